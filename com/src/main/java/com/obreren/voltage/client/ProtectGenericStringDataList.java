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
    "identity",
    "generateTweak",
    "authMethod",
    "authInfo",
    "algorithm"
})
@XmlRootElement(name = "ProtectGenericStringDataList")
public class ProtectGenericStringDataList {

  @XmlElement(required = true)
  protected List<String> dataIn;
  @XmlElement(required = true)
  protected String identity;
  @XmlElement(required = true)
  protected Boolean generateTweak;
  @XmlElement(required = true)
  protected AuthMethod authMethod;
  @XmlElement(required = true)
  protected String authInfo;
  @XmlElement(required = true)
  protected String algorithm;

  public List<String> getDataIn() {
    if (dataIn == null) {
      dataIn = new ArrayList<String>();
    }
    return dataIn;
  }

  public String getIdentity() {
    return identity;
  }

  public void setIdentity(String value) {
    identity = value;
  }

  public Boolean isGenerateTweak() {
    return generateTweak;
  }

  public void setGenerateTweak(Boolean value) {
    generateTweak = value;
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

  public String getAlgorithm() {
    return algorithm;
  }

  public void setAlgorithm(String value) {
    algorithm = value;
  }

}
