/*
 * Wraps the list reply of the card-number call, whose repeated dataOut elements are unmarshalled
 * into one string list.
 */
package com.obreren.voltage.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "dataOut"
})
@XmlRootElement(name = "AccessCreditCardNumberListResponse")
public class AccessCreditCardNumberListResponse {

  @XmlElement(required = true)
  protected List<String> dataOut;

  // Lazily creates the list and returns the live instance, so a reply with no dataOut elements
  // reads as an empty list, never null.
  public List<String> getDataOut() {
    if (dataOut == null) {
      dataOut = new ArrayList<String>();
    }
    return this.dataOut;
  }

}
