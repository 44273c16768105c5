package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for checkTaskPolicies complex type. <p>The following schema
 * fragment specifies the expected content contained within this class. <p>
 * <pre> &lt;complexType name="checkTaskPolicies"&gt; &lt;complexContent&gt;
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 * &lt;sequence&gt; &lt;element name="arg0" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 * &lt;/sequence&gt; &lt;/restriction&gt; &lt;/complexContent&gt;
 * &lt;/complexType&gt; </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "checkTaskPolicies", propOrder = "arg0")
public class CheckTaskPolicies {

    /**
     * With field access JAXB binds this directly. Null means the element is absent, while an empty
     * string is written as an empty element.
     */
    protected String arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getArg0() {
        // This is null when arg0 was not sent.
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setArg0(String value) {
        // A null value leaves arg0 out of the XML.
        this.arg0 = value;
    }

}
