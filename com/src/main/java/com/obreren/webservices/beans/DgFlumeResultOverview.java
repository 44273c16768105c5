/*
 * Subclasses DgPluginResultsOverview without adding fields or methods; its only constructor just
 * calls the parent's no-arg constructor.
 */
package com.obreren.webservices.beans;

import com.obreren.webservices.beans.plugin.DgPluginResultsOverview;

public class DgFlumeResultOverview extends DgPluginResultsOverview {
	
	/**
	 * Constructor for default initialization
	 */
	public DgFlumeResultOverview(){
		super();	
	}
}
