/*
 * Maps a JAXB root element that holds a list of byte arrays, and each array is marshalled as its
 * own dataIn element in base64 text.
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
@XmlRootElement(name = "GetGenericDataIdentityList")
public class GetGenericDataIdentityList {

    @XmlElement(required = true)
    protected List<byte[]> dataIn;

    // Creates the list lazily so callers can add arrays without a setter, and the arrays are held
    // by reference rather than copied.
    public List<byte[]> getDataIn() {
      if (dataIn==null) {
        dataIn=new ArrayList<byte[]>();
      }
      return this.dataIn;
    }

}
