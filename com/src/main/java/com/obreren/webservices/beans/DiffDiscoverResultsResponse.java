package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "diffDiscoverResultsResponse", propOrder = {
    "_return"
})
public class DiffDiscoverResultsResponse {

    // The element is named return, a Java keyword, hence the underscored field. The XML element
    // name stays return.
    @XmlElement(name = "return")
    protected List<DgDiscoverUIDiffResults> _return;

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
     * {@link DgDiscoverUIDiffResults }
     * 
     * 
     */
    public List<DgDiscoverUIDiffResults> getReturn() {
        // Creates the list lazily, so getReturn never yields null, even after unmarshalling a
        // response with no return elements.
        if (_return == null) {
            _return = new ArrayList<>();
        }
        return this._return;
    }

}
