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
    "maskingFormat",
    "masked",
    "authMethod",
    "authInfo"
})
@XmlRootElement(name = "AccessGenericDataList")
public class AccessGenericDataList {

  @XmlElement(required = true)
  protected List<byte[]> dataIn;
  @XmlElement(required = true)
  protected String identity;
  @XmlElement(required = true)
  protected String maskingFormat;
  @XmlElement(required = true, type = Boolean.class, nillable = true)
  protected Boolean masked;
  @XmlElement(required = true)
  protected AuthMethod authMethod;
  @XmlElement(required = true)
  protected String authInfo;

  public List<byte[]> getDataIn() {
    if (dataIn == null) {
      dataIn = new ArrayList<byte[]>();
    }
    return dataIn;
  }

  public String getIdentity() {
    return identity;
  }

  public void setIdentity(String value) {
    identity = value;
  }

  public String getMaskingFormat() {
    return maskingFormat;
  }

  public void setMaskingFormat(String value) {
    maskingFormat = value;
  }

  public Boolean isMasked() {
    return masked;
  }

  public void setMasked(Boolean value) {
    masked = value;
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
