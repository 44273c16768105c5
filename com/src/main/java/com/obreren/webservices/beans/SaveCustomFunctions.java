package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for saveCustomFunctions. arg0 follows the default JAX-WS parameter naming, and
 * propOrder must keep listing the field under that name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "saveCustomFunctions", propOrder = {
    "arg0"
})
public class SaveCustomFunctions {

    protected DgCustomFunctionsBean arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return possible object is
     * {@link DgCustomFunctionsBean }
     * 
     */
    public DgCustomFunctionsBean getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *            allowed object is
     *            {@link DgCustomFunctionsBean }
     * 
     */
    public void setArg0(DgCustomFunctionsBean value) {
        this.arg0 = value;
    }

}
