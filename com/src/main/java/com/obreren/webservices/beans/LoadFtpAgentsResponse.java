/*
 * Holds the FtpAgentDetails list bound to repeated return elements.
 */
package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadFtpAgentsResponse", propOrder = {
		"_return"
})
public class LoadFtpAgentsResponse {

	@XmlElement(name = "return")
	protected List<FtpAgentDetails> _return;

	// Creates an empty list when none exists and returns the live list, so callers add entries
	// rather than set a new list.
	public List<FtpAgentDetails> getReturn() {
		if (_return == null) {
			_return = new ArrayList<FtpAgentDetails>();
		}
		return this._return;
	}

}
