/*
 * Binds a String arg0 and an Integer arg1 to child elements written in that order, as propOrder
 * fixes.
 */
package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadDiscoverResultsSummaryPdf", propOrder = {
    "arg0",
    "arg1"
})
public class LoadDiscoverResultsSummaryPdf {

    // Both fields are reference types, so null means the element is absent rather than zero or
    // empty.
    protected String arg0;
    protected Integer arg1;

    public String getArg0() {
        return arg0;
    }

    public void setArg0(String value) {
        this.arg0 = value;
    }

    public Integer getArg1() {
        return arg1;
    }

    public void setArg1(Integer value) {
        this.arg1 = value;
    }

}
