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
    "authenticationIdentity",
    "authMethod",
    "authInfo"
})
@XmlRootElement(name = "ProtectUnsignedData")
public class ProtectUnsignedData {

  @XmlElement(required = true)
  protected byte[] dataIn;
  @XmlElement(required = true)
  protected List<String> encryptIdentity;
  @XmlElement(required = true)
  protected String authenticationIdentity;
  @XmlElement(required = true)
  protected AuthMethod authMethod;
  @XmlElement(required = true)
  protected String authInfo;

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

  public String getAuthenticationIdentity() {
    return authenticationIdentity;
  }

  public void setAuthenticationIdentity(String value) {
    authenticationIdentity = value;
  }

  public AuthMethod getAuthMethod() {
    return authMethod;
  }

  public void setAuthMethod(AuthMethod value) {
    authMethod = value;
  }

  public String getAuthInfo() {
    return authInfo;
  }

  public void setAuthInfo(String value) {
    authInfo = value;
  }

}
