/*
 * JAXB response bean for loadDatabaseFindTaskInstance that holds a list of
 * DgDatabaseFindTaskInstance results, each written as a return element and bound through the
 * field.
 */
package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/*************************************************
 * loadDatabaseFindTaskInstance method return bean
 * 
 *************************************************/

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadDatabaseFindTaskInstanceResponse", propOrder = {
    "_return"
})
public class LoadDatabaseFindTaskInstanceResponse {

    // This maps to the XML element return; the leading underscore only avoids the Java keyword.
    @XmlElement(name = "return")
    protected List<DgDatabaseFindTaskInstance> _return;

    public List<DgDatabaseFindTaskInstance> getReturn() {
        // An empty list is made on first use, so a reply with no items gives an empty list rather
        // than null.
        if (_return == null) {
            _return = new ArrayList<DgDatabaseFindTaskInstance>();
        }
        // Callers get the stored list itself, so additions go straight into the response, since
        // there is no setter.
        return this._return;
    }

}
