package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for dgFindItTaskWrapper complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="dgFindItTaskWrapper">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dgFindItTaskList" type="{http://webservices.obreren.com/}dgDatabaseFindTask" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="totalRecords" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dgFindItTaskWrapper", propOrder = { "dgFindItTaskList", "totalRecords" })
public class DgFindItTaskWrapper {

  // nillable lets null entries appear as xsi:nil elements instead of being dropped.
  @XmlElement(nillable = true)
  protected List<DgDatabaseFindTask> dgFindItTaskList;
  // Set independently of the list. Nothing here keeps it equal to the list size.
  protected Integer totalRecords;

  /**
   * Gets the value of the dgFindItTaskList property.
   * 
   * <p>This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the dgFindItTaskList property.
   * 
   * <p>For example, to add a new item, do as follows:
   * <pre>
   *    getDgFindItTaskList().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link DgDatabaseFindTask }
   * 
   * 
   */
  public List<DgDatabaseFindTask> getDgFindItTaskList() {
    // Creates the list lazily, so this getter never returns null. Even a read leaves an empty list
    // in place.
    if (dgFindItTaskList == null) {
      dgFindItTaskList = new ArrayList<DgDatabaseFindTask>();
    }
    // Returns the live list. Changes made by callers go straight into this object.
    return this.dgFindItTaskList;
  }

  /**
   * Gets the value of the totalRecords property.
   * 
   * @return possible object is {@link Integer }
   * 
   */
  public Integer getTotalRecords() {
    return totalRecords;
  }

  /**
   * Sets the value of the totalRecords property.
   * 
   * @param value allowed object is {@link Integer }
   * 
   */
  public void setTotalRecords(Integer value) {
    this.totalRecords = value;
  }

}
