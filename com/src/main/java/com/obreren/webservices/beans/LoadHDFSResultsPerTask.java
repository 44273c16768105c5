package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for loadHDFSResultsPerTask complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadHDFSResultsPerTask", propOrder = { "arg0" })
public class LoadHDFSResultsPerTask {

	// The whole request is one nested object. It stays null when the arg0 element is absent, so
	// check it before reading its fields.
	protected DgLoadHDFSResultsPerTask arg0;

	/**
	 * Gets the value of the arg0 property.
	 * 
	 * @return possible object is {@link DgLoadHDFSResultsPerTask }
	 * 
	 */
	public DgLoadHDFSResultsPerTask getArg0() {
		return arg0;
	}

	/**
	 * Sets the value of the arg0 property.
	 * 
	 * @param value
	 *            allowed object is {@link DgLoadHDFSResultsPerTask }
	 * 
	 */
	public void setArg0(DgLoadHDFSResultsPerTask value) {
		this.arg0 = value;
	}

}
