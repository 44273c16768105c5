/*
 * Holds a list of DgIPRangeUI values that JAXB maps to repeated return elements.
 */
package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadFindItIpRangesResponse", propOrder = {
    "_return"
})
public class LoadFindItIpRangesResponse {

    @XmlElement(name = "return")
    protected List<DgIPRangeUI> _return;

    // Returns the live list, creating an empty one first if none exists, so the result is never
    // null.
    public List<DgIPRangeUI> getReturn() {
        if (_return == null) {
            _return = new ArrayList<DgIPRangeUI>();
        }
        return this._return;
    }

}
