/*
 * Pairs quick-scan beans with a total like ListGDPRQuickScanMetadataBean, but the total is an
 * Integer that reads null until set, and both fields are package-private.
 */
package com.obreren.webservices.beans.GDPRDatabase;

import java.util.List;

public class QuickScanColsWrapper {
	
	List<GDPRQuickScanMetadataBean> quickScanList;
	Integer totalRecords;
	
	public List<GDPRQuickScanMetadataBean> getQuickScanList() {
		return quickScanList;
	}

	public void setQuickScanList(List<GDPRQuickScanMetadataBean> quickScanList) {
		this.quickScanList = quickScanList;
	}

	public Integer getTotalRecords() {
		return totalRecords;
	}

	public void setTotalRecords(Integer totalRecords) {
		this.totalRecords = totalRecords;
	}

}
