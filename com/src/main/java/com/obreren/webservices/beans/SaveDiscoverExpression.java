package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for saveDiscoverExpression. arg0 is the default JAX-WS name for the first
 * parameter, and propOrder must stay in step with the field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "saveDiscoverExpression", propOrder = {
    "arg0"
})
public class SaveDiscoverExpression {

    protected DgDiscoverExpression arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return possible object is
     * {@link DgDiscoverExpression }
     * 
     */
    public DgDiscoverExpression getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *            allowed object is
     *            {@link DgDiscoverExpression }
     * 
     */
    public void setArg0(DgDiscoverExpression value) {
        this.arg0 = value;
    }

}
