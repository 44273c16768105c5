package com.obreren.capitalone.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PAN" type="{http://ionxml.capitalone.com/shield/TokenLookupService/}PANType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "pan" })
@XmlRootElement(name = "getTokenFromPAN")
public class GetTokenFromPAN {

	// Request list of PAN elements for the lookup, zero or more. The element name must stay PAN to
	// match the schema, not the field name.
	@XmlElement(name = "PAN")
	protected List<PANType> pan;

	/**
	 * Gets the value of the pan property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the pan property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 *    getPAN().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link PANType }
	 * 
	 * 
	 */
	public List<PANType> getPAN() {
		// Created on first access and never replaced, so callers add PANs to the returned list
		// rather than setting it.
		if (pan == null) {
			pan = new ArrayList<PANType>();
		}
		return this.pan;
	}

}
