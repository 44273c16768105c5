package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for saveDatabaseFindTask. arg0 is the default JAX-WS name for the single
 * argument, and propOrder must match the field name exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "saveDatabaseFindTask", propOrder = {
    "arg0"
})
public class SaveDatabaseFindTask {

    protected DgDatabaseFindTask arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return possible object is
     * {@link DgDatabaseFindTask }
     * 
     */
    public DgDatabaseFindTask getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *            allowed object is
     *            {@link DgDatabaseFindTask }
     * 
     */
    public void setArg0(DgDatabaseFindTask value) {
        this.arg0 = value;
    }

}
