package com.obreren.webservices.beans.masker;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for doMasking complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="doMasking">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="arg1" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="arg2" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "doMasking", propOrder = {
    "arg0",
    "arg1",
    "arg2"
})
public class DoMasking {

  // arg0 is an Integer rather than an int, so a missing arg0 element unmarshals as null even
  // though the schema declares it required.
  protected Integer arg0;
  protected String arg1;
  // arg2 stays null until first read; getArg2 creates the list lazily, and with field access JAXB
  // fills the field directly on unmarshal.
  protected List<String> arg2;

  /**
   * Gets the value of the arg0 property.
   *
   * @return possible object is
   *         {@link Integer }
   */
  public Integer getArg0() {
    return arg0;
  }

  /**
   * Sets the value of the arg0 property.
   *
   * @param value allowed object is
   *              {@link Integer }
   */
  public void setArg0(Integer value) {
    this.arg0 = value;
  }

  /**
   * Gets the value of the arg1 property.
   *
   * @return possible object is
   *         {@link String }
   */
  public String getArg1() {
    return arg1;
  }

  /**
   * Sets the value of the arg1 property.
   *
   * @param value allowed object is
   *              {@link String }
   */
  public void setArg1(String value) {
    this.arg1 = value;
  }

  /**
   * Gets the value of the arg2 property.
   * <p/>
   * <p>
   * This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the arg2 property.
   * <p/>
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getArg2().add(newItem);
   * </pre>
   * <p/>
   * <p/>
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link String }
   */
  public List<String> getArg2() {
    // Callers never get null here, and a request without arg2 yields an empty list. The list
    // returned is the field itself, so adds go straight into the marshalled content.
    if (arg2 == null) {
      arg2 = new ArrayList<String>();
    }
    return this.arg2;
  }

}
