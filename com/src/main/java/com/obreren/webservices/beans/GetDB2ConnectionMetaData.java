package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getDB2ConnectionMetaData complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="getDB2ConnectionMetaData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="dgConnection" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDB2ConnectionMetaData", propOrder = {
		"arg0" })
public class GetDB2ConnectionMetaData {

	// Field access with no annotation binds this to an element named arg0. Renaming the field
	// changes the XML name and breaks its propOrder entry.
	protected DgConnection arg0;

	/**
	 * Gets the value of the arg0 property.
	 * 
	 * @return possible object is {@link DgConnection }
	 * 
	 */
	public DgConnection getArg0() {
		// Null when the request omitted arg0, which minOccurs zero permits.
		return arg0;
	}

	/**
	 * Sets the value of the arg0 property.
	 * 
	 * @param value
	 *            allowed object is {@link DgConnection }
	 * 
	 */
	public void setArg0(DgConnection value) {
		this.arg0 = value;
	}

}
