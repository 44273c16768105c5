package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>
 * &lt;complexType name="saveDecryptUsersAclInfoResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "saveDecryptUsersAclInfoResponse", propOrder = {
    "returnValue"
})
public class SaveDecryptUsersAclInfoResponse {

    // The return element is optional, so this boxed Integer may be null after unmarshalling.
    // Unboxing it without a null check throws.
    @XmlElement(name = "return")
    protected Integer returnValue;

    /**
     * Gets the value of the returnValue property.
     * 
     * @return possible object is
     * {@link Integer }
     * 
     */
    public Integer getReturn() {
        return returnValue;
    }

    /**
     * Sets the value of the returnValue property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setReturn(Integer value) {
        this.returnValue = value;
    }

}
