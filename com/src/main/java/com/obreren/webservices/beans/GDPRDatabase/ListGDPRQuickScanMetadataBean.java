/*
 * Pairs a list of quick-scan metadata beans with an int total that defaults to 0; toString shows
 * only the list, so the total never appears in its output.
 */
package com.obreren.webservices.beans.GDPRDatabase;

import java.util.List;

public class ListGDPRQuickScanMetadataBean {
	List<GDPRQuickScanMetadataBean> quickScanList;
	private int totalRecords;
	
	public List<GDPRQuickScanMetadataBean> getQuickScanList() {
		return quickScanList;
	}

	public void setQuickScanList(List<GDPRQuickScanMetadataBean> quickScanList) {
		this.quickScanList = quickScanList;
	}

	@Override
	public String toString() {
		return "ListGDPRQuickScanMetadataBean [\nquickScanList = " + quickScanList + "\n]";
	}

	public int getTotalRecords() {
		return totalRecords;
	}

	public void setTotalRecords(int totalRecords) {
		this.totalRecords = totalRecords;
	}

}
