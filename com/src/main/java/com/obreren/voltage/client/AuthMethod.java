package com.obreren.voltage.client;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "AuthMethod")
@XmlEnum
public enum AuthMethod {

  @XmlEnumValue("Password2003")
  PASSWORD_2003("Password2003"),
  @XmlEnumValue("UserSessionString")
  USER_SESSION_STRING("UserSessionString"),
  @XmlEnumValue("PrePasswordString")
  PRE_PASSWORD_STRING("PrePasswordString");

  private final String value;

  AuthMethod(String v) {
    value = v;
  }

  public String value() {
    return value;
  }

  public static AuthMethod fromValue(String v) {
    for (AuthMethod c : AuthMethod.values()) {
      if (c.value.equals(v)) {
        return c;
      }
    }
    throw new IllegalArgumentException(v);
  }

}
