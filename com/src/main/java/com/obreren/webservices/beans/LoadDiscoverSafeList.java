/*
 * Binds five optional arguments, three Integers, a String and a Boolean, to child elements arg0
 * through arg4 in propOrder sequence. JAXB reads and writes the fields directly, so the accessors
 * serve only Java callers.
 */
package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadDiscoverSafeList", propOrder = {
    "arg0",
    "arg1",
    "arg2",
    "arg3",
    "arg4"
})
public class LoadDiscoverSafeList {

    // A null in any of these fields drops that element from the XML, which differs from sending
    // zero, an empty string or false.
    protected Integer arg0;
    protected Integer arg1;
    protected Integer arg2;
    protected String arg3;
    protected Boolean arg4;

    public Integer getArg0() {
        return arg0;
    }

    public void setArg0(Integer value) {
        this.arg0 = value;
    }

    public Integer getArg1() {
        return arg1;
    }

    public void setArg1(Integer value) {
        this.arg1 = value;
    }

    public Integer getArg2() {
        return arg2;
    }

    public void setArg2(Integer value) {
        this.arg2 = value;
    }

    public String getArg3() {
        return arg3;
    }

    public void setArg3(String value) {
        this.arg3 = value;
    }

    // Returns the boxed Boolean, so callers that unbox it must handle null.
    public Boolean isArg4() {
        return arg4;
    }

    public void setArg4(Boolean value) {
        this.arg4 = value;
    }

}
