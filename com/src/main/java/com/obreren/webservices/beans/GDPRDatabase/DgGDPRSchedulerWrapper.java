/*
 * Pairs a list of GDPRProgressStatusBean with a totalRecords Integer. The count is stored on its
 * own and is not derived from the list size.
 */
package com.obreren.webservices.beans.GDPRDatabase;

import java.util.List;

public class DgGDPRSchedulerWrapper {

	private List<GDPRProgressStatusBean> instanceList;
	private Integer totalRecords;

	public List<GDPRProgressStatusBean> getInstanceList() {
		return instanceList;
	}

	public void setInstanceList(List<GDPRProgressStatusBean> instanceList) {
		this.instanceList = instanceList;
	}

	public Integer getTotalRecords() {
		return totalRecords;
	}

	public void setTotalRecords(Integer totalRecords) {
		this.totalRecords = totalRecords;
	}

}
