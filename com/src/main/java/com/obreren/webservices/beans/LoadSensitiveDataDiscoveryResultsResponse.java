package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for loadSensitiveDataDiscoveryResultsResponse complex type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadSensitiveDataDiscoveryResultsResponse", propOrder = {
  "_return"
})
public class LoadSensitiveDataDiscoveryResultsResponse {

  // The element "return" maps to _return because return is a Java keyword. Field access lets JAXB
  // write the field directly.
  @XmlElement(name = "return")
  protected List<DgDiscoverUIResults> _return;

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
   * {@link DgDiscoverUIResults }
   */
  public List<DgDiscoverUIResults> getReturn() {
    // The list is built on first access, so callers always get one. No return elements gives an
    // empty list rather than null.
    if (_return == null) {
      _return = new ArrayList<DgDiscoverUIResults>();
    }
    return this._return;
  }

}
