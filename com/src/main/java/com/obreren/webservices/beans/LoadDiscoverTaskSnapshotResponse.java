/*
 * Holds the DgDiscoverTaskSnapshot list mapped to repeated return elements, one element per list
 * entry.
 */
package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadDiscoverTaskSnapshotResponse", propOrder = {
    "_return"
})
public class LoadDiscoverTaskSnapshotResponse {

    @XmlElement(name = "return")
    protected List<DgDiscoverTaskSnapshot> _return;

    // Never returns null: the first call creates an empty ArrayList, and later calls return that
    // same list.
    public List<DgDiscoverTaskSnapshot> getReturn() {
        if (_return == null) {
            _return = new ArrayList<DgDiscoverTaskSnapshot>();
        }
        return this._return;
    }

}
