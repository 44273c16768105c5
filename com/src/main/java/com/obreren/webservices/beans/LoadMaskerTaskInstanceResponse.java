package com.obreren.webservices.beans;

import com.obreren.webservices.beans.masker.DgMaskerTaskInstance;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for loadMaskerTaskInstanceResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadMaskerTaskInstanceResponse", propOrder = { "_return" })
public class LoadMaskerTaskInstanceResponse {

	// "return" is reserved in Java, so _return carries the element "return" instead.
	@XmlElement(name = "return")
	protected List<DgMaskerTaskInstance> _return;

	/**
	 * Gets the value of the return property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the return property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getReturn().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DgMaskerTaskInstance }
	 * 
	 * 
	 */
	public List<DgMaskerTaskInstance> getReturn() {
		// Created on first access so the getter never returns null. A response without return
		// elements gives an empty list rather than null.
		if (_return == null) {
			_return = new ArrayList<DgMaskerTaskInstance>();
		}
		return this._return;
	}

}
