/*
 * JAXB response bean for loadDgFtpResultsDetails, holding a list of FtpResultDetails results as
 * repeated return elements and bound by field access.
 */
package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/*************************************************
 * loadDgFtpResultsDetails method return bean
 * 
 *************************************************/

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadDgFtpResultsDetailsResponse", propOrder = {
    "_return"
})
public class LoadDgFtpResultsDetailsResponse {

    // The field is _return because return is a Java keyword; the annotation maps it back to
    // return.
    @XmlElement(name = "return")
    protected List<FtpResultDetails> _return;

    public List<FtpResultDetails> getReturn() {
        // The list is created on first access, so there is no null case for callers to handle.
        if (_return == null) {
            _return = new ArrayList<FtpResultDetails>();
        }
        // There is no setter, so results are added to this live list before marshalling.
        return this._return;
    }

}
