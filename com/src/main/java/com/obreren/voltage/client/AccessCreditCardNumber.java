/*
 * Holds the request body for one card-number call as a JAXB root element. Callers fill its six
 * fields through the setters, and the marshaller writes them as child elements in the fixed
 * propOrder sequence.
 */
package com.obreren.voltage.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access, JAXB reads and writes the protected fields directly. The getters and setters
 * serve callers only, so logic added to them will not change what is marshalled.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "creditCardNumber",
    "identity",
    "tweak",
    "masked",
    "authMethod",
    "authInfo"
})
@XmlRootElement(name = "AccessCreditCardNumber")
public class AccessCreditCardNumber {

  @XmlElement(required = true)
  protected String   creditCardNumber;
  @XmlElement(required = true)
  protected String   identity;
  // Because tweak is nillable, a null value is written as an element marked xsi:nil rather than
  // left out.
  @XmlElement(required = true, nillable = true)
  protected String   tweak;
  @XmlElement(required = true, type = Boolean.class, nillable = true)
  protected Boolean  masked;
  @XmlElement(required = true)
  protected AuthMethod authMethod;
  @XmlElement(required = true)
  protected String   authInfo;

  public String getCreditCardNumber() {
    return creditCardNumber;
  }

  public void setCreditCardNumber(String value) {
    creditCardNumber = value;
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
