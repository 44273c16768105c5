package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/*************************************************
 * loadConnectionGroups method return bean
 * 
 *************************************************/

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadConnectionGroupsResponse", propOrder = {
    "_return"
})
public class LoadConnectionGroupsResponse {

    // Each list item becomes its own return element; an empty list and a null field both marshal
    // to no return elements at all.
    @XmlElement(name = "return")
    protected List<DgConnectionGroup> _return;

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
     * {@link DgConnectionGroup }
     * 
     * 
     */
    public List<DgConnectionGroup> getReturn() {
        // Created lazily so getReturn never yields null and callers can add to the list directly.
        if (_return == null) {
            _return = new ArrayList<DgConnectionGroup>();
        }
        return this._return;
    }

}
