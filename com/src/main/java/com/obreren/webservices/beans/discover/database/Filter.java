package com.obreren.webservices.beans.discover.database;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Filter implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<FilterConnectionDetails> filterConnectionDetails;

	/**
	 * Returns the live list, created on first use, so it is never null.
	 */
	public List<FilterConnectionDetails> getFilterConnectionDetails() {
		if (filterConnectionDetails == null) {
			filterConnectionDetails = new ArrayList<FilterConnectionDetails>();
		}
		return filterConnectionDetails;
	}

}
