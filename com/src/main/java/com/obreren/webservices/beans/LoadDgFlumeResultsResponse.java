/*
 * JAXB response bean for loadDgFlumeResults, returning a list of DgFlumeResultOverview entries
 * serialized as repeated return elements with field-level binding.
 */
package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/*************************************************
 * loadDgFlumeResults method return bean
 * 
 *************************************************/

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadDgFlumeResultsResponse", propOrder = {
    "_return"
})
public class LoadDgFlumeResultsResponse {

    // The underscore prefix avoids the reserved word return, while the annotation keeps that XML
    // name.
    @XmlElement(name = "return")
    protected List<DgFlumeResultOverview> _return;

    public List<DgFlumeResultOverview> getReturn() {
        // Lazily allocating the list keeps the getter from ever returning null, even for an empty
        // reply.
        if (_return == null) {
            _return = new ArrayList<DgFlumeResultOverview>();
        }
        // The caller receives the live list; the response is filled by adding to it.
        return this._return;
    }

}
