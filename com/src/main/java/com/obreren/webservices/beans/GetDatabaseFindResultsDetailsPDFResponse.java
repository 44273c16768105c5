package com.obreren.webservices.beans;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getDatabaseFindResultsDetailsPDFResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="getDatabaseFindResultsDetailsPDFResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDatabaseFindResultsDetailsPDFResponse", propOrder = {
		"_return" })
public class GetDatabaseFindResultsDetailsPDFResponse {

	// JAXBElement carries the element name along with the bytes. With XmlElementRef, the name
	// return must match an element declaration registered in the JAXB context, or the context
	// fails to build.
	@XmlElementRef(name = "return", type = JAXBElement.class)
	protected JAXBElement<byte[]> _return;

	/**
	 * Gets the value of the return property.
	 * 
	 * @return possible object is
	 *         {@link JAXBElement }{@code <}{@link byte[]}{@code >}
	 * 
	 */
	public JAXBElement<byte[]> getReturn() {
		// Null when no return element arrived. Otherwise getValue holds the bytes decoded from
		// base64Binary.
		return _return;
	}

	/**
	 * Sets the value of the return property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}
	 *            {@link byte[]}{@code >}
	 * 
	 */
	public void setReturn(JAXBElement<byte[]> value) {
		this._return = value;
	}

}
