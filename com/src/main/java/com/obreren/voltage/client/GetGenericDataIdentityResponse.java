/*
 * Maps a JAXB root element with one identity string, which stays null until it is set or filled
 * during unmarshalling.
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
@XmlRootElement(name = "GetGenericDataIdentityResponse")
public class GetGenericDataIdentityResponse {

    // Here required affects only a generated schema, so marshalling a null identity simply leaves
    // the element out.
    @XmlElement(required = true)
    protected String identity;

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String value) {
        this.identity = value;
    }

}
