package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for cancelDiscoverTaskInstanceResponse complex type. <p>The
 * following schema fragment specifies the expected content contained within
 * this class. <p>
 * <pre> &lt;complexType name="cancelDiscoverTaskInstanceResponse"&gt;
 * &lt;complexContent&gt; &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 * &lt;sequence&gt; &lt;element name="return" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 * &lt;/sequence&gt; &lt;/restriction&gt; &lt;/complexContent&gt;
 * &lt;/complexType&gt; </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cancelDiscoverTaskInstanceResponse", propOrder = "_return")
public class CancelDiscoverTaskInstanceResponse {

    /**
     * The field is named _return because "return" is reserved, and the XML element keeps the name
     * "return". Null omits it.
     */
    @XmlElement(name = "return")
    protected Integer _return;

    /**
     * Gets the value of the return property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getReturn() {
        // This returns null when no return element was present.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setReturn(Integer value) {
        // Passing null drops the element from the output.
        this._return = value;
    }

}
