package com.obreren.webservices.structures;

import com.obreren.webservices.beans.discover.database.TableStatistics;

import java.util.List;

/**
 * This class contains a list of TableStatistics 
 * and rowsCount denotes the total number of records retrieved.
 */
public class DgScannedDataUIResultsStruct {

	/**
	 * The field is capitalised, but the bean property is resultsArray. rowsCount is kept
	 * separately, and neither setter updates the other.
	 */
	protected List<TableStatistics> ResultsArray;
	protected Integer rowsCount;
	
	public List<TableStatistics> getResultsArray() {
		return ResultsArray;
	}
	public void setResultsArray(List<TableStatistics> resultsArray) {
		ResultsArray = resultsArray;
	}
	
	public Integer getRowsCount() {
		return rowsCount;
	}
	public void setRowsCount(Integer rowsCount) {
		this.rowsCount = rowsCount;
	}
	
	
	
}
