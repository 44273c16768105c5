package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for checkIfValidSuperAdminSessionResponse complex type. <p>The
 * following schema fragment specifies the expected content contained within
 * this class. <p>
 * <pre> &lt;complexType name="checkIfValidSuperAdminSessionResponse"&gt;
 * &lt;complexContent&gt; &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 * &lt;sequence&gt; &lt;element name="return" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 * &lt;/sequence&gt; &lt;/restriction&gt; &lt;/complexContent&gt;
 * &lt;/complexType&gt; </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "checkIfValidSuperAdminSessionResponse", propOrder = "_return")
public class CheckIfValidSuperAdminSessionResponse {

    /**
     * The schema makes this element required without minOccurs 0, but the field is a Boolean. A
     * null value would still be omitted from the XML.
     */
    @XmlElement(name = "return")
    protected Boolean _return;

    /**
     * Gets the value of the return property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isReturn() {
        // This returns Boolean and may be null, so assigning it to a boolean throws
        // NullPointerException.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setReturn(Boolean value) {
        // Null leaves out an element the schema expects.
        this._return = value;
    }

}
