package com.obreren.voltage.client;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Output format of protected SSE data: raw bytes or a hex digit string.
 */
@XmlType(name = "DataFormat")
@XmlEnum
public enum DataFormat {

  BINARY,
  HEX;

  public String value() {
    return name();
  }

  public static DataFormat fromValue(String v) {
    return valueOf(v);
  }

}
