/*
 * Subclasses DgPluginTemplateStruct without adding fields or methods; its only constructor just
 * calls the parent's no-arg constructor.
 */
package com.obreren.webservices.beans;

import com.obreren.webservices.beans.plugin.DgPluginTemplateStruct;

public class DgFlumeTemplateStruct extends DgPluginTemplateStruct {

	/**
	 * Constructor for default initialization
	 */
	public DgFlumeTemplateStruct() {
		super();
	}

}
