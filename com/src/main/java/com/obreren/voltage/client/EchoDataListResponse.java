/*
 * Maps a JAXB root element whose repeated dataOut strings are bound straight to the list field,
 * which is filled through the getter because there is no setter.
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
    "dataOut"
})
@XmlRootElement(name = "EchoDataListResponse")
public class EchoDataListResponse {

    @XmlElement(required = true)
    protected List<String> dataOut;

    // Creates the list on the first call and then returns that same live list, so an empty list
    // marshals no dataOut elements even though required is declared.
    public List<String> getDataOut() {
      if (dataOut==null) {
        dataOut=new ArrayList<String>();
      }
        return this.dataOut;
    }

}
