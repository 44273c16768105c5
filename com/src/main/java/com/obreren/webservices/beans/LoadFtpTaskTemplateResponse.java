package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for loadFtpTaskTemplateResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadFtpTaskTemplateResponse", propOrder = { "_return" })
public class LoadFtpTaskTemplateResponse {

	// The Java keyword "return" cannot be a field name; _return carries the element "return"
	// instead.
	@XmlElement(name = "return")
	protected List<FtpTaskTemplate> _return;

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
	 * {@link FtpTaskTemplate }
	 * 
	 * 
	 */
	public List<FtpTaskTemplate> getReturn() {
		// Lazily created so the getter never returns null. Zero received items and a missing
		// element both show up as an empty list.
		if (_return == null) {
			_return = new ArrayList<FtpTaskTemplate>();
		}
		return this._return;
	}

}
