package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for saveFtpAgentConfig. arg0 follows default JAX-WS naming, and propOrder must
 * keep naming the field exactly, or JAXB rejects the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "saveFtpAgentConfig", propOrder = {
    "arg0"
})
public class SaveFtpAgentConfig {

    protected DgFtpAgentTemplateInfoStruct arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return possible object is
     * {@link DgFtpAgentTemplateInfoStruct }
     * 
     */
    public DgFtpAgentTemplateInfoStruct getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *            allowed object is
     *            {@link DgFtpAgentTemplateInfoStruct }
     * 
     */
    public void setArg0(DgFtpAgentTemplateInfoStruct value) {
        this.arg0 = value;
    }

}
