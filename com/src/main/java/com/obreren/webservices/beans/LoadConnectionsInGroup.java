package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/*************************************************
 * loadConnectionsInGroup method call bean
 *************************************************/

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadConnectionsInGroup", propOrder = { "arg0" })
public class LoadConnectionsInGroup {

	// Sent as element arg0, named by this field under field access; a null Integer leaves the
	// element out rather than sending zero.
	protected Integer arg0;

	/**
	 * Gets the value of the arg0 property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getArg0() {
		return arg0;
	}

	/**
	 * Sets the value of the arg0 property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setArg0(Integer value) {
		this.arg0 = value;
	}
}
