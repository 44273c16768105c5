package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for loadTaskTemplate complex type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadTaskTemplate", propOrder = {
  "arg0",
  "arg1"
})
public class LoadTaskTemplate {

  // Field names are element names, and propOrder fixes arg0 before arg1. Renaming either field
  // requires the same change in propOrder.
  protected Integer arg0;
  // Both arguments are boxed, so either may be null. A null value omits its element.
  protected Integer arg1;

  /**
   * Gets the value of the arg0 property.
   *
   * @return possible object is
   * {@link Integer }
   */
  public Integer getArg0() {
    return arg0;
  }

  /**
   * Sets the value of the arg0 property.
   *
   * @param value allowed object is
   *              {@link Integer }
   */
  public void setArg0(Integer value) {
    this.arg0 = value;
  }

  /**
   * Gets the value of the arg1 property.
   *
   * @return possible object is
   * {@link Integer }
   */
  public Integer getArg1() {
    return arg1;
  }

  /**
   * Sets the value of the arg1 property.
   *
   * @param value allowed object is
   *              {@link Integer }
   */
  public void setArg1(Integer value) {
    this.arg1 = value;
  }

}
