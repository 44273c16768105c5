package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteFileMaskingDestDirectoryResponse", propOrder = { "_return" })
public class DeleteFileMaskingDestDirectoryResponse {
	// Null when the response has no return element.
	@XmlElement(name = "return")
	protected Integer _return;

	/**
	 * Gets the value of the return property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getReturn() {
		return _return;
	}

	/**
	 * Sets the value of the return property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setReturn(Integer value) {
		this._return = value;
	}

}
