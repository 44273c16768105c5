package com.obreren.voltage.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "dataOut",
    "fullApplicationIdentityOut"
})
@XmlRootElement(name = "ProtectCreditCardNumberV2Response")
public class ProtectCreditCardNumberV2Response {

  @XmlElement(required = true)
  protected String dataOut;
  @XmlElement(required = true)
  protected String fullApplicationIdentityOut;

  public String getDataOut() {
    return dataOut;
  }

  public void setDataOut(String value) {
    dataOut = value;
  }

  public String getFullApplicationIdentityOut() {
    return fullApplicationIdentityOut;
  }

  public void setFullApplicationIdentityOut(String value) {
    fullApplicationIdentityOut = value;
  }

}
