package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for authenticate complex type. <p>The following schema fragment
 * specifies the expected content contained within this class. <p>
 * <pre> &lt;complexType name="authenticate"&gt; &lt;complexContent&gt;
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 * &lt;sequence&gt; &lt;element name="arg0" type="dgAuthenticationInfo" minOccurs="0"/&gt;
 * &lt;/sequence&gt; &lt;/restriction&gt; &lt;/complexContent&gt;
 * &lt;/complexType&gt; </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "authenticate", propOrder = "arg0")
public class Authenticate {

    /**
     * Field access makes JAXB read and write this field directly. A null value is left out of the
     * XML, since minOccurs is 0.
     */
    protected DgAuthenticationInfo arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return possible object is {@link DgAuthenticationInfo }
     * 
     */
    public DgAuthenticationInfo getArg0() {
        // This may return null when the request carried no arg0 element.
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value allowed object is {@link DgAuthenticationInfo }
     * 
     */
    public void setArg0(DgAuthenticationInfo value) {
        // Passing null here removes the element from the marshalled request.
        this.arg0 = value;
    }

}
