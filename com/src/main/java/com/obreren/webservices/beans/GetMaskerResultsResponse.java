package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getMaskerResultsResponse complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getMaskerResultsResponse", propOrder = {
    "_return"
})
public class GetMaskerResultsResponse {

    // The field is named _return because return is a Java keyword. propOrder refers to this field
    // name, so a rename must update propOrder too.
    @XmlElement(name = "return")
    protected List<DgMaskerResults> _return;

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
     * {@link DgMaskerResults }
     * 
     * 
     */
    public List<DgMaskerResults> getReturn() {
        // When no return elements arrived, JAXB may leave this null. This getter substitutes an
        // empty list, so callers can iterate without a null check.
        if (_return == null) {
            _return = new ArrayList<DgMaskerResults>();
        }
        return this._return;
    }

}
