/*
 * Wraps a list reply as repeated dataOut string elements under the
 * AccessFormattedDataListMultiplexedResponse root element.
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
@XmlRootElement(name = "AccessFormattedDataListMultiplexedResponse")
public class AccessFormattedDataListMultiplexedResponse {

  @XmlElement(required = true)
  protected List<String> dataOut;

  // Creates the list on the first call and returns it live, so callers see an empty list instead
  // of null and can add to it directly.
  public List<String> getDataOut() {
    if (dataOut == null) {
      dataOut = new ArrayList<String>();
    }
    return this.dataOut;
  }

}
