/*
 * Holds DgDiscoverFileTask entries bound to repeated return elements; the schema sees the XML type
 * name loadDiscoverFileTaskResponse, not the class name.
 */
package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadDiscoverFileTaskResponse", propOrder = {
    "_return"
})
public class LoadFileSearchTaskResponse {

    @XmlElement(name = "return")
    protected List<DgDiscoverFileTask> _return;

    // Creates the list on first use and returns the live list.
    public List<DgDiscoverFileTask> getReturn() {
        if (_return == null) {
            _return = new ArrayList<DgDiscoverFileTask>();
        }
        return this._return;
    }

}
