/*
 * Wraps a request carrying one required dataIn string under the EchoData root element.
 */
package com.obreren.voltage.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "dataIn"
})
@XmlRootElement(name = "EchoData")
public class EchoData {

  // Marshalled straight from the field under FIELD access; if it is null, the element is left out.
  @XmlElement(required = true)
  protected String dataIn;

  public String getDataIn() {
    return dataIn;
  }

  public void setDataIn(String value) {
    dataIn = value;
  }

}
