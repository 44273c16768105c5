/*
 * Carries a list of integer alert ids. The setter stores the given list reference itself rather
 * than a copy.
 */
package com.obreren.webservices.beans.dgmonitor;

import java.util.List;

public class DgMonitorAlertIdList {
	
	List<Integer> alertIdList;

	public List<Integer> getAlertIdList() {
		return alertIdList;
	}

	public void setAlertIdList(List<Integer> alertIdList) {
		this.alertIdList = alertIdList;
	}
	

}
