package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for loadScanServerAddressesResponse complex type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadScanServerAddressesResponse", propOrder = {
  "_return"
})
public class LoadScanServerAddressesResponse {

  // The XML element is "return", but the field carries a leading underscore because return is a
  // Java keyword. With field access, JAXB reads and writes this field directly.
  @XmlElement(name = "return")
  protected List<DgScanServerInfo> _return;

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
   * {@link DgScanServerInfo }
   */
  public List<DgScanServerInfo> getReturn() {
    // The list is created on first access, so callers never receive null. A response with no
    // return elements reads back as an empty list.
    if (_return == null) {
      _return = new ArrayList<DgScanServerInfo>();
    }
    return this._return;
  }

}
