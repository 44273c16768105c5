package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for saveConnection. arg0 is the default JAX-WS name for the first parameter, and
 * propOrder must track the field if it is renamed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "saveConnection", propOrder = {
    "arg0"
})
public class SaveConnection {

    protected DgConnection arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return possible object is
     * {@link DgConnection }
     * 
     */
    public DgConnection getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *            allowed object is
     *            {@link DgConnection }
     * 
     */
    public void setArg0(DgConnection value) {
        this.arg0 = value;
    }

}
