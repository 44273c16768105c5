package com.obreren.webservices.beans.discover.database;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SchemaFilterDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<Filter> schemaFilterList;

	/**
	 * Returns the live list, created on first use, so it is never null.
	 */
	public List<Filter> getSchemaFilterList() {
		if (schemaFilterList == null) {
			schemaFilterList = new ArrayList<Filter>();
		}
		return schemaFilterList;
	}

}
