/*
 * Maps a JAXB root element whose dataIn strings repeat once per list entry, kept in a list that
 * the getter creates on demand.
 */
package com.obreren.voltage.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "dataIn"
})
@XmlRootElement(name = "GetGenericStringDataIdentityList")
public class GetGenericStringDataIdentityList {

    @XmlElement(required = true)
    protected List<String> dataIn;

    // Hands back the live list, so adding, removing or clearing entries through it changes the
    // request that gets marshalled.
    public List<String> getDataIn() {
      if (dataIn==null) {
        dataIn=new ArrayList<String>();
      }
        return this.dataIn;
    }

}
