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
    "socialSecurityNumber",
    "identity",
    "tweak",
    "masked",
    "authMethod",
    "authInfo"
})
@XmlRootElement(name = "AccessSocialSecurityNumberList")
public class AccessSocialSecurityNumberList {

  @XmlElement(required = true)
  protected List<String> socialSecurityNumber;
  @XmlElement(required = true)
  protected String identity;
  @XmlElement(required = true, nillable = true)
  protected String tweak;
  @XmlElement(required = true, type = Boolean.class, nillable = true)
  protected Boolean masked;
  @XmlElement(required = true)
  protected AuthMethod authMethod;
  @XmlElement(required = true)
  protected String authInfo;

  public List<String> getSocialSecurityNumber() {
    if (socialSecurityNumber == null) {
      socialSecurityNumber = new ArrayList<String>();
    }
    return socialSecurityNumber;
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
