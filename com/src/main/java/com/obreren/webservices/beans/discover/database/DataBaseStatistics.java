/*
 * Pairs an integer id with a list of DataBaseInformation entries. The setter keeps the caller's
 * list reference, so the caller's later edits show through.
 */
package com.obreren.webservices.beans.discover.database;

import java.util.ArrayList;

public class DataBaseStatistics {
	private Integer id;
	private ArrayList<DataBaseInformation> dbinfo;
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public ArrayList<DataBaseInformation> getDbinfo() {
		return dbinfo;
	}
	public void setDbinfo(ArrayList<DataBaseInformation> dbinfo) {
		this.dbinfo = dbinfo;
	}
	
}
