/*
 * Pairs a column name with a preference type string; both stay null until set.
 */
package com.obreren.webservices.structures;

public class DgPrefColumnsStruct {

	private String columnName;
	private String prefType;
	public String getColumnName() {
		return columnName;
	}
	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}
	public String getPrefType() {
		return prefType;
	}
	public void setPrefType(String prefType) {
		this.prefType = prefType;
	}
	
	
}
