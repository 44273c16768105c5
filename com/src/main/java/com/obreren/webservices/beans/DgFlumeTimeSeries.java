package com.obreren.webservices.beans;

import com.obreren.webservices.beans.plugin.DgPluginTimeSeries;

public class DgFlumeTimeSeries extends DgPluginTimeSeries {

	public DgFlumeTimeSeries() {
		super();
	}
	
}
