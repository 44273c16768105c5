/*
 * JAXB response bean for loadDatabaseFindResultsDetails; it wraps a list of
 * DgDatabaseFindResultsDetails, the same element type the by-type lookup returns, under repeated
 * return elements.
 */
package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/*************************************************
 * loadDatabaseFindResultsDetails method return bean
 * 
 *************************************************/

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadDatabaseFindResultsDetailsResponse", propOrder = {
    "_return"
})
public class LoadDatabaseFindResultsDetailsResponse {

    // The XML name return cannot be a Java identifier, so the field is _return and mapped by this
    // annotation.
    @XmlElement(name = "return")
    protected List<DgDatabaseFindResultsDetails> _return;

    public List<DgDatabaseFindResultsDetails> getReturn() {
        // The list is created on first access, so callers see an empty list instead of null.
        if (_return == null) {
            _return = new ArrayList<DgDatabaseFindResultsDetails>();
        }
        // There is no setter; results are added to this same list, which JAXB marshals.
        return this._return;
    }

}
