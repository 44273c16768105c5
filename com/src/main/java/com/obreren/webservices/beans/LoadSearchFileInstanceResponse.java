package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for loadSearchFileInstanceResponse complex type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadSearchFileInstanceResponse", propOrder = {
  "_return"
})
public class LoadSearchFileInstanceResponse {

  // Unlike the list responses, this return is a single value. It therefore has a setter, and
  // getReturn gives null when the element is missing.
  @XmlElement(name = "return")
  protected DgSearchFileTaskInstanceWrapper _return;

  /**
   * Gets the value of the return property.
   *
   * @return possible object is
   * {@link DgSearchFileTaskInstanceWrapper }
   */
  public DgSearchFileTaskInstanceWrapper getReturn() {
    return _return;
  }

  /**
   * Sets the value of the return property.
   *
   * @param value allowed object is
   *              {@link DgSearchFileTaskInstanceWrapper }
   */
  public void setReturn(DgSearchFileTaskInstanceWrapper value) {
    this._return = value;
  }

}
