package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for saveDiscoverTask. arg0 follows default JAX-WS parameter naming, and
 * propOrder must list the field by that exact name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "saveDiscoverTask", propOrder = {
    "arg0"
})
public class SaveDiscoverTask {

    protected DgDiscoverTask arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return possible object is
     * {@link DgDiscoverTask }
     * 
     */
    public DgDiscoverTask getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *            allowed object is
     *            {@link DgDiscoverTask }
     * 
     */
    public void setArg0(DgDiscoverTask value) {
        this.arg0 = value;
    }

}
