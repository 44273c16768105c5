/*
 * Holds the DgFlumeAgentsStruct list bound to repeated return elements.
 */
package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadFlumeAgentsResponse", propOrder = {
		"_return"
})
public class LoadFlumeAgentsResponse {

	@XmlElement(name = "return")
	protected List<DgFlumeAgentsStruct> _return;

	// Creates the list on first access and returns the live instance; there is no setter, so
	// callers fill it in place.
	public List<DgFlumeAgentsStruct> getReturn() {
		if (_return == null) {
			_return = new ArrayList<DgFlumeAgentsStruct>();
		}
		return this._return;
	}

}
