package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "verifyColumnarStructureResponse", propOrder = {
		"_return"
})
public class VerifyColumnarStructureResponse {

	// Each return element in the XML becomes one list entry, in document order.
	@XmlElement(name = "return")
	protected List<DgHdpConformantFiles> _return;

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
	 * {@link DgHdpConformantFiles }
	 * 
	 * 
	 */
	public List<DgHdpConformantFiles> getReturn() {
		// Created lazily because JAXB leaves the field null when there are no return elements, so
		// callers always get a list, possibly empty.
		if (_return == null) {
			_return = new ArrayList<DgHdpConformantFiles>();
		}
		return this._return;
	}

}
