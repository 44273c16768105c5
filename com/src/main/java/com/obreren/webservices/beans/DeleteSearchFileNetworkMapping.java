package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Carries one Integer under the element name arg0. JAXB binds the field by name, so renaming it
 * changes the XML contract.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteSearchFileNetworkMapping", propOrder = { "arg0" })
public class DeleteSearchFileNetworkMapping {
	// Null when the element is absent.
	protected Integer arg0;

	/**
	 * Gets the value of the arg0 property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getArg0() {
		return arg0;
	}

	/**
	 * Sets the value of the arg0 property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setArg0(Integer value) {
		this.arg0 = value;
	}

}
