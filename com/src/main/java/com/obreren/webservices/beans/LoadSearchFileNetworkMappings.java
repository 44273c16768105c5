package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for loadSearchFileNetworkMappings complex type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadSearchFileNetworkMappings", propOrder = {
  "arg0"
})
public class LoadSearchFileNetworkMappings {

  // The field name is the element name under field access, so renaming it changes the XML. Null
  // omits arg0 entirely.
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
