/*
 * Holds a request with nine fields, which JAXB writes as child elements in propOrder order.
 * Callers set each value through the setters. Because of FIELD access, the marshaller reads the
 * fields themselves, not the accessors.
 */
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
    "masked",
    "authMethod",
    "authInfo",
    "primaryNamespace",
    "secondaryNamespace",
})
@XmlRootElement(name = "AccessFormattedDataMultiplexedV2")
public class AccessFormattedDataMultiplexedV2 {

  @XmlElement(required = true)
  protected String      dataIn;
  // format and tweak are nillable, so a null value is sent as an xsi:nil element. The other String
  // fields are simply left out when null.
  @XmlElement(required = true, nillable = true)
  protected String      format;
  @XmlElement(required = true)
  protected String      identity;
  @XmlElement(required = true, nillable = true)
  protected String      tweak;
  // This field is primitive and has no annotation. It defaults to false, can never be null and is
  // always written. Unlike the Boolean masked of the card-number requests, it has no nil form.
  protected boolean     masked;
  @XmlElement(required = true)
  protected AuthMethod  authMethod;
  @XmlElement(required = true)
  protected String      authInfo;
  // The two namespace strings come last in the element order and are required like authInfo, so
  // both should be set before marshalling.
  @XmlElement(required = true)
  protected String      primaryNamespace;
  @XmlElement(required = true)
  protected String      secondaryNamespace;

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

  public boolean isMasked() {
    return masked;
  }

  public void setMasked(boolean value) {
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

  public String getPrimaryNamespace() {
    return primaryNamespace;
  }

  public void setPrimaryNamespace(String value) {
    primaryNamespace = value;
  }

  public String getSecondaryNamespace() {
    return secondaryNamespace;
  }

  public void setSecondaryNamespace(String value) {
    secondaryNamespace = value;
  }

}
