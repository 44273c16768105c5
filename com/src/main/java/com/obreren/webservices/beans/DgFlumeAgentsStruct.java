/*
 * Subclasses DgPluginAgentsStruct without adding fields or methods; its only constructor just
 * calls the parent's no-arg one.
 */
package com.obreren.webservices.beans;

import com.obreren.webservices.beans.plugin.DgPluginAgentsStruct;

public class DgFlumeAgentsStruct extends DgPluginAgentsStruct {
	
	/**
	 * Constructor for default initialization
	 */
	public DgFlumeAgentsStruct(){
		super();
	}
}
