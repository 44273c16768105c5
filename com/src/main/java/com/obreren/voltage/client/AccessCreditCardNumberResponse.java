/*
 * Wraps the single-value reply of the card-number call as one required dataOut string element.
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
@XmlRootElement(name = "AccessCreditCardNumberResponse")
public class AccessCreditCardNumberResponse {

  // FIELD access lets JAXB set this field directly, without going through setDataOut.
  @XmlElement(required = true)
  protected String dataOut;

  public String getDataOut() {
    return dataOut;
  }

  public void setDataOut(String value) {
    dataOut = value;
  }

}
