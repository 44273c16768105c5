/*
 * Pairs a list of GDPRResultEntity with a totalRecords count. Both fields are protected, so
 * subclasses and this package can set them directly.
 */
package com.obreren.webservices.beans.GDPRDatabase;

import java.util.List;

public class DgGDPRResultEntityWrapper {
	protected List<GDPRResultEntity> entityList;
	protected Integer totalRecords;

	public List<GDPRResultEntity> getEntityList() {
		return entityList;
	}

	public void setEntityList(List<GDPRResultEntity> entityList) {
		this.entityList = entityList;
	}

	public Integer getTotalRecords() {
		return totalRecords;
	}

	public void setTotalRecords(Integer totalRecords) {
		this.totalRecords = totalRecords;
	}
}
