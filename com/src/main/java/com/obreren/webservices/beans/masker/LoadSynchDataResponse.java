package com.obreren.webservices.beans.masker;

import com.obreren.webservices.beans.DgSynchDataStructure;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for loadSynchDataResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="loadSynchDataResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://webservices.obreren.com/}DgSynchDataStructure" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadSynchDataResponse", propOrder = {
    "_return"
})
public class LoadSynchDataResponse {

    // Any number of DgSynchDataStructure entries, each as a return element. The name is set
    // explicitly since return is a Java keyword.
    @XmlElement(name = "return")
    protected List<DgSynchDataStructure> _return;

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
     * {@link DgSynchDataStructure }
     * 
     * 
     */
    public List<DgSynchDataStructure> getReturn() {
        // After unmarshalling a response with no entries the field is null. This turns it into an
        // empty list and keeps it, so callers may iterate or add without a null check.
        if (_return == null) {
            _return = new ArrayList<DgSynchDataStructure>();
        }
        return this._return;
    }

}
