/*
 * Maps a JAXB root element with one identity string, which is set and read through a plain getter
 * and setter.
 */
package com.obreren.voltage.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "identity"
})
@XmlRootElement(name = "GetGenericStringDataIdentityResponse")
public class GetGenericStringDataIdentityResponse {

    // Is null until set, and JAXB omits the element for null even though required is declared.
    @XmlElement(required = true)
    protected String identity;

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String value) {
        this.identity = value;
    }

}
