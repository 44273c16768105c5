package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for loadMaskerTaskResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadMaskerTaskResponse", propOrder = { "_return" })
public class LoadMaskerTaskResponse {

	// Named _return because "return" is a Java keyword; the element name stays "return".
	@XmlElement(name = "return")
	protected DgMaskerTaskWrapper _return;

	/**
	 * Gets the value of the return property.
	 * 
	 * @return possible object is {@link DgMaskerTaskWrapper }
	 * 
	 */
	public DgMaskerTaskWrapper getReturn() {
		// Null when the response had no return element. Nothing is created on access here.
		return _return;
	}

	/**
	 * Sets the value of the return property.
	 * 
	 * @param value
	 *            allowed object is {@link DgMaskerTaskWrapper }
	 * 
	 */
	public void setReturn(DgMaskerTaskWrapper value) {
		this._return = value;
	}

}
