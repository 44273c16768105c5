/*
 * Binds one optional Integer, arg0, to a child element of the same name; a null value is left out
 * when marshalled.
 */
package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadDiscoverResultsSummary", propOrder = {
    "arg0"
})
public class LoadDiscoverResultsSummary {

    protected Integer arg0;

    public Integer getArg0() {
        return arg0;
    }

    public void setArg0(Integer value) {
        this.arg0 = value;
    }

}
