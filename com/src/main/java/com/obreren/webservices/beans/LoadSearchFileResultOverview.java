package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for loadFileScanResultOverview complex type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadFileScanResultOverview", propOrder = {
  "arg0"
})
public class LoadSearchFileResultOverview {

  // The bound schema type is loadFileScanResultOverview, not the class name. Under field access,
  // arg0 is the element name, and null leaves it out.
  protected Integer arg0;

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

}
