package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getHDFSResultsOverviewPerInstanceResponse complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getHDFSResultsOverviewPerInstanceResponse", propOrder = {
    "_return"
})
public class GetHDFSResultsOverviewPerInstanceResponse {

    // The field is called _return because return is a Java keyword. propOrder refers to this field
    // name, so any rename has to update propOrder as well.
    @XmlElement(name = "return")
    protected List<DgFlumeResultOverview> _return;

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
     * {@link DgFlumeResultOverview }
     * 
     * 
     */
    public List<DgFlumeResultOverview> getReturn() {
        // JAXB may leave the field null when the reply holds no return elements. This getter swaps
        // that null for an empty list, so callers need no null check.
        if (_return == null) {
            _return = new ArrayList<DgFlumeResultOverview>();
        }
        return this._return;
    }

}
