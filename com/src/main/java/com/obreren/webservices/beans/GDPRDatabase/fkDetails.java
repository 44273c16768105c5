/*
 * Records the referencing side of a foreign key: the table, its schema and the list of its key
 * column names. The column list is stored and returned as the same instance, so changes made
 * through either reference show in both places.
 */
package com.obreren.webservices.beans.GDPRDatabase;

import java.util.List;

public class fkDetails {

	
	private String  foreignKeyTableName;
	private String foreignKeySchemaName;
	private List<String> lstForeignKeyColumns;
	public String getForeignKeyTableName() {
		return foreignKeyTableName;
	}
	public void setForeignKeyTableName(String foreignKeyTableName) {
		this.foreignKeyTableName = foreignKeyTableName;
	}
	public List<String> getLstForeignKeyColumns() {
		return lstForeignKeyColumns;
	}
	public void setLstForeignKeyColumns(List<String> lstForeignKeyColumns) {
		this.lstForeignKeyColumns = lstForeignKeyColumns;
	}
	public String getForeignKeySchemaName() {
		return foreignKeySchemaName;
	}
	public void setForeignKeySchemaName(String foreignKeySchemaName) {
		this.foreignKeySchemaName = foreignKeySchemaName;
	}
	
	
}
