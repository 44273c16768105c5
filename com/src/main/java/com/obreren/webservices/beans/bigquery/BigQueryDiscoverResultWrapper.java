package com.obreren.webservices.beans.bigquery;

import java.util.ArrayList;
import java.util.List;

/**
 * Pairs a result list with a separate total. Nothing here keeps totalRecords equal to the list
 * size.
 */
public class BigQueryDiscoverResultWrapper {

	protected List<BigQueryDiscoverResultsStruct> gbqtaskResultList;
	/**
	 * Boxed Integer, so an unset total reads as null rather than zero.
	 */
	protected Integer totalRecords;
	 
	/**
	 * Gets the value of the gbqtaskResultList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot, creating it on first access.
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link BigQueryDiscoverResultsStruct }
	 * 
	 */
	public List<BigQueryDiscoverResultsStruct> getGbqtaskResultList() {
		// Setting the list to null does not stick: the next get replaces it with a new empty list.
		if(gbqtaskResultList == null)
			gbqtaskResultList = new ArrayList<BigQueryDiscoverResultsStruct>();
		return gbqtaskResultList;
	}

	public void setGbqtaskResultList(List<BigQueryDiscoverResultsStruct> gbqtaskResultList) {
		this.gbqtaskResultList = gbqtaskResultList;
	}

	/**
	 * Gets the value of the totalRecords property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getTotalRecords() {
		return totalRecords;
	}

	/**
	 * Sets the value of the totalRecords property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setTotalRecords(Integer value) {
		this.totalRecords = value;
	}

}
