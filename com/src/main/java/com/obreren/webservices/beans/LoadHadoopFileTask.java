package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for loadHadoopFileTask complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadHadoopFileTask", propOrder = { "arg0", "arg1", "arg2",
		"arg3", "arg4" })
public class LoadHadoopFileTask {

	// Element order on the wire follows propOrder, arg0 through arg4. Under field access the field
	// names double as the element names.
	protected Integer arg0;
	protected Integer arg1;
	protected Integer arg2;
	protected String arg3;
	// Boxed Boolean, so an absent element leaves null, not false.
	protected Boolean arg4;

	/**
	 * Gets the value of the arg0 property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getArg0() {
		return arg0;
	}

	/**
	 * Sets the value of the arg0 property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setArg0(Integer value) {
		this.arg0 = value;
	}

	/**
	 * Gets the value of the arg1 property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getArg1() {
		return arg1;
	}

	/**
	 * Sets the value of the arg1 property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setArg1(Integer value) {
		this.arg1 = value;
	}

	/**
	 * Gets the value of the arg2 property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getArg2() {
		return arg2;
	}

	/**
	 * Sets the value of the arg2 property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setArg2(Integer value) {
		this.arg2 = value;
	}

	/**
	 * Gets the value of the arg3 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getArg3() {
		return arg3;
	}

	/**
	 * Sets the value of the arg3 property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setArg3(String value) {
		this.arg3 = value;
	}

	/**
	 * Gets the value of the arg4 property.
	 * 
	 */
	public Boolean isArg4() {
		// May return null. Using it directly in a condition unboxes it and throws
		// NullPointerException when unset. Binding reads the field, so the is-prefix does not
		// affect the XML.
		return arg4;
	}

	/**
	 * Sets the value of the arg4 property.
	 * 
	 */
	public void setArg4(Boolean value) {
		this.arg4 = value;
	}

}
