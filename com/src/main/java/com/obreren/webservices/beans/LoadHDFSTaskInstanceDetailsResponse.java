package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for loadHDFSTaskInstanceDetailsResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadHDFSTaskInstanceDetailsResponse", propOrder = { "_return" })
public class LoadHDFSTaskInstanceDetailsResponse {

	// "return" is a Java keyword, hence the _return field mapped to the element "return".
	@XmlElement(name = "return")
	protected DgHDFSTaskInstanceDetails _return;

	/**
	 * Gets the value of the return property.
	 * 
	 * @return possible object is {@link DgHDFSTaskInstanceDetails }
	 * 
	 */
	public DgHDFSTaskInstanceDetails getReturn() {
		// Null when the response carried no return element. Unlike the list responses, nothing is
		// created here.
		return _return;
	}

	/**
	 * Sets the value of the return property.
	 * 
	 * @param value
	 *            allowed object is {@link DgHDFSTaskInstanceDetails }
	 * 
	 */
	public void setReturn(DgHDFSTaskInstanceDetails value) {
		this._return = value;
	}

}
