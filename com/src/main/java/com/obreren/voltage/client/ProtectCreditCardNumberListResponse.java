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
@XmlRootElement(name = "ProtectCreditCardNumberListResponse")
public class ProtectCreditCardNumberListResponse {

    @XmlElement(required = true)
    protected List<String> dataOut;

    // Returns the live stored list, created empty on first access. Entries keep the order of the
    // dataOut elements received.
    public List<String> getDataOut() {
      if (dataOut==null) {
        dataOut=new ArrayList<String>();
      }
        return this.dataOut;
    }

}
