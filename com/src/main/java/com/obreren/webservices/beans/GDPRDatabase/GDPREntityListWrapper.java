/*
 * Pairs a list of GdprDataSubject with a totalRecords count. The count is set on its own and is
 * not taken from the list, so it can differ from entityList.size().
 */
package com.obreren.webservices.beans.GDPRDatabase;

import java.util.List;

public class GDPREntityListWrapper 
{
	private List<GdprDataSubject> entityList;
		
	public List<GdprDataSubject> getEntityList() {
		return entityList;
	}

	public void setEntityList(List<GdprDataSubject> entityList) {
		this.entityList = entityList;
	}

	private Integer totalRecords;

	public Integer getTotalRecords() {
		return totalRecords;
	}

	public void setTotalRecords(Integer totalRecords) {
		this.totalRecords = totalRecords;
	}

	/**
	 * Puts each field on its own line and prints the list through the elements' own toString.
	 */
	@Override
	public String toString() {
		return "GDPREntityListWrapper [\nentityList = " + entityList
				+ ", \ntotalRecords = " + totalRecords + "\n]";
	}
	
}
