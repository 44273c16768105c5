package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getDatabaseFindResultsResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="getDatabaseFindResultsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="nMapOutputArray" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDatabaseFindResultsResponse", propOrder = {
		"_return" })
public class GetDatabaseFindResultsResponse {

	// Renamed from return, a Java keyword. The element keeps the XML name return, while propOrder
	// refers to _return.
	@XmlElement(name = "return")
	protected NMapOutputArray _return;

	/**
	 * Gets the value of the return property.
	 * 
	 * @return possible object is {@link NMapOutputArray }
	 * 
	 */
	public NMapOutputArray getReturn() {
		// May be null since the schema makes the return element optional, so callers must check
		// before dereferencing.
		return _return;
	}

	/**
	 * Sets the value of the return property.
	 * 
	 * @param value
	 *            allowed object is {@link NMapOutputArray }
	 * 
	 */
	public void setReturn(NMapOutputArray value) {
		this._return = value;
	}

}
