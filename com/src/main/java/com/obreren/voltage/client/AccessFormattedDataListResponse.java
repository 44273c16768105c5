/*
 * Wraps a list reply whose repeated dataOut elements are gathered into one string list.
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
@XmlRootElement(name = "AccessFormattedDataListResponse")
public class AccessFormattedDataListResponse {

  @XmlElement(required = true)
  protected List<String> dataOut;

  // Lazily creates the list and returns it rather than a copy, so changes made by callers are kept
  // and later marshalled.
  public List<String> getDataOut() {
    if (dataOut == null) {
      dataOut = new ArrayList<String>();
    }
    return this.dataOut;
  }

}
