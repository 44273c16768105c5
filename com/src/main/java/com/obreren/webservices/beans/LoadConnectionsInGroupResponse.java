/*
 * JAXB response bean for the loadConnectionsInGroup call that carries its DgConnection results as
 * repeated return elements, bound by field access.
 */
package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/*************************************************
 * loadConnectionsInGroup method return bean
 * 
 *************************************************/

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadConnectionsInGroupResponse", propOrder = {
    "_return"
})
public class LoadConnectionsInGroupResponse {

    // The XML element is named return, which is a Java keyword, so the field carries an
    // underscore.
    @XmlElement(name = "return")
    protected List<DgConnection> _return;

    public List<DgConnection> getReturn() {
        // The list is created lazily, so callers get an empty list rather than null when no
        // elements arrived.
        if (_return == null) {
            _return = new ArrayList<DgConnection>();
        }
        // This is the live list; adding to it is how results are set, since there is no setter.
        return this._return;
    }

}
