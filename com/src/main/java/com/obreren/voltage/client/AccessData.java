package com.obreren.voltage.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "dataIn",
    "decryptIdentity",
    "decryptAuthMethod",
    "decryptAuthInfo"
})
@XmlRootElement(name = "AccessData")
public class AccessData {

  @XmlElement(required = true)
  protected byte[] dataIn;
  @XmlElement(required = true)
  protected String decryptIdentity;
  @XmlElement(required = true)
  protected AuthMethod decryptAuthMethod;
  @XmlElement(required = true)
  protected String decryptAuthInfo;

  public byte[] getDataIn() {
    return dataIn;
  }

  public void setDataIn(byte[] value) {
    dataIn = value;
  }

  public String getDecryptIdentity() {
    return decryptIdentity;
  }

  public void setDecryptIdentity(String value) {
    decryptIdentity = value;
  }

  public AuthMethod getDecryptAuthMethod() {
    return decryptAuthMethod;
  }

  public void setDecryptAuthMethod(AuthMethod value) {
    decryptAuthMethod = value;
  }

  public String getDecryptAuthInfo() {
    return decryptAuthInfo;
  }

  public void setDecryptAuthInfo(String value) {
    decryptAuthInfo = value;
  }

}
