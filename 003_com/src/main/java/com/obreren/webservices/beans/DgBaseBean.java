package com.obreren.webservices.beans;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of the task beans: carries the time the task was last updated. Subclasses may keep their
 * own copy and override the accessors.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dgBaseBean", propOrder = { "lastUpdatedTime" })
public class DgBaseBean implements Serializable {

	private static final long serialVersionUID = 1L;

	protected String lastUpdatedTime;

	public String getLastUpdatedTime() {
		return lastUpdatedTime;
	}

	public void setLastUpdatedTime(String lastUpdatedTime) {
		this.lastUpdatedTime = lastUpdatedTime;
	}

}
