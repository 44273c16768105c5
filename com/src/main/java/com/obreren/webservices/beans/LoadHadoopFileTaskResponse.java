package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for loadHadoopFileTaskResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadHadoopFileTaskResponse", propOrder = { "_return" })
public class LoadHadoopFileTaskResponse {

	// Named _return because "return" is reserved in Java; the element keeps the name "return".
	@XmlElement(name = "return")
	protected DgHadoopFileTaskWrapper _return;

	/**
	 * Gets the value of the return property.
	 * 
	 * @return possible object is {@link DgHadoopFileTaskWrapper }
	 * 
	 */
	public DgHadoopFileTaskWrapper getReturn() {
		// Null whenever the response had no return element; callers must check.
		return _return;
	}

	/**
	 * Sets the value of the return property.
	 * 
	 * @param value
	 *            allowed object is {@link DgHadoopFileTaskWrapper }
	 * 
	 */
	public void setReturn(DgHadoopFileTaskWrapper value) {
		this._return = value;
	}

}
