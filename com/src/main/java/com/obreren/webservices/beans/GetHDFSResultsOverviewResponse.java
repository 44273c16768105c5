package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getHDFSResultsOverviewResponse complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getHDFSResultsOverviewResponse", propOrder = {
    "_return"
})
public class GetHDFSResultsOverviewResponse {

    // The field is _return because return is reserved, and the element is still named "return".
    // propOrder lists this field, so the two must stay in step.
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
        // The field stays null until the first call or until JAXB adds an element. After that this
        // getter always returns the same live list.
        if (_return == null) {
            _return = new ArrayList<DgFlumeResultOverview>();
        }
        return this._return;
    }

}
