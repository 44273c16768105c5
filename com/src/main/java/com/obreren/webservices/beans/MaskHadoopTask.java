package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for maskHadoopTask complex type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "maskHadoopTask", propOrder = {
  "arg0"
})
public class MaskHadoopTask {

  // Under field access, this field binds as element arg0. A null value leaves the element out.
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
