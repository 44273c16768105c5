package com.obreren.webservices.beans;

import com.obreren.webservices.beans.masker.DgErrorMessageDetails;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for loadMaskingErrorsResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadMaskingErrorsResponse", propOrder = { "_return" })
public class LoadMaskingErrorsResponse {

	// "return" cannot be a Java field name, so _return is mapped to that element here.
	@XmlElement(name = "return")
	protected List<DgErrorMessageDetails> _return;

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
	 * {@link DgErrorMessageDetails }
	 * 
	 * 
	 */
	public List<DgErrorMessageDetails> getReturn() {
		// The list is built on first access and never null. Zero errors and an absent return
		// element both give an empty list, so emptiness alone does not show which.
		if (_return == null) {
			_return = new ArrayList<DgErrorMessageDetails>();
		}
		return this._return;
	}

}
