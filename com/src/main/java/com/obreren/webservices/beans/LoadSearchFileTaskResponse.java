package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for loadSearchFileTaskResponse complex type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadSearchFileTaskResponse", propOrder = {
  "_return"
})
public class LoadSearchFileTaskResponse {

  // This response carries a single value, so a setter exists. getReturn yields null whenever the
  // return element is missing.
  @XmlElement(name = "return")
  protected DgSearchFileTaskWrapper _return;

  /**
   * Gets the value of the return property.
   *
   * @return possible object is
   * {@link DgSearchFileTaskWrapper }
   */
  public DgSearchFileTaskWrapper getReturn() {
    return _return;
  }

  /**
   * Sets the value of the return property.
   *
   * @param value allowed object is
   *              {@link DgSearchFileTaskWrapper }
   */
  public void setReturn(DgSearchFileTaskWrapper value) {
    this._return = value;
  }

}
