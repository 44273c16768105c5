package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for saveFileMaskingDestDirectory. arg0 is the default JAX-WS name for the single
 * argument, and propOrder must match the field name, or JAXB fails when it builds its context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "saveFileMaskingDestDirectory", propOrder = {
    "arg0"
})
public class SaveFileMaskingDestDirectory {

    protected DgFilesEncryptMaskingDirStruct arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return possible object is
     * {@link DgFilesEncryptMaskingDirStruct }
     * 
     */
    public DgFilesEncryptMaskingDirStruct getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *            allowed object is
     *            {@link DgFilesEncryptMaskingDirStruct }
     * 
     */
    public void setArg0(DgFilesEncryptMaskingDirStruct value) {
        this.arg0 = value;
    }

}
