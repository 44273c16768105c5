/*
 * Maps a JAXB root element with one dataIn child holding raw bytes, which JAXB writes as base64
 * text by default.
 */
package com.obreren.voltage.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "dataIn"
})
@XmlRootElement(name = "GetAccessList")
public class GetAccessList {

    @XmlElement(required = true)
    protected byte[] dataIn;

    public byte[] getDataIn() {
        return dataIn;
    }

    // Stores the caller's array reference rather than a copy, so later changes to that array show
    // up when the object is marshalled.
    public void setDataIn(byte[] value) {
        this.dataIn = value;
    }

}
