/*
 * Wraps a list reply as repeated dataOut strings under the
 * AccessFormattedDataListMultiplexedV2Response root element.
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
@XmlRootElement(name = "AccessFormattedDataListMultiplexedV2Response")
public class AccessFormattedDataListMultiplexedV2Response {

  @XmlElement(required = true)
  protected List<String> dataOut;

  // Returns the live backing list and builds it on demand. A reply without any dataOut elements
  // therefore gives an empty list rather than null.
  public List<String> getDataOut() {
    if (dataOut == null) {
      dataOut = new ArrayList<String>();
    }
    return this.dataOut;
  }

}
