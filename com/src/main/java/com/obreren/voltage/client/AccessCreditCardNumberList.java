/*
 * Holds the list form of the card-number request. Several numbers share one set of identity,
 * tweak, masked and auth values. JAXB writes each list entry as its own repeated creditCardNumber
 * element, ahead of the other fields in propOrder.
 */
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
    "creditCardNumber",
    "identity",
    "tweak",
    "masked",
    "authMethod",
    "authInfo"
})
@XmlRootElement(name = "AccessCreditCardNumberList")
public class AccessCreditCardNumberList {

  @XmlElement(required = true)
  protected List<String> creditCardNumber;
  @XmlElement(required = true)
  protected String   identity;
  @XmlElement(required = true, nillable = true)
  protected String   tweak;
  @XmlElement(required = true, type = Boolean.class, nillable = true)
  protected Boolean  masked;
  @XmlElement(required = true)
  protected AuthMethod authMethod;
  @XmlElement(required = true)
  protected String   authInfo;

  // Creates the list on first access and returns that same live list. There is no setter, so
  // callers add numbers to what this returns. A list that is never filled produces no
  // creditCardNumber elements.
  public List<String> getCreditCardNumber() {
    if (creditCardNumber == null) {
      creditCardNumber = new ArrayList<String>();
    }
    return this.creditCardNumber;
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
