package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for dgFileScanResultOverview complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="dgFileScanResultOverview">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="count" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="type" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dgFileScanResultOverview", propOrder = { "count", "type" })
public class DgFileScanResultOverview {

  // Integer rather than int. An absent count is null, which is distinct from 0.
  protected Integer count;
  // A free-form string; nothing here restricts its values.
  protected String type;

  /**
   * Gets the value of the count property.
   * 
   * @return possible object is {@link Integer }
   * 
   */
  public Integer getCount() {
    return count;
  }

  /**
   * Sets the value of the count property.
   * 
   * @param value allowed object is {@link Integer }
   * 
   */
  public void setCount(Integer value) {
    this.count = value;
  }

  /**
   * Gets the value of the type property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getType() {
    return type;
  }

  /**
   * Sets the value of the type property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setType(String value) {
    this.type = value;
  }

}
