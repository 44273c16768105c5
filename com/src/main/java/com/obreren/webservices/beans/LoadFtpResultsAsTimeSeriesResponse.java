package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for loadFtpResultsAsTimeSeriesResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadFtpResultsAsTimeSeriesResponse", propOrder = { "_return" })
public class LoadFtpResultsAsTimeSeriesResponse {

	// "return" is a Java keyword, so the field is named _return and mapped back to the element
	// name "return" here.
	@XmlElement(name = "return")
	protected List<FtpTimeSeries> _return;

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
	 * {@link FtpTimeSeries }
	 * 
	 * 
	 */
	public List<FtpTimeSeries> getReturn() {
		// The list is created on first access, so callers never get null. A response with no
		// return elements reads as an empty list.
		if (_return == null) {
			_return = new ArrayList<FtpTimeSeries>();
		}
		return this._return;
	}

}
