/*
 * Wraps a single-string reply as one required dataOut element under the
 * AccessFormattedDataV2Response root.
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
@XmlRootElement(name = "AccessFormattedDataV2Response")
public class AccessFormattedDataV2Response {

  // Under FIELD access, JAXB writes this field directly; it is null when the element is missing.
  @XmlElement(required = true)
  protected String dataOut;

  public String getDataOut() {
    return dataOut;
  }

  public void setDataOut(String value) {
    dataOut = value;
  }

}
