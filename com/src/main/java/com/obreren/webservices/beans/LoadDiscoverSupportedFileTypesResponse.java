/*
 * Wraps a list of DiscoverSupportedFileTypes values bound to repeated return elements; with no
 * items, no return element appears.
 */
package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadDiscoverSupportedFileTypesResponse", propOrder = {
    "_return"
})
public class LoadDiscoverSupportedFileTypesResponse {

    @XmlElement(name = "return")
    protected List<DiscoverSupportedFileTypes> _return;

    // Creates the list on first access and returns the live instance, so adding to it changes what
    // gets marshalled.
    public List<DiscoverSupportedFileTypes> getReturn() {
        if (_return == null) {
            _return = new ArrayList<DiscoverSupportedFileTypes>();
        }
        return this._return;
    }

}
