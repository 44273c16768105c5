package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/*************************************************
 * loadConnection method call bean
 *************************************************/

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadConnection", propOrder = { "arg0" })
public class LoadConnection {

	// Bound by field access, so the XML element is named arg0 after this field; renaming it also
	// means updating propOrder. Null when absent.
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
