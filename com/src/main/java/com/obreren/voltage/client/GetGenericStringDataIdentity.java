/*
 * Maps a JAXB root element with a single dataIn string that is bound through the field, with a
 * plain getter and setter.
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
@XmlRootElement(name = "GetGenericStringDataIdentity")
public class GetGenericStringDataIdentity {

    @XmlElement(required = true)
    protected String dataIn;

    public String getDataIn() {
        return dataIn;
    }

    // Accepts null, which leaves the dataIn element out when the object is marshalled.
    public void setDataIn(String value) {
        this.dataIn = value;
    }

}
