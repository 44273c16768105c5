/*
 * Binds one optional Integer, arg0, to a same-named child element; JAXB accesses the field
 * directly, and a null value omits the element.
 */
package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadFileMaskingDestDirectory", propOrder = {
    "arg0"
})
public class LoadFileMaskingDestDirectory {

    protected Integer arg0;

    public Integer getArg0() {
        return arg0;
    }

    public void setArg0(Integer value) {
        this.arg0 = value;
    }

}
