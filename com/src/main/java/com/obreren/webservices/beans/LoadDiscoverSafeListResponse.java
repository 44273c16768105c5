/*
 * Holds the list of DgDiscoverSafe items that JAXB maps to repeated return elements, one per item.
 */
package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadDiscoverSafeListResponse", propOrder = {
    "_return"
})
public class LoadDiscoverSafeListResponse {

    @XmlElement(name = "return")
    protected List<DgDiscoverSafe> _return;

    // Lazily creates the list so it is never null for callers, and returns the same live instance
    // each time so items can be added.
    public List<DgDiscoverSafe> getReturn() {
        if (_return == null) {
            _return = new ArrayList<DgDiscoverSafe>();
        }
        return this._return;
    }

}
