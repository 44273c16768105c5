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
@XmlRootElement(name = "AccessGenericDataListResponse")
public class AccessGenericDataListResponse {

  @XmlElement(required = true)
  protected List<byte[]> dataOut;

  public List<byte[]> getDataOut() {
    if (dataOut == null) {
      dataOut = new ArrayList<byte[]>();
    }
    return dataOut;
  }

}
