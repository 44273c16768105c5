package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for logoutResponse complex type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "logoutResponse", propOrder = {
  "_return"
})
public class LogoutResponse {

  // The return value is a boxed Integer, so getReturn yields null when the element is absent.
  // Check before unboxing.
  @XmlElement(name = "return")
  protected Integer _return;

  /**
   * Gets the value of the return property.
   *
   * @return possible object is
   * {@link Integer }
   */
  public Integer getReturn() {
    return _return;
  }

  /**
   * Sets the value of the return property.
   *
   * @param value allowed object is
   *              {@link Integer }
   */
  public void setReturn(Integer value) {
    this._return = value;
  }

}
