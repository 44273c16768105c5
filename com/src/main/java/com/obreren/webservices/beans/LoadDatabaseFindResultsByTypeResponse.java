/*
 * JAXB response bean for loadDatabaseFindResultsByType, whose result is a list of
 * DgDatabaseFindResultsDetails marshalled as one return element per item, with field access.
 */
package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/*************************************************
 * loadDatabaseFindResultsByType method return bean
 * 
 *************************************************/

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadDatabaseFindResultsByTypeResponse", propOrder = {
    "_return"
})
public class LoadDatabaseFindResultsByTypeResponse {

    // The underscore is needed because return is a reserved word; the annotation restores the
    // plain XML name.
    @XmlElement(name = "return")
    protected List<DgDatabaseFindResultsDetails> _return;

    public List<DgDatabaseFindResultsDetails> getReturn() {
        // Lazy creation means an absent return element still yields an empty list, never null, to
        // the caller.
        if (_return == null) {
            _return = new ArrayList<DgDatabaseFindResultsDetails>();
        }
        // This returns the live list, so items added here are marshalled with the response.
        return this._return;
    }

}
