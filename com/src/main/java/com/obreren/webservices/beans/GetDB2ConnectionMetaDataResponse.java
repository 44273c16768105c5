package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getDB2ConnectionMetaDataResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="getDB2ConnectionMetaDataResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="DatabaseCreatorsBean" minOccurs="0" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDB2ConnectionMetaDataResponse", propOrder = {
		"_return" })
public class GetDB2ConnectionMetaDataResponse {

	// Only a getter is offered. The returned list is the bound field itself, so additions go
	// straight into the serialized response.
	@XmlElement(name = "return")
	protected List<DatabaseCreatorsBean> _return;

	/**
	 * Gets the value of the return property.
	 * 
	 */
	public List<DatabaseCreatorsBean> getReturn() {
		// Created on first access, so callers never see null and cannot tell an absent element
		// from an empty one.
		if (_return == null) {
			_return = new ArrayList<DatabaseCreatorsBean>();
		}
		return this._return;
	}

}
