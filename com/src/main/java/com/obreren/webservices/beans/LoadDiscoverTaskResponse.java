/*
 * Carries one DgDiscoverTaskWrapper, bound by field access to an element named return because
 * return is a Java keyword; a null value omits the element.
 */
package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadDiscoverTaskResponse", propOrder = {
    "_return"
})
public class LoadDiscoverTaskResponse {

    @XmlElement(name = "return")
    protected DgDiscoverTaskWrapper _return;

    public DgDiscoverTaskWrapper getReturn() {
        return _return;
    }

    public void setReturn(DgDiscoverTaskWrapper value) {
        this._return = value;
    }

}
