/*
 * Binds two optional Integers, arg0 then arg1, to child elements in that order; a null field is
 * left out of the XML.
 */
package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadFlumeAgents", propOrder = {
		"arg0",
		"arg1"
})
public class LoadFlumeAgents {

	protected Integer arg0;
	protected Integer arg1;

	public Integer getArg0() {
		return arg0;
	}

	public void setArg0(Integer value) {
		this.arg0 = value;
	}

	public Integer getArg1() {
		return arg1;
	}

	public void setArg1(Integer value) {
		this.arg1 = value;
	}

}
