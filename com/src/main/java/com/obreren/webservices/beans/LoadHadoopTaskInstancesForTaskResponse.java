package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for loadHadoopTaskInstancesForTaskResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadHadoopTaskInstancesForTaskResponse", propOrder = { "_return" })
public class LoadHadoopTaskInstancesForTaskResponse {

	// Element "return" maps to _return because the keyword cannot be a field name.
	@XmlElement(name = "return")
	protected List<DgUITaskInstance> _return;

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
	 * {@link DgUITaskInstance }
	 * 
	 * 
	 */
	public List<DgUITaskInstance> getReturn() {
		// Created on first call, so the getter never returns null. Zero task instances and no
		// return element look the same: an empty list.
		if (_return == null) {
			_return = new ArrayList<DgUITaskInstance>();
		}
		return this._return;
	}

}
