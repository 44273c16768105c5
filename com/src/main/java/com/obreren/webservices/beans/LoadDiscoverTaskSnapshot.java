/*
 * Binds one String, arg0, to a child element of the same name; a null string is omitted, while an
 * empty one yields an empty element.
 */
package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadDiscoverTaskSnapshot", propOrder = {
    "arg0"
})
public class LoadDiscoverTaskSnapshot {

    protected String arg0;

    public String getArg0() {
        return arg0;
    }

    public void setArg0(String value) {
        this.arg0 = value;
    }

}
