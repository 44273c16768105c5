package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for cancelSearchFileTask complex type. <p>The following schema
 * fragment specifies the expected content contained within this class. <p>
 * <pre> &lt;complexType name="cancelSearchFileTask"&gt; &lt;complexContent&gt;
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 * &lt;sequence&gt; &lt;element name="arg0" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 * &lt;/sequence&gt; &lt;/restriction&gt; &lt;/complexContent&gt;
 * &lt;/complexType&gt; </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cancelSearchFileTask", propOrder = "arg0")
public class CancelSearchFileTask {

    /**
     * Being an Integer, this stays null when arg0 is absent, matching minOccurs 0.
     */
    protected Integer arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getArg0() {
        // This is null if no arg0 was sent, so check it before unboxing.
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setArg0(Integer value) {
        // A null value means the element is not written.
        this.arg0 = value;
    }

}
