package com.obreren.webservices.beans;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of the task beans: carries the time the task was last updated, the one bound and stored
 * copy for every subclass (a subclass field of the same name would hide it from JAXB).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dgBaseBean", propOrder = { "lastUpdatedTime" })
public class DgBaseBean implements Serializable {

	private static final long serialVersionUID = 1L;

	// Kept as a String, so the last-updated comparators sort by text, not by time.
	protected String lastUpdatedTime;

	public String getLastUpdatedTime() {
		return lastUpdatedTime;
	}

	public void setLastUpdatedTime(String lastUpdatedTime) {
		this.lastUpdatedTime = lastUpdatedTime;
	}

}
