package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for cancelDatabaseFindTaskResponse complex type. <p>The
 * following schema fragment specifies the expected content contained within
 * this class. <p>
 * <pre> &lt;complexType name="cancelDatabaseFindTaskResponse"&gt;
 * &lt;complexContent&gt; &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 * &lt;sequence&gt; &lt;element name="return" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 * &lt;/sequence&gt; &lt;/restriction&gt; &lt;/complexContent&gt;
 * &lt;/complexType&gt; </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cancelDatabaseFindTaskResponse", propOrder = "_return")
public class CancelDatabaseFindTaskResponse {

    /**
     * "return" is a keyword, so the field is renamed and the XML name is given here. A null value
     * omits the element.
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
        // This may be null if the response carried no return element.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setReturn(Integer value) {
        // Null removes the element from the marshalled response.
        this._return = value;
    }

}
