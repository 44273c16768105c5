/*
 * Wraps a single-string reply as one required dataOut element under the
 * AccessFormattedDataMultiplexedResponse root.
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
@XmlRootElement(name = "AccessFormattedDataMultiplexedResponse")
public class AccessFormattedDataMultiplexedResponse {

  // JAXB fills this field directly under FIELD access; it stays null if the element is absent.
  @XmlElement(required = true)
  protected String dataOut;

  public String getDataOut() {
    return dataOut;
  }

  public void setDataOut(String value) {
    dataOut = value;
  }

}
