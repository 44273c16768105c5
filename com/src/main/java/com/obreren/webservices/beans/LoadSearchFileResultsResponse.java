package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for loadSearchFileResultsResponse complex type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadSearchFileResultsResponse", propOrder = {
  "_return"
})
public class LoadSearchFileResultsResponse {

  // The element "return" maps to _return because return is a Java keyword. JAXB fills the field
  // directly under field access.
  @XmlElement(name = "return")
  protected List<DgSearchFileResults> _return;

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
   * {@link DgSearchFileResults }
   */
  public List<DgSearchFileResults> getReturn() {
    // The list is created on first call, so getReturn never returns null. Zero return elements
    // shows up as an empty list.
    if (_return == null) {
      _return = new ArrayList<DgSearchFileResults>();
    }
    return this._return;
  }

}
