/*
 * Carries a single DgUITaskInstanceWrapper that JAXB binds, through the field itself, to one child
 * element named return.
 */
package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadDgUITaskInstanceResponse", propOrder = {
    "_return"
})
public class LoadDgUITaskInstanceResponse {

    // The XML element is named return, a word Java reserves, so the field takes an underscore; a
    // null value leaves the element out.
    @XmlElement(name = "return")
    protected DgUITaskInstanceWrapper _return;

    public DgUITaskInstanceWrapper getReturn() {
        return _return;
    }

    public void setReturn(DgUITaskInstanceWrapper value) {
        this._return = value;
    }

}
