package com.obreren.webservices.beans;

import com.obreren.webservices.beans.masker.DgMaskTemplate;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for loadMaskTemplateResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadMaskTemplateResponse", propOrder = { "_return" })
public class LoadMaskTemplateResponse {

	// The underscore avoids the Java keyword; the annotation keeps the XML element named "return".
	@XmlElement(name = "return")
	protected List<DgMaskTemplate> _return;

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
	 * {@link DgMaskTemplate }
	 * 
	 * 
	 */
	public List<DgMaskTemplate> getReturn() {
		// Never returns null because the list is made on demand. Additions through the returned
		// reference become part of the marshalled response.
		if (_return == null) {
			_return = new ArrayList<DgMaskTemplate>();
		}
		return this._return;
	}

}
