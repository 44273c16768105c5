package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for saveDecryptUsersAclInfo. arg0 follows default JAX-WS naming, and propOrder
 * must name the field exactly, or JAXB rejects the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "saveDecryptUsersAclInfo", propOrder = {
    "arg0"
})
public class SaveDecryptUsersAclInfo {

    protected DgDecryptUsersAclBean arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return possible object is
     * {@link DgDecryptUsersAclBean }
     * 
     */
    public DgDecryptUsersAclBean getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *            allowed object is
     *            {@link DgDecryptUsersAclBean }
     * 
     */
    public void setArg0(DgDecryptUsersAclBean value) {
        this.arg0 = value;
    }

}
