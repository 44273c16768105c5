/*
 * Wraps a single-string reply as one required dataOut element under the
 * AccessSocialSecurityNumberResponse root.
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
@XmlRootElement(name = "AccessSocialSecurityNumberResponse")
public class AccessSocialSecurityNumberResponse {

  // Under FIELD access, JAXB assigns this field directly; it is null if the element is absent from
  // the reply.
  @XmlElement(required = true)
  protected String dataOut;

  public String getDataOut() {
    return dataOut;
  }

  public void setDataOut(String value) {
    dataOut = value;
  }

}
