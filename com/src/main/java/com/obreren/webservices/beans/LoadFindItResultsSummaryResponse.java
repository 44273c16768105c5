/*
 * Holds the DgFindItResultsSummary list that JAXB binds to zero or more return elements.
 */
package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadFindItResultsSummaryResponse", propOrder = {
    "_return"
})
public class LoadFindItResultsSummaryResponse {

    @XmlElement(name = "return")
    protected List<DgFindItResultsSummary> _return;

    // Lazily creates the list and returns that same instance on every call, so additions are kept
    // and marshalled.
    public List<DgFindItResultsSummary> getReturn() {
        if (_return == null) {
            _return = new ArrayList<DgFindItResultsSummary>();
        }
        return this._return;
    }

}
