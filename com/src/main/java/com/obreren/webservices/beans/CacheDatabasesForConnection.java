package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for cacheDatabasesForConnection complex type. <p>The following
 * schema fragment specifies the expected content contained within this class. 
 * <p>
 * <pre> &lt;complexType name="cacheDatabasesForConnection"&gt;
 * &lt;complexContent&gt; &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 * &lt;sequence&gt; &lt;element name="arg0" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 * &lt;/sequence&gt; &lt;/restriction&gt; &lt;/complexContent&gt;
 * &lt;/complexType&gt; </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cacheDatabasesForConnection", propOrder = "arg0")
public class CacheDatabasesForConnection {

    /**
     * Field access binds this directly. Integer rather than int lets an absent element stay null,
     * matching minOccurs 0.
     */
    protected Integer arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getArg0() {
        // This returns null when the element was missing, so callers must check it before
        // unboxing.
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setArg0(Integer value) {
        // A null here drops the element on marshalling.
        this.arg0 = value;
    }

}
