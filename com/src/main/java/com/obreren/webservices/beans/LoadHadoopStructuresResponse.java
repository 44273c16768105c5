package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for loadHadoopStructuresResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadHadoopStructuresResponse", propOrder = { "_return" })
public class LoadHadoopStructuresResponse {

	// "return" is a Java keyword, so the field is named _return and bound to the element "return".
	@XmlElement(name = "return")
	protected List<HadoopStructDirectoryInfo> _return;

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
	 * {@link HadoopStructDirectoryInfo }
	 * 
	 * 
	 */
	public List<HadoopStructDirectoryInfo> getReturn() {
		// Lazily created so callers never see null. An empty or absent result yields an empty
		// list, not an error.
		if (_return == null) {
			_return = new ArrayList<HadoopStructDirectoryInfo>();
		}
		return this._return;
	}

}
