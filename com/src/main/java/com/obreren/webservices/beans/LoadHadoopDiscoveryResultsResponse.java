package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for loadHadoopDiscoveryResultsResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadHadoopDiscoveryResultsResponse", propOrder = { "_return" })
public class LoadHadoopDiscoveryResultsResponse {

	// Holds the element "return"; the underscore only avoids the Java keyword.
	@XmlElement(name = "return")
	protected List<DgHadoopDiscoveryResults> _return;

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
	 * {@link DgHadoopDiscoveryResults }
	 * 
	 * 
	 */
	public List<DgHadoopDiscoveryResults> getReturn() {
		// The list is built on first access, so this never returns null. No results and a missing
		// element both read as an empty list.
		if (_return == null) {
			_return = new ArrayList<DgHadoopDiscoveryResults>();
		}
		return this._return;
	}

}
