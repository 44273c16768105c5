package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getColumnsResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="getColumnsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="dgColumnInfo" minOccurs="0" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getColumnsResponse", propOrder = {
		"_return" })
public class GetColumnsResponse {

	// There is no setter. Callers fill this list through the live reference returned by getReturn.
	@XmlElement(name = "return")
	protected List<DgColumnInfo> _return;

	/**
	 * Gets the value of the return property.
	 * 
	 */
	public List<DgColumnInfo> getReturn() {
		// Lazy creation means this getter never returns null, so an absent element and an empty
		// list look the same.
		if (_return == null) {
			_return = new ArrayList<DgColumnInfo>();
		}
		return this._return;
	}

}
