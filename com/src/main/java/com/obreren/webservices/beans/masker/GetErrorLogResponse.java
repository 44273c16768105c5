package com.obreren.webservices.beans.masker;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getErrorLogResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getErrorLogResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://MaskerAgent.webservices.obreren.com/}DgErrorMessageDetails" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getErrorLogResponse", propOrder = {
    "_return"
})
public class GetErrorLogResponse {

    // Entries are DgErrorMessageDetails from this package's own namespace, unlike the types
    // imported from the beans package. The field name avoids the keyword return.
    @XmlElement(name = "return")
    protected List<DgErrorMessageDetails> _return;

    /**
     * Gets the value of the return property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the return property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReturn().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DgErrorMessageDetails }
     * 
     * 
     */
    public List<DgErrorMessageDetails> getReturn() {
        // The result is never null. The empty list made here is kept, so items the caller adds are
        // marshalled as return elements.
        if (_return == null) {
            _return = new ArrayList<DgErrorMessageDetails>();
        }
        return this._return;
    }

}
