package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getDatabaseFindStatusResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="getDatabaseFindStatusResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="nMapStatus" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDatabaseFindStatusResponse", propOrder = {
		"_return" })
public class GetDatabaseFindStatusResponse {

	// The leading underscore avoids the keyword return. The annotation keeps the XML element name
	// return.
	@XmlElement(name = "return")
	protected NMapStatus _return;

	/**
	 * Gets the value of the return property.
	 * 
	 * @return possible object is {@link NMapStatus }
	 * 
	 */
	public NMapStatus getReturn() {
		// Null if the response held no return element, so check before dereferencing.
		return _return;
	}

	/**
	 * Sets the value of the return property.
	 * 
	 * @param value
	 *            allowed object is {@link NMapStatus }
	 * 
	 */
	public void setReturn(NMapStatus value) {
		this._return = value;
	}

}
