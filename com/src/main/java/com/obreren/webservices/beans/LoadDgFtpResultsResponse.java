/*
 * JAXB response bean for loadDgFtpResults that carries FtpResultOverview items, one return element
 * each, read and written through the field.
 */
package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/*************************************************
 * loadDgFtpResults method return bean
 * 
 *************************************************/

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadDgFtpResultsResponse", propOrder = {
    "_return"
})
public class LoadDgFtpResultsResponse {

    // The annotation gives the element the keyword name return, which the field itself cannot use.
    @XmlElement(name = "return")
    protected List<FtpResultOverview> _return;

    public List<FtpResultOverview> getReturn() {
        // An empty list is created and kept when none exists, so the getter never yields null.
        if (_return == null) {
            _return = new ArrayList<FtpResultOverview>();
        }
        // This returns the stored list itself; adding to it is the only way to set results.
        return this._return;
    }

}
