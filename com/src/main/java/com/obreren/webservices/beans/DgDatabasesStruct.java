/*
 * Pairs a database name with an operation string; both start null and are only read and written
 * through plain getters and setters, with no checks.
 */
package com.obreren.webservices.beans;

public class DgDatabasesStruct {

	private String databaseName;
	private String databaseOperation;

	public String getDatabaseName() {
		return databaseName;
	}

	public void setDatabaseName(String databaseName) {
		this.databaseName = databaseName;
	}

	public String getDatabaseOperation() {
		return databaseOperation;
	}

	public void setDatabaseOperation(String databaseOperation) {
		this.databaseOperation = databaseOperation;
	}

}
