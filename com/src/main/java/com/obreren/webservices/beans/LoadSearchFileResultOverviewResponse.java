package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for loadFileScanResultOverviewResponse complex type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadFileScanResultOverviewResponse", propOrder = {
  "_return"
})
public class LoadSearchFileResultOverviewResponse {

  // This class binds to loadFileScanResultOverviewResponse. The "return" element maps to _return
  // because return is a Java keyword.
  @XmlElement(name = "return")
  protected List<DgSearchFileResultOverview> _return;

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
   * {@link DgSearchFileResultOverview }
   */
  public List<DgSearchFileResultOverview> getReturn() {
    // Lazy creation guarantees a non-null list. A response without return elements gives an empty
    // one.
    if (_return == null) {
      _return = new ArrayList<DgSearchFileResultOverview>();
    }
    return this._return;
  }

}
