package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getBrandingResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="getBrandingResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="dgBrandingStruct" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBrandingResponse", propOrder = {
		"_return" })
public class GetBrandingResponse {

	// Named _return because return is a Java keyword. The annotation restores the XML name, while
	// propOrder must use the Java name _return.
	@XmlElement(name = "return")
	protected DgBrandingStruct _return;

	/**
	 * Gets the value of the return property.
	 * 
	 * @return possible object is {@link DgBrandingStruct }
	 * 
	 */
	public DgBrandingStruct getReturn() {
		// Null when the response carried no return element, which the schema allows.
		return _return;
	}

	/**
	 * Sets the value of the return property.
	 * 
	 * @param value
	 *            allowed object is {@link DgBrandingStruct }
	 * 
	 */
	public void setReturn(DgBrandingStruct value) {
		this._return = value;
	}

}
