package com.obreren.webservices.beans.masker;

import com.obreren.webservices.beans.DgConstraints;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAllConstraintsInDBResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getAllConstraintsInDBResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://webservices.obreren.com/}DgConstraints" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllConstraintsInDBResponse", propOrder = {
    "_return"
})
public class GetAllConstraintsInDBResponse {

    // The element is named return, which is a Java keyword, so the field has a leading underscore.
    // propOrder lists the field name, not the element name, so the two must change together.
    @XmlElement(name = "return")
    protected List<DgConstraints> _return;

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
     * {@link DgConstraints }
     * 
     * 
     */
    public List<DgConstraints> getReturn() {
        // An absent return element leaves the field null after unmarshalling. Creating the list
        // here means callers never get null, and an empty response reads as an empty list.
        if (_return == null) {
            _return = new ArrayList<DgConstraints>();
        }
        return this._return;
    }

}
