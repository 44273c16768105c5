package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for loadTaskTemplateResponse complex type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadTaskTemplateResponse", propOrder = {
  "_return"
})
public class LoadTaskTemplateResponse {

  // The element "return" maps to _return because return is a Java keyword. Field access lets JAXB
  // fill this field without a setter.
  @XmlElement(name = "return")
  protected List<DgFlumeTemplateStruct> _return;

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
   * {@link DgFlumeTemplateStruct }
   */
  public List<DgFlumeTemplateStruct> getReturn() {
    // The list is created on first call, so getReturn never returns null. With no return elements,
    // it is empty.
    if (_return == null) {
      _return = new ArrayList<DgFlumeTemplateStruct>();
    }
    return this._return;
  }

}
