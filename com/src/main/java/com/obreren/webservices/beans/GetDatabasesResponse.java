package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getDatabasesResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="getDatabasesResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDatabasesResponse", propOrder = {
		"_return" })
public class GetDatabasesResponse {

	// There is no setter. The list returned by getReturn is the field itself and is what gets
	// serialized.
	@XmlElement(name = "return")
	protected List<String> _return;

	/**
	 * Gets the value of the return property.
	 * 
	 */
	public List<String> getReturn() {
		// Creates the list on first call, so null never reaches callers and an absent element
		// reads as empty.
		if (_return == null) {
			_return = new ArrayList<String>();
		}
		return this._return;
	}

}
