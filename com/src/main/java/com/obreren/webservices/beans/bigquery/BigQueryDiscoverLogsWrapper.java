/*
 * Carries a list of BigQuery task log entries together with a total record count.
 */
package com.obreren.webservices.beans.bigquery;

import java.util.ArrayList;
import java.util.List;

public class BigQueryDiscoverLogsWrapper {

	protected List<BigQueryLogsUI> gbqtaskLogsList;
    protected Long totalRecords;
    
	
	public Long getTotalRecords() {
		return totalRecords;
	}
	
	public void setTotalRecords(Long value) {
		this.totalRecords = value;
	}
	
	public List<BigQueryLogsUI> getGbqtaskLogsList() {
		// Creates the list on its first read so callers can add to it directly. Storing null
		// through the setter makes the next read create a new empty list.
		if(gbqtaskLogsList == null)
			gbqtaskLogsList = new ArrayList<BigQueryLogsUI>();
		return gbqtaskLogsList;
	}

	public void setGbqtaskLogsList(List<BigQueryLogsUI> gbqtaskLogsList) {
		this.gbqtaskLogsList = gbqtaskLogsList;
	}

}
