package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for loadSearchFileResults complex type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadSearchFileResults", propOrder = {
  "arg0",
  "arg1",
  "arg2",
  "arg3",
  "arg4",
  "arg5"
})
public class LoadSearchFileResults {

  // Field names double as element names, and propOrder lists them arg0 to arg5 in wire order. Any
  // rename or reorder here must be mirrored in propOrder, or the JAXB context fails to build.
  protected Integer arg0;
  protected Integer arg1;
  protected Integer arg2;
  protected Integer arg3;
  protected String arg4;
  // All six arguments are boxed, so each may be null, which omits its element. Unbox only after a
  // null check.
  protected Boolean arg5;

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
   * {@link Integer }
   */
  public Integer getArg3() {
    return arg3;
  }

  /**
   * Sets the value of the arg3 property.
   *
   * @param value allowed object is
   *              {@link Integer }
   */
  public void setArg3(Integer value) {
    this.arg3 = value;
  }

  /**
   * Gets the value of the arg4 property.
   *
   * @return possible object is
   * {@link String }
   */
  public String getArg4() {
    return arg4;
  }

  /**
   * Sets the value of the arg4 property.
   *
   * @param value allowed object is
   *              {@link String }
   */
  public void setArg4(String value) {
    this.arg4 = value;
  }

  /**
   * Gets the value of the arg5 property.
   *
   * @return possible object is
   * {@link Boolean }
   */
  public Boolean isArg5() {
    // The getter is isArg5 even though it returns a Boolean object. Binding uses the field
    // directly, so the getter name does not change the XML.
    return arg5;
  }

  /**
   * Sets the value of the arg5 property.
   *
   * @param value allowed object is
   *              {@link Boolean }
   */
  public void setArg5(Boolean value) {
    this.arg5 = value;
  }

}
