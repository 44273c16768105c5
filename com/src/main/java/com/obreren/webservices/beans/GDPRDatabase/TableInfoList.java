/*
 * Wraps a list of TableInfo entries with an index counter. It also gives the set of their table
 * names.
 */
package com.obreren.webservices.beans.GDPRDatabase;

import java.util.ArrayList;
import java.util.HashSet;

public class TableInfoList {
	public ArrayList<TableInfo> tableList;
	public int index;
	

	public TableInfoList() {
		tableList = new ArrayList<TableInfo>();
	}	

	/**
	 * Builds a new set on each call, so repeated names collapse into one entry. If several entries
	 * have a null name, the set holds a single null.
	 */
	public HashSet<String> getTableNames() {
		HashSet<String> tables = new HashSet<String>();

		for (TableInfo ti : tableList) {
			tables.add(ti.tableName);
		}

		return tables;
	}


	@Override
	public String toString() {
		return "TableInfoList [\ntableList = " + tableList + ", \n\nindex = " + index + "\n]";
	}

}
