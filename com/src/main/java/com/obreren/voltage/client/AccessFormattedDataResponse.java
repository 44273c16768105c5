/*
 * Wraps a single-string reply as one required dataOut element under the
 * AccessFormattedDataResponse root.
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
@XmlRootElement(name = "AccessFormattedDataResponse")
public class AccessFormattedDataResponse {

  // Under FIELD access, JAXB assigns this field directly, without going through the setter.
  @XmlElement(required = true)
  protected String dataOut;

  public String getDataOut() {
    return dataOut;
  }

  public void setDataOut(String value) {
    dataOut = value;
  }

}
