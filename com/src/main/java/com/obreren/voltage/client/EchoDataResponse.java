/*
 * Maps a JAXB root element carrying one dataOut string, which is read and written directly through
 * the field and exposed through a plain getter and setter.
 */
package com.obreren.voltage.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "dataOut"
})
@XmlRootElement(name = "EchoDataResponse")
public class EchoDataResponse {

    // Stays null until it is set or unmarshalled, and JAXB leaves the element out for null because
    // required only shapes a generated schema.
    @XmlElement(required = true)
    protected String dataOut;

    public String getDataOut() {
        return dataOut;
    }

    public void setDataOut(String value) {
        this.dataOut = value;
    }

}
