package com.obreren.voltage.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "dataIn",
    "format",
    "identity",
    "tweak",
    "authMethod",
    "authInfo"
})
@XmlRootElement(name = "ProtectFormattedDataWithAllKeyNumbers")
public class ProtectFormattedDataWithAllKeyNumbers {

  @XmlElement(required = true)
  protected String dataIn;
  @XmlElement(required = true, nillable = true)
  protected String format;
  @XmlElement(required = true)
  protected String identity;
  @XmlElement(required = true, nillable = true)
  protected String tweak;
  @XmlElement(required = true)
  protected AuthMethod authMethod;
  @XmlElement(required = true)
  protected String authInfo;

  public String getDataIn() {
    return dataIn;
  }

  public void setDataIn(String value) {
    dataIn = value;
  }

  public String getFormat() {
    return format;
  }

  public void setFormat(String value) {
    format = value;
  }

  public String getIdentity() {
    return identity;
  }

  public void setIdentity(String value) {
    identity = value;
  }

  public String getTweak() {
    return tweak;
  }

  public void setTweak(String value) {
    tweak = value;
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
