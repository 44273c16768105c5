/*
 * Carries a list of column names in a package-private field; toString prints that list between
 * newlines.
 */
package com.obreren.webservices.beans.GDPRDatabase;

import java.util.ArrayList;

public class GetColumnsResponse {

	ArrayList<String> columnsSet;

	public ArrayList<String> getColumnsSet() {
		return columnsSet;
	}

	public void setColumnsSet(ArrayList<String> columnsSet) {
		this.columnsSet = columnsSet;
	}

	@Override
	public String toString() {
		return "GetColumnsResponse [\ncolumnsSet = " + columnsSet + "\n]";
	}
	
}
