package com.obreren.webservices.beans.masker;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAgentStatus complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="getAgentStatus">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAgentStatus", propOrder = {
    "arg0"
})
public class GetAgentStatus {

  // This is the only element; the schema allows any number of arg0 strings, including none, which
  // leaves the field null until getArg0 runs.
  protected List<String> arg0;

  /**
   * Gets the value of the arg0 property.
   * <p/>
   * <p>
   * This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the arg0 property.
   * <p/>
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getArg0().add(newItem);
   * </pre>
   * <p/>
   * <p/>
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link String }
   */
  public List<String> getArg0() {
    // Creates the list on first call so callers can add to it without a setter; later calls return
    // the same instance.
    if (arg0 == null) {
      arg0 = new ArrayList<String>();
    }
    return this.arg0;
  }

}
