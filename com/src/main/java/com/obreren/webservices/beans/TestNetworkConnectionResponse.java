package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "testNetworkConnectionResponse", propOrder = {
		"_return"
})
public class TestNetworkConnectionResponse {

	// Mapped to the element named return, since the keyword cannot be a field name. Integer rather
	// than int, so an absent element stays null.
	@XmlElement(name = "return")
	protected Integer _return;

	/**
	 * Gets the value of the return property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getReturn() {
		return _return;
	}

	/**
	 * Sets the value of the return property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setReturn(Integer value) {
		this._return = value;
	}

}
