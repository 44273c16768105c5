/*
 * Bundles a list of DgMonitorSiteBean entries, a list of DgMonitorSitesAppStatusBean rows and a
 * Long totalCount into one object. totalCount is set separately from the lists, so nothing ties it
 * to the size of either list.
 */
package com.obreren.webservices.beans.dgmonitor;

import java.util.List;

public class DgMonitorSourceSystemWrapper {

	private List<DgMonitorSiteBean> sitesList;
	private List<DgMonitorSitesAppStatusBean> appStatusList;
	/**
	 * A boxed Long, so it stays null until set.
	 */
	private Long totalCount;

	public List<DgMonitorSiteBean> getSitesList() {
		return sitesList;
	}

	public void setSitesList(List<DgMonitorSiteBean> sitesList) {
		this.sitesList = sitesList;
	}

	public Long getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Long totalCount) {
		this.totalCount = totalCount;
	}

	public List<DgMonitorSitesAppStatusBean> getAppStatusList() {
		return appStatusList;
	}

	public void setAppStatusList(List<DgMonitorSitesAppStatusBean> appStatusList) {
		this.appStatusList = appStatusList;
	}

}
