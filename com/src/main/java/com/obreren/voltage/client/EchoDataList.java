/*
 * Wraps a request carrying several strings, each written as its own repeated dataIn element.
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
    "dataIn"
})
@XmlRootElement(name = "EchoDataList")
public class EchoDataList {

  @XmlElement(required = true)
  protected List<String> dataIn;

  // Creates the list on first call and returns it live; with no setter, callers add entries to
  // this list before marshalling.
  public List<String> getDataIn() {
    if (dataIn == null) {
      dataIn = new ArrayList<String>();
    }
    return this.dataIn;
  }

}
