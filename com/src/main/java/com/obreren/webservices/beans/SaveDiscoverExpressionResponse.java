package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>
 * &lt;complexType name="saveDiscoverExpressionResponse">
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
@XmlType(name = "saveDiscoverExpressionResponse", propOrder = {
    "returnValue"
})
public class SaveDiscoverExpressionResponse {

    // Integer rather than int, so an absent return element (minOccurs 0) stays null and is not
    // mistaken for 0. Check for null before unboxing.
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
