/*
 * Wraps a reply whose single dataOut element carries binary data instead of text.
 */
package com.obreren.voltage.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "dataOut"
})
@XmlRootElement(name = "AccessGenericDataResponse")
public class AccessGenericDataResponse {

  // JAXB maps byte[] to base64Binary by default, so dataOut travels as base64 text and arrives
  // here decoded into raw bytes.
  @XmlElement(required = true)
  protected byte[] dataOut;

  // Returns the stored array itself, with no copy.
  public byte[] getDataOut() {
    return dataOut;
  }

  public void setDataOut(byte[] value) {
    dataOut = value;
  }

}
