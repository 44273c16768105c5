/*
 * Holds a table's name, type and schema in public fields and builds a schema-qualified name from
 * them.
 */
package com.obreren.webservices.beans.GDPRDatabase;

public class TableInfo {

	public String tableName;
	public String tableType;
	public String tableSchema;

	/**
	 * Brackets both parts when a schema is present, so schema "dbo" and table "Users" give
	 * "[dbo].[Users]". A null or empty schema returns the bare table name.
	 */
	public String getExtTableName() {
		if (tableSchema != null && !tableSchema.isEmpty())
			return "[" + tableSchema + "].[" + tableName + "]";
		else
			return tableName;
	}

	@Override
	public String toString() {
		return "TableInfo [\ntableName = " + tableName + ", \ntableType = " + tableType + ", \ntableSchema = "
				+ tableSchema + "\n]";
	}

}
