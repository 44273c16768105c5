package com.obreren.webservices.beans;

import com.obreren.webservices.beans.masker.DgMaskerTask;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for loadMaskerTemplateTaskResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadMaskerTemplateTaskResponse", propOrder = { "_return" })
public class LoadMaskerTemplateTaskResponse {

	// Bound to the element "return"; the field name only sidesteps the Java keyword.
	@XmlElement(name = "return")
	protected List<DgMaskerTask> _return;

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
	 * {@link DgMaskerTask }
	 * 
	 * 
	 */
	public List<DgMaskerTask> getReturn() {
		// Lazily created so the getter never returns null. No masker tasks and a missing element
		// both read as an empty list.
		if (_return == null) {
			_return = new ArrayList<DgMaskerTask>();
		}
		return this._return;
	}

}
