/*
 * Binds two Strings and three Integers to elements arg0 through arg4, written in propOrder
 * sequence. JAXB reads the fields directly, so reordering propOrder changes the XML, but renaming
 * an accessor does not.
 */
package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadFlumeResultsAsTimeSeries", propOrder = {
    "arg0",
    "arg1",
    "arg2",
    "arg3",
    "arg4"
})
public class LoadFlumeResultsAsTimeSeries {

    // All five fields are reference types; a null field omits its element instead of sending an
    // empty string or zero.
    protected String arg0;
    protected String arg1;
    protected Integer arg2;
    protected Integer arg3;
    protected Integer arg4;

    public String getArg0() {
        return arg0;
    }

    public void setArg0(String value) {
        this.arg0 = value;
    }

    public String getArg1() {
        return arg1;
    }

    public void setArg1(String value) {
        this.arg1 = value;
    }

    public Integer getArg2() {
        return arg2;
    }

    public void setArg2(Integer value) {
        this.arg2 = value;
    }

    public Integer getArg3() {
        return arg3;
    }

    public void setArg3(Integer value) {
        this.arg3 = value;
    }

    public Integer getArg4() {
        return arg4;
    }

    public void setArg4(Integer value) {
        this.arg4 = value;
    }

}
