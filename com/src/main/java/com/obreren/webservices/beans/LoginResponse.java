package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for loginResponse complex type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loginResponse", propOrder = {
  "_return"
})
public class LoginResponse {

  // This response carries a single value, so it has a setter. getReturn gives null when the return
  // element is missing.
  @XmlElement(name = "return")
  protected DgUserAuthorities _return;

  /**
   * Gets the value of the return property.
   *
   * @return possible object is
   * {@link DgUserAuthorities }
   */
  public DgUserAuthorities getReturn() {
    return _return;
  }

  /**
   * Sets the value of the return property.
   *
   * @param value allowed object is
   *              {@link DgUserAuthorities }
   */
  public void setReturn(DgUserAuthorities value) {
    this._return = value;
  }

}
