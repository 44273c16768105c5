package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/*************************************************
 * keepSessionAlive method return bean  
 * 
 *************************************************/

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "keepSessionAliveResponse", propOrder = {
    "_return"
})
public class KeepSessionAliveResponse {

    // The XML element is return, a Java keyword, so the field is _return; propOrder names the
    // field, not the element.
    @XmlElement(name = "return")
    protected Integer _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getReturn() {
        // Null if the message had no return element.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setReturn(Integer value) {
        this._return = value;
    }

}
