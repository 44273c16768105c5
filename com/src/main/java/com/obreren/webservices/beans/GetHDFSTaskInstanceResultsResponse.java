package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getHDFSTaskInstanceResultsResponse complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getHDFSTaskInstanceResultsResponse", propOrder = {
    "_return"
})
public class GetHDFSTaskInstanceResultsResponse {

    // The field is named _return because return is a keyword. propOrder cites the field name, so
    // renaming it without updating propOrder breaks the JAXB mapping.
    @XmlElement(name = "return")
    protected List<DgHDFSTaskInstanceResults> _return;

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
     * {@link DgHDFSTaskInstanceResults }
     * 
     * 
     */
    public List<DgHDFSTaskInstanceResults> getReturn() {
        // This turns a null field into an empty list, so a reply with no return elements reads as
        // zero results rather than null.
        if (_return == null) {
            _return = new ArrayList<DgHDFSTaskInstanceResults>();
        }
        return this._return;
    }

}
