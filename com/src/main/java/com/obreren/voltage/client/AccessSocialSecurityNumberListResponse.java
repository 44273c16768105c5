/*
 * Wraps a list reply whose repeated dataOut string elements unmarshal into one list.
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
@XmlRootElement(name = "AccessSocialSecurityNumberListResponse")
public class AccessSocialSecurityNumberListResponse {

  @XmlElement(required = true)
  protected List<String> dataOut;

  // Builds the list on first call and returns the live instance, so callers always get a list they
  // can read or extend.
  public List<String> getDataOut() {
    if (dataOut == null) {
      dataOut = new ArrayList<String>();
    }
    return this.dataOut;
  }

}
