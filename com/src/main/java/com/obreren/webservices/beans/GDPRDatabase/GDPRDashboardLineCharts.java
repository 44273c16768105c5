/*
 * Holds one chart series as a key paired with a list of GDPRDashboardInnerMapBean points, like a
 * single map entry.
 */
package com.obreren.webservices.beans.GDPRDatabase;

import java.util.List;

public class GDPRDashboardLineCharts {

	private String key;
	private List<GDPRDashboardInnerMapBean> value;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public List<GDPRDashboardInnerMapBean> getValue() {
		return value;
	}

	public void setValue(List<GDPRDashboardInnerMapBean> value) {
		this.value = value;
	}

	@Override
	public String toString() {
		// Prints the list through each element's own toString.
		return "GDPRDashboardLineCharts [\nkey = " + key + ", \nvalue = " + value + "\n]";
	}

	
}
