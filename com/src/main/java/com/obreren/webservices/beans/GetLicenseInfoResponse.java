package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getLicenseInfoResponse complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLicenseInfoResponse", propOrder = {
    "_return"
})
public class GetLicenseInfoResponse {

    // The field is kept as _return because return is reserved. The XML element is still named
    // "return", and propOrder follows the field name.
    @XmlElement(name = "return")
    protected DgLicenseInfoBean _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link DgLicenseInfoBean }
     *     
     */
    public DgLicenseInfoBean getReturn() {
        // This is null if the response held no return element.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link DgLicenseInfoBean }
     *     
     */
    public void setReturn(DgLicenseInfoBean value) {
        this._return = value;
    }

}
