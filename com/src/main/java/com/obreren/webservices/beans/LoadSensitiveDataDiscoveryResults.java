package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for loadSensitiveDataDiscoveryResults complex type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadSensitiveDataDiscoveryResults", propOrder = {
  "arg0",
  "arg1",
  "arg2",
  "arg3",
  "arg4"
})
public class LoadSensitiveDataDiscoveryResults {

  // Here arg0 is a String, unlike the Integer arg0 in the other request classes. Field names are
  // element names, and propOrder fixes their order.
  protected String arg0;
  protected Integer arg1;
  protected Integer arg2;
  protected String arg3;
  // All arguments are boxed, so any may be null, which leaves its element out. Unbox only after
  // checking.
  protected Boolean arg4;

  /**
   * Gets the value of the arg0 property.
   *
   * @return possible object is
   * {@link String }
   */
  public String getArg0() {
    return arg0;
  }

  /**
   * Sets the value of the arg0 property.
   *
   * @param value allowed object is
   *              {@link String }
   */
  public void setArg0(String value) {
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

  /**
   * Gets the value of the arg2 property.
   *
   * @return possible object is
   * {@link Integer }
   */
  public Integer getArg2() {
    return arg2;
  }

  /**
   * Sets the value of the arg2 property.
   *
   * @param value allowed object is
   *              {@link Integer }
   */
  public void setArg2(Integer value) {
    this.arg2 = value;
  }

  /**
   * Gets the value of the arg3 property.
   *
   * @return possible object is
   * {@link String }
   */
  public String getArg3() {
    return arg3;
  }

  /**
   * Sets the value of the arg3 property.
   *
   * @param value allowed object is
   *              {@link String }
   */
  public void setArg3(String value) {
    this.arg3 = value;
  }

  /**
   * Gets the value of the arg4 property.
   *
   * @return possible object is
   * {@link Boolean }
   */
  public Boolean isArg4() {
    // The getter is named isArg4 despite returning a Boolean object. Field access means this name
    // does not affect binding.
    return arg4;
  }

  /**
   * Sets the value of the arg4 property.
   *
   * @param value allowed object is
   *              {@link Boolean }
   */
  public void setArg4(Boolean value) {
    this.arg4 = value;
  }

}
