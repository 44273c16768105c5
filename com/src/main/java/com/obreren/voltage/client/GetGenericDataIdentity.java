/*
 * Holds a single byte payload that JAXB marshals as base64 inside a GetGenericDataIdentity root
 * element; callers set the bytes, then marshal.
 */
package com.obreren.voltage.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB reads and writes dataIn directly and does not call the getter or setter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "dataIn"
})
@XmlRootElement(name = "GetGenericDataIdentity")
public class GetGenericDataIdentity {

    @XmlElement(required = true)
    protected byte[] dataIn;

    public byte[] getDataIn() {
        return dataIn;
    }

    public void setDataIn(byte[] value) {
        this.dataIn = value;
    }

}
