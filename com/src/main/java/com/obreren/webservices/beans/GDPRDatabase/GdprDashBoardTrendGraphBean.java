/*
 * Holds three separate lists of line-chart points: one for the total and one each for the ROA and
 * ROE series. Each list starts null and is filled only through its setter.
 */
package com.obreren.webservices.beans.GDPRDatabase;

import java.util.List;

public class GdprDashBoardTrendGraphBean {

	/**
	 * Nothing ties the three lists' lengths or order to each other, so a chart built from them
	 * must not assume they line up.
	 */
	private List<GDPRDashboardLineCharts> resultTotal;
	private List<GDPRDashboardLineCharts> resultROA;
	private List<GDPRDashboardLineCharts> resultROE;
	public List<GDPRDashboardLineCharts> getResultTotal() {
		return resultTotal;
	}
	public void setResultTotal(List<GDPRDashboardLineCharts> resultTotal) {
		this.resultTotal = resultTotal;
	}
	public List<GDPRDashboardLineCharts> getResultROA() {
		return resultROA;
	}
	public void setResultROA(List<GDPRDashboardLineCharts> resultROA) {
		this.resultROA = resultROA;
	}
	public List<GDPRDashboardLineCharts> getResultROE() {
		return resultROE;
	}
	public void setResultROE(List<GDPRDashboardLineCharts> resultROE) {
		this.resultROE = resultROE;
	}



}
