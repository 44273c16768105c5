package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for testNetworkConnection. Its single element arg0 carries the mapping, and the
 * field name must stay in step with propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "testNetworkConnection", propOrder = {
		"arg0"
})
public class TestNetworkConnection {

	protected DgSearchFileNetworkMapping arg0;

	/**
	 * Gets the value of the arg0 property.
	 * 
	 * @return possible object is {@link DgSearchFileNetworkMapping }
	 * 
	 */
	public DgSearchFileNetworkMapping getArg0() {
		return arg0;
	}

	/**
	 * Sets the value of the arg0 property.
	 * 
	 * @param value
	 *            allowed object is {@link DgSearchFileNetworkMapping }
	 * 
	 */
	public void setArg0(DgSearchFileNetworkMapping value) {
		this.arg0 = value;
	}

}
