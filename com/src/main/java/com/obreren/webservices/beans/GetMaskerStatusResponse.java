package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getMaskerStatusResponse complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getMaskerStatusResponse", propOrder = {
    "_return"
})
public class GetMaskerStatusResponse {

    // The field keeps the name _return because return is a keyword. The element stays "return",
    // and propOrder must list this field name.
    @XmlElement(name = "return")
    protected DgMaskerStatus _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link DgMaskerStatus }
     *     
     */
    public DgMaskerStatus getReturn() {
        // This is null when the response carried no return element.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link DgMaskerStatus }
     *     
     */
    public void setReturn(DgMaskerStatus value) {
        this._return = value;
    }

}
