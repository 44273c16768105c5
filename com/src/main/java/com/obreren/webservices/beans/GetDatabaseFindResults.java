package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getDatabaseFindResults complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="getDatabaseFindResults">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="nMapTaskIdResultsElement" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDatabaseFindResults", propOrder = {
		"arg0" })
public class GetDatabaseFindResults {

	// Unannotated under field access, so it maps to element arg0. propOrder names it and must
	// change together with any rename.
	protected NMapTaskIdResultsElement arg0;

	/**
	 * Gets the value of the arg0 property.
	 * 
	 * @return possible object is {@link NMapTaskIdResultsElement }
	 * 
	 */
	public NMapTaskIdResultsElement getArg0() {
		// Returns null when the request carried no arg0, as the optional schema element allows.
		return arg0;
	}

	/**
	 * Sets the value of the arg0 property.
	 * 
	 * @param value
	 *            allowed object is {@link NMapTaskIdResultsElement }
	 * 
	 */
	public void setArg0(NMapTaskIdResultsElement value) {
		this.arg0 = value;
	}

}
