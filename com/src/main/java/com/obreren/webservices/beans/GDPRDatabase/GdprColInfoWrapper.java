/*
 * Pairs a list of column-info beans with a separate total count; nothing here derives one from the
 * other, so callers must set both.
 */
package com.obreren.webservices.beans.GDPRDatabase;

import java.util.List;

public class GdprColInfoWrapper {

	private List<GetColInfoBean> colInfoList;
	private Long totalRecords;


	public List<GetColInfoBean> getColInfoList() {
		return colInfoList;
	}

	public void setColInfoList(List<GetColInfoBean> colInfoList) {
		this.colInfoList = colInfoList;
	}

	public Long getTotalRecords() {
		return totalRecords;
	}

	public void setTotalRecords(Long totalRecords) {
		this.totalRecords = totalRecords;
	}

}
