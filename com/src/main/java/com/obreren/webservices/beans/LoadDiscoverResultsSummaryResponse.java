/*
 * Carries one DgDiscoverResultsSummary that JAXB binds directly through the field to a single
 * return element.
 */
package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadDiscoverResultsSummaryResponse", propOrder = {
    "_return"
})
public class LoadDiscoverResultsSummaryResponse {

    // Named return in XML because Java reserves that word; when the field is null the element is
    // simply omitted.
    @XmlElement(name = "return")
    protected DgDiscoverResultsSummary _return;

    public DgDiscoverResultsSummary getReturn() {
        return _return;
    }

    public void setReturn(DgDiscoverResultsSummary value) {
        this._return = value;
    }

}
