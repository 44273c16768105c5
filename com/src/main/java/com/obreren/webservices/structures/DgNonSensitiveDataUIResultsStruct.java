package com.obreren.webservices.structures;

import com.obreren.webservices.beans.discover.database.NonSensitiveTableStatistics;

import java.util.List;

/**
 * This bean class represents a list of result columns across tables
 * which do not have any sensitive items within it,
 * together with a rows count.
 */
public class DgNonSensitiveDataUIResultsStruct {

	/**
	 * The field is capitalised, but the bean property taken from the getter is resultsArray.
	 * rowsCount is set separately, and neither setter updates the other.
	 */
	protected List<NonSensitiveTableStatistics> ResultsArray;
	protected Integer rowsCount;
	
	public List<NonSensitiveTableStatistics> getResultsArray() {
		return ResultsArray;
	}
	public void setResultsArray(List<NonSensitiveTableStatistics> resultsArray) {
		ResultsArray = resultsArray;
	}
	public Integer getRowsCount() {
		return rowsCount;
	}
	public void setRowsCount(Integer rowsCount) {
		this.rowsCount = rowsCount;
	}
	
	
	
}
