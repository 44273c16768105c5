package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>
 * &lt;complexType name="saveDiscoverFileTaskResponse">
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
@XmlType(name = "saveDiscoverFileTaskResponse", propOrder = {
    "returnValue"
})
public class SaveFileSearchTaskResponse {

    // The XML type is saveDiscoverFileTaskResponse, not the class name, and marshalling uses that
    // name. Integer keeps an absent return null rather than 0.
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
