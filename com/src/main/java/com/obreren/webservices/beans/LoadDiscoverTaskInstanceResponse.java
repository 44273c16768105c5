/*
 * Holds the DgDiscoverTaskInstance list that JAXB fills from, or writes as, repeated return
 * elements.
 */
package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadDiscoverTaskInstanceResponse", propOrder = {
    "_return"
})
public class LoadDiscoverTaskInstanceResponse {

    @XmlElement(name = "return")
    protected List<DgDiscoverTaskInstance> _return;

    // Returns the live list and creates it when absent; with no setter, callers change the
    // contents by clearing and adding.
    public List<DgDiscoverTaskInstance> getReturn() {
        if (_return == null) {
            _return = new ArrayList<DgDiscoverTaskInstance>();
        }
        return this._return;
    }

}
