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
    "dataIn",
    "encryptIdentity",
    "signIdentity",
    "signAuthMethod",
    "signAuthInfo",
    "outputFormat"
})
@XmlRootElement(name = "ProtectData")
public class ProtectData {

  @XmlElement(required = true)
  protected byte[] dataIn;
  @XmlElement(required = true)
  protected List<String> encryptIdentity;
  @XmlElement(required = true)
  protected String signIdentity;
  @XmlElement(required = true)
  protected AuthMethod signAuthMethod;
  @XmlElement(required = true)
  protected String signAuthInfo;
  @XmlElement(required = true)
  protected DataFormat outputFormat;

  public byte[] getDataIn() {
    return dataIn;
  }

  public void setDataIn(byte[] value) {
    dataIn = value;
  }

  public List<String> getEncryptIdentity() {
    if (encryptIdentity == null) {
      encryptIdentity = new ArrayList<String>();
    }
    return encryptIdentity;
  }

  public String getSignIdentity() {
    return signIdentity;
  }

  public void setSignIdentity(String value) {
    signIdentity = value;
  }

  public AuthMethod getSignAuthMethod() {
    return signAuthMethod;
  }

  public void setSignAuthMethod(AuthMethod value) {
    signAuthMethod = value;
  }

  public String getSignAuthInfo() {
    return signAuthInfo;
  }

  public void setSignAuthInfo(String value) {
    signAuthInfo = value;
  }

  public DataFormat getOutputFormat() {
    return outputFormat;
  }

  public void setOutputFormat(DataFormat value) {
    outputFormat = value;
  }

}
