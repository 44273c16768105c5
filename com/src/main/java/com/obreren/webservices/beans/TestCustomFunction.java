package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for testCustomFunction. JAXB reads the field, so renaming arg0 renames the XML
 * element and breaks its propOrder entry.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "testCustomFunction", propOrder = {
		"arg0"
})
public class TestCustomFunction {

	protected CustomTestWrapper arg0;

	/**
	 * Gets the value of the arg0 property.
	 * 
	 * @return possible object is {@link CustomTestWrapper }
	 * 
	 */
	public CustomTestWrapper getArg0() {
		return arg0;
	}

	/**
	 * Sets the value of the arg0 property.
	 * 
	 * @param value
	 *            allowed object is {@link CustomTestWrapper }
	 * 
	 */
	public void setArg0(CustomTestWrapper value) {
		this.arg0 = value;
	}

}
