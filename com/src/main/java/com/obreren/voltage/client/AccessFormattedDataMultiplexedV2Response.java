/*
 * Wraps the single-string reply to the request above as one required dataOut element.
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
@XmlRootElement(name = "AccessFormattedDataMultiplexedV2Response")
public class AccessFormattedDataMultiplexedV2Response {

  // Set directly by JAXB under FIELD access; it is null if the reply carried no dataOut element.
  @XmlElement(required = true)
  protected String dataOut;

  public String getDataOut() {
    return dataOut;
  }

  public void setDataOut(String value) {
    dataOut = value;
  }

}
