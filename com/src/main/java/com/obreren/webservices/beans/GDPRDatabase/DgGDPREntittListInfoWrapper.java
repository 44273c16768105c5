/*
 * Pairs a list of DgGDPREntityInfoBean with a totalRecords count. The count is set on its own and
 * is not taken from the list size.
 */
package com.obreren.webservices.beans.GDPRDatabase;

import java.util.List;

public class DgGDPREntittListInfoWrapper {
	
	private List<DgGDPREntityInfoBean> entityList;
	private Integer totalRecords;

	public List<DgGDPREntityInfoBean> getEntityList() {
		return entityList;
	}

	public void setEntityList(List<DgGDPREntityInfoBean> entityList) {
		this.entityList = entityList;
	}

	public Integer getTotalRecords() {
		return totalRecords;
	}

	public void setTotalRecords(Integer totalRecords) {
		this.totalRecords = totalRecords;
	}
}
