/*
 * Binds one Integer, arg0, to a child element of the same name; leaving it null drops the element.
 */
package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadFindItResultsSummary", propOrder = {
    "arg0"
})
public class LoadFindItResultsSummary {

    protected Integer arg0;

    public Integer getArg0() {
        return arg0;
    }

    public void setArg0(Integer value) {
        this.arg0 = value;
    }

}
