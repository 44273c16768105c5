package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getDecoratorStatusResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="getDecoratorStatusResponse">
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
@XmlType(name = "getDecoratorStatusResponse", propOrder = {
		"_return" })
public class GetDecoratorStatusResponse {

	// Kept as Boolean so a missing return element is null, distinct from an explicit false.
	@XmlElement(name = "return")
	protected Boolean _return;

	/**
	 * Gets the value of the return property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isReturn() {
		// May be null, and unboxing to boolean then throws NullPointerException. Binding goes
		// through the field, so the is prefix on this Boolean getter does not matter to JAXB.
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
