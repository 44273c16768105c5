/*
 * Adds nothing to DgPluginTimeSeries; the no-argument constructor only calls super().
 */
package com.obreren.webservices.beans;

import com.obreren.webservices.beans.plugin.DgPluginTimeSeries;

public class FtpTimeSeries extends DgPluginTimeSeries {

	public FtpTimeSeries() {
		super();
	}
	
}
