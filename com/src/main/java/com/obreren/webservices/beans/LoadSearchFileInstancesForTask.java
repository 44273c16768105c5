package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for loadFileScanInstancesForTask complex type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadFileScanInstancesForTask", propOrder = {
  "arg0"
})
public class LoadSearchFileInstancesForTask {

  // The schema type is loadFileScanInstancesForTask, which differs from the class name. The
  // XmlType name is what must match the service, so keep it when renaming the class.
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
