package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The XML type name is deleteFileScanTask, not the class name, and messages are matched on that
 * name. Keep it if the class is renamed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteFileScanTask", propOrder = { "arg0" })
public class DeleteSearchFileTask {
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
