package com.obreren.webservices.beans.masker;

import com.obreren.webservices.beans.DgKeyInfo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getReferencesResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getReferencesResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://webservices.obreren.com/}DgKeyInfo" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getReferencesResponse", propOrder = {
    "_return"
})
public class GetReferencesResponse {

    // Each DgKeyInfo is written as its own return element. The explicit name is needed because the
    // field cannot be called return.
    @XmlElement(name = "return")
    protected List<DgKeyInfo> _return;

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
     * {@link DgKeyInfo }
     * 
     * 
     */
    public List<DgKeyInfo> getReturn() {
        // An absent list is created empty and kept. A response with zero entries therefore reads
        // as an empty list, never null, and later additions through the result are kept.
        if (_return == null) {
            _return = new ArrayList<DgKeyInfo>();
        }
        return this._return;
    }

}
