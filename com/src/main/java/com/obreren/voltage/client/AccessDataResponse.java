package com.obreren.voltage.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "dataOut",
    "signIdentity"
})
@XmlRootElement(name = "AccessDataResponse")
public class AccessDataResponse {

  @XmlElement(required = true)
  protected byte[] dataOut;
  @XmlElement(required = true)
  protected String signIdentity;

  public byte[] getDataOut() {
    return dataOut;
  }

  public void setDataOut(byte[] value) {
    dataOut = value;
  }

  public String getSignIdentity() {
    return signIdentity;
  }

  public void setSignIdentity(String value) {
    signIdentity = value;
  }

}
