/*
 * Wraps a list reply whose repeated dataOut elements unmarshal into DataRange objects rather than
 * strings.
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
@XmlRootElement(name = "AccessFormattedDataRangeListResponse")
public class AccessFormattedDataRangeListResponse {

  @XmlElement(required = true)
  protected List<DataRange> dataOut;

  // Returns the live DataRange list and creates it when no dataOut elements were read, so callers
  // never get null.
  public List<DataRange> getDataOut() {
    if (dataOut == null) {
      dataOut = new ArrayList<DataRange>();
    }
    return this.dataOut;
  }

}
