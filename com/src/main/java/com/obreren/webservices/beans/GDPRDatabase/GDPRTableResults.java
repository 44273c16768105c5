/*
 * Describes one table and owns its list of GDPRResultRows. It records the connection id, the table
 * id, the database, schema and table names, a row count, a uspColumns string, a foreign-key flag
 * and a list of constraint column names. GDPRResults gathers these per table.
 */
package com.obreren.webservices.beans.GDPRDatabase;

import java.util.List;

public class GDPRTableResults
{
	/**
	 * A primitive int, so it reads 0 when unset, while tableId and totalRowsCount are Integers
	 * that read null.
	 */
	private int connectionId;
  private Integer tableId;
  
  private String dbName;
  private String schemaName;
  private String tableName;
  /**
   * Set on its own, not counted from lstGDPRResultRows, so it can differ from that list's size.
   */
  private Integer totalRowsCount;
  /**
   * A single String, whereas constraintCols holds column names as a list.
   */
  private String uspColumns;
  private boolean fkExists;
  private List<String> constraintCols;
  
  
  //List of rows of the above table
  private List<GDPRResultRows> lstGDPRResultRows;

	  
	public int getConnectionId() {
		return connectionId;
	}


	public void setConnectionId(int connectionId) {
		this.connectionId = connectionId;
	}
	

	
	public boolean isFkExists() {
		return fkExists;
	}


	public void setFkExists(boolean fkExists) {
		this.fkExists = fkExists;
	}

	public List<GDPRResultRows> getLstGDPRResultRows() {
		return lstGDPRResultRows;
	}


	public void setLstGDPRResultRows(List<GDPRResultRows> lstGDPRResultRows) {
		this.lstGDPRResultRows = lstGDPRResultRows;
	}


	public String getDbName() {
		return dbName;
	}

	public void setDbName(String dbName) {
		this.dbName = dbName;
	}

	public String getSchemaName() {
		return schemaName;
	}

	public void setSchemaName(String schemaName) {
		this.schemaName = schemaName;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getUspColumns() {
		return uspColumns;
	}

	public void setUspColumns(String uspColumns) {
		this.uspColumns = uspColumns;
	}


	public Integer getTotalRowsCount() {
		return totalRowsCount;
	}


	public void setTotalRowsCount(Integer totalRowsCount) {
		this.totalRowsCount = totalRowsCount;
	}
	public Integer getTableId() {
		return tableId;
	}
	public void setTableId(Integer tableId) {
		this.tableId = tableId;
	}
	

	public List<String> getConstraintCols() {
		return constraintCols;
	}


	public void setConstraintCols(List<String> constraintCols) {
		this.constraintCols = constraintCols;
	}

	


	/**
	 * Leaves out connectionId and constraintCols, and prints the rows through
	 * GDPRResultRows.toString.
	 */
	@Override
	public String toString() {
		return "GDPRTableResults [\ntableId = " + tableId + ", \ndbName = "
				+ dbName + ", \nschemaName = " + schemaName + ", \ntableName = "
				+ tableName + ", \ntotalRowsCount = " + totalRowsCount
				+ ", \nuspColumns = " + uspColumns + ", \nfkExists = "
				+ fkExists + ", \n\nlstGDPRResultRows = " + lstGDPRResultRows
				+ "\n]";
	}

	
}
