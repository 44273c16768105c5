package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for loadSensitiveDataDiscoveryUnsafeResultsResponse complex type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadSensitiveDataDiscoveryUnsafeResultsResponse", propOrder = {
  "_return"
})
public class LoadSensitiveDataDiscoveryUnsafeResultsResponse {

  // The element "return" maps to the field _return because return is a Java keyword. JAXB fills
  // the field directly under field access.
  @XmlElement(name = "return")
  protected List<DgDiscoverUIUnsafeResults> _return;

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
   * {@link DgDiscoverUIUnsafeResults }
   */
  public List<DgDiscoverUIUnsafeResults> getReturn() {
    // Lazy creation means getReturn never returns null. A response with zero return elements
    // yields an empty list.
    if (_return == null) {
      _return = new ArrayList<DgDiscoverUIUnsafeResults>();
    }
    return this._return;
  }

}
