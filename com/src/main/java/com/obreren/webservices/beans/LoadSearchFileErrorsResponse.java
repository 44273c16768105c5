package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for loadSearchFileErrorsResponse complex type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadSearchFileErrorsResponse", propOrder = {
  "_return"
})
public class LoadSearchFileErrorsResponse {

  // The element is named "return", but the field is _return because return is a Java keyword. JAXB
  // fills this field directly, bypassing the getter.
  @XmlElement(name = "return")
  protected List<DgSearchFileUIError> _return;

  /**
   * Gets the value of the return property.
   * <p/>
   * <p/>
   * This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the return property.
   * <p/>
   * <p/>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getReturn().add(newItem);
   * </pre>
   * <p/>
   * <p/>
   * <p/>
   * Objects of the following type(s) are allowed in the list
   * {@link DgSearchFileUIError }
   */
  public List<DgSearchFileUIError> getReturn() {
    // The list is built on first access, so getReturn never yields null. No return elements and an
    // empty list look the same to callers.
    if (_return == null) {
      _return = new ArrayList<DgSearchFileUIError>();
    }
    return this._return;
  }

}
