/*
 * Wraps a list of task instances with a record count for JAXB. addTaskInstance appends an instance
 * and bumps the count together, while the setters change either one on its own.
 */
package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for dgUITaskInstanceWrapper complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dgUITaskInstanceWrapper", propOrder = { "dgUITaskInstanceList", "totalRecords" })
public class DgUITaskInstanceWrapper {

	@XmlElement(nillable = true)
	protected List<DgUITaskInstance> dgUITaskInstanceList;

	protected Integer totalRecords;

	public DgUITaskInstanceWrapper() {
	   super();
	   dgUITaskInstanceList=new ArrayList<DgUITaskInstance>();
	   totalRecords=new Integer(0);
    }
	
	// Replaces a null list with an empty one, so callers can add to the result.
	public List<com.obreren.webservices.beans.DgUITaskInstance> getDgUITaskInstanceList() {
		if (dgUITaskInstanceList == null) {
			dgUITaskInstanceList = new ArrayList<DgUITaskInstance>();
		}
		return this.dgUITaskInstanceList;
	}

	public Integer getTotalRecords() {
		return totalRecords;
	}

	public void setTotalRecords(Integer value) {
		this.totalRecords = value;
	}/**
	 * @param dgUITaskInstanceList the dgUITaskInstanceList to set
	 */
	
	public void setDgUITaskInstanceList(
			List<com.obreren.webservices.beans.DgUITaskInstance> dgUITaskInstanceList) {
		this.dgUITaskInstanceList = dgUITaskInstanceList;
	}
	
	// Requires a non-null list and count, which the constructor provides; after
	// setDgUITaskInstanceList(null) or setTotalRecords(null) this throws NullPointerException.
	// Example: a fresh wrapper with two calls gives list size 2 and totalRecords 2; after
	// setTotalRecords(10), two calls give 12.
	public void addTaskInstance(DgUITaskInstance taskInstance) {
		this.dgUITaskInstanceList.add(taskInstance);
		this.totalRecords++;
	}
}
