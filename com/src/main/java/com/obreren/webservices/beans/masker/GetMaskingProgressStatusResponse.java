package com.obreren.webservices.beans.masker;

import com.obreren.webservices.beans.MaskerProgressStatus;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getMaskingProgressStatusResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getMaskingProgressStatusResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://webservices.obreren.com/}MaskerProgressStatus" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getMaskingProgressStatusResponse", propOrder = {
    "_return"
})
public class GetMaskingProgressStatusResponse {

    // A single optional status, not a list, so unlike the list responses this field has a setter
    // and may stay null. The underscore avoids the keyword return.
    @XmlElement(name = "return")
    protected MaskerProgressStatus _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link MaskerProgressStatus }
     *     
     */
    public MaskerProgressStatus getReturn() {
        // Null when the response had no return element; no default object is created.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link MaskerProgressStatus }
     *     
     */
    public void setReturn(MaskerProgressStatus value) {
        this._return = value;
    }

}
