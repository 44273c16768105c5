/*
 * Carries a list of BigQuery discover tasks and a total record count. The list accessors are named
 * getDgDiscoverTask and setDgDiscoverTask.
 */
package com.obreren.webservices.beans.bigquery;

import java.util.ArrayList;
import java.util.List;

public class BigQueryDiscoverTaskWrapper {	
	protected List<BigQueryDiscoverTask> gbqDiscoverTaskList;
	protected Integer totalRecords;

	// Returns the live list, creating it on first access
	public List<BigQueryDiscoverTask> getDgDiscoverTask() {
		if(gbqDiscoverTaskList == null)
			gbqDiscoverTaskList = new ArrayList<BigQueryDiscoverTask>();
		return gbqDiscoverTaskList;
	}

	/**
	 * Stores the reference as given. Passing null makes the next read create a new empty list.
	 */
	public void setDgDiscoverTask(List<BigQueryDiscoverTask> lstDgDiscoverTask) {
		this.gbqDiscoverTaskList = lstDgDiscoverTask;
	}

	public Integer getTotalRecords() {
		return totalRecords;
	}

	/**
	 * Set independently of the list, so it need not equal the list's size.
	 */
	public void setTotalRecords(Integer value) {
		this.totalRecords = value;
	}
}
