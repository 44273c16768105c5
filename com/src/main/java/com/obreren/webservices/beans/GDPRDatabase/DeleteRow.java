/*
 * Describes one result row: its id, the column names and matching values of its primary and unique
 * keys, a uspValue string and the row as JSON text. Every member stores or returns a field as
 * given.
 */
package com.obreren.webservices.beans.GDPRDatabase;

import java.util.List;

public class DeleteRow {
	/**
	 * These fields have package access, so classes in this package can read and write them without
	 * going through the accessors.
	 */
	int resultRowId;
	/**
	 * No code here checks that a column list and its value list have the same length or order.
	 */
	List<String> pkCols;
	List<String> ukCols;
	List<String> pkValues;
	List<String> ukValues;
	String uspValue;
	String rowJson;

	public int getResultRowId() {
		return resultRowId;
	}

	public void setResultRowId(int resultRowId) {
		this.resultRowId = resultRowId;
	}

	public List<String> getPkCols() {
		return pkCols;
	}

	public void setPkCols(List<String> pkCols) {
		this.pkCols = pkCols;
	}

	public List<String> getUkCols() {
		return ukCols;
	}

	public void setUkCols(List<String> ukCols) {
		this.ukCols = ukCols;
	}

	public List<String> getPkValues() {
		return pkValues;
	}

	public void setPkValues(List<String> pkValues) {
		this.pkValues = pkValues;
	}

	public List<String> getUkValues() {
		return ukValues;
	}

	public void setUkValues(List<String> ukValues) {
		this.ukValues = ukValues;
	}

	public String getUspValue() {
		return uspValue;
	}

	public void setUspValue(String uspValue) {
		this.uspValue = uspValue;
	}

	public String getRowJson() {
		return rowJson;
	}

	public void setRowJson(String rowJson) {
		this.rowJson = rowJson;
	}

	@Override
	public String toString() {
		// Multi-line text listing all seven fields, with each list printed through its own
		// toString.
		return "DeleteRow [" + "\n" + "resultRowId=" + resultRowId
				+ ", \n" + "pkCols=" + pkCols + ", \n" + "ukCols=" + ukCols
				+ ", \n" + "pkValues=" + pkValues + ", \n" + "ukValues="
				+ ukValues + ", \n" + "uspValue=" + uspValue + ", \n"
				+ "rowJson=" + rowJson + "\n" + "]";
	}

}
