package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for testConnection. JAXB reads the field itself, so arg0 is also the XML element
 * name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "testConnection", propOrder = {
		"arg0"
})
public class TestConnection {

	protected DgConnection arg0;

	/**
	 * Gets the value of the arg0 property.
	 * 
	 * @return possible object is {@link DgConnection }
	 * 
	 */
	public DgConnection getArg0() {
		return arg0;
	}

	/**
	 * Sets the value of the arg0 property.
	 * 
	 * @param value
	 *            allowed object is {@link DgConnection }
	 * 
	 */
	public void setArg0(DgConnection value) {
		this.arg0 = value;
	}

}
