package com.obreren.webservices.beans.masker;

import com.obreren.webservices.beans.DgInvalidColumnDetails;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getInvalidColumnsResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getInvalidColumnsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://webservices.obreren.com/}DgInvalidColumnDetails" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getInvalidColumnsResponse", propOrder = {
    "_return"
})
public class GetInvalidColumnsResponse {

    // The element name return is given explicitly because the field name differs. With field
    // access, this annotation, not the getter, controls the XML mapping.
    @XmlElement(name = "return")
    protected List<DgInvalidColumnDetails> _return;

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
     * {@link DgInvalidColumnDetails }
     * 
     * 
     */
    public List<DgInvalidColumnDetails> getReturn() {
        // When the response carried no return elements the field stays null. This check turns that
        // into an empty list, so callers can iterate without a null test.
        if (_return == null) {
            _return = new ArrayList<DgInvalidColumnDetails>();
        }
        return this._return;
    }

}
