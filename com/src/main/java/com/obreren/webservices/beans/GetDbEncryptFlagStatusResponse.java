package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getDbEncryptFlagStatusResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="getDbEncryptFlagStatusResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDbEncryptFlagStatusResponse", propOrder = {
		"_return" })
public class GetDbEncryptFlagStatusResponse {

	// Boolean rather than boolean, so an omitted return element stays null instead of reading as
	// false.
	@XmlElement(name = "return")
	protected Boolean _return;

	/**
	 * Gets the value of the return property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isReturn() {
		// Can return null, and unboxing it directly into a boolean throws NullPointerException.
		// Field access means the is prefix here plays no part in binding.
		return _return;
	}

	/**
	 * Sets the value of the return property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setReturn(Boolean value) {
		this._return = value;
	}

}
