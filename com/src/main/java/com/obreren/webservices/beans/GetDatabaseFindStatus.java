package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getDatabaseFindStatus complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="getDatabaseFindStatus">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="nMapTaskIdScanElement" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDatabaseFindStatus", propOrder = {
		"arg0" })
public class GetDatabaseFindStatus {

	// Bound by field access to element arg0 with no annotation. A rename alters the wire name and
	// must be mirrored in propOrder.
	protected NMapTaskIdScanElement arg0;

	/**
	 * Gets the value of the arg0 property.
	 * 
	 * @return possible object is {@link NMapTaskIdScanElement }
	 * 
	 */
	public NMapTaskIdScanElement getArg0() {
		// Null when the request omitted arg0, which minOccurs zero allows.
		return arg0;
	}

	/**
	 * Sets the value of the arg0 property.
	 * 
	 * @param value
	 *            allowed object is {@link NMapTaskIdScanElement }
	 * 
	 */
	public void setArg0(NMapTaskIdScanElement value) {
		this.arg0 = value;
	}

}
