/*
 * Pairs a list of DgGdprGroupInfoBean with a totalRecords count. Both protected fields start as
 * null, and the count is stored apart from the list.
 */
package com.obreren.webservices.beans.GDPRDatabase;

import java.util.List;

public class DgGdprDataGroupWrapper {

	protected List<DgGdprGroupInfoBean> groupList = null;
	protected Integer totalRecords = null;

	public List<DgGdprGroupInfoBean> getGroupList() {
		return groupList;
	}

	public void setGroupList(List<DgGdprGroupInfoBean> groupList) {
		this.groupList = groupList;
	}

	public Integer getTotalRecords() {
		return totalRecords;
	}

	public void setTotalRecords(Integer totalRecords) {
		this.totalRecords = totalRecords;
	}
}
