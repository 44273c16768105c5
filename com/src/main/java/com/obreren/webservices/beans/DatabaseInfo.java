package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB binds these fields by name and writes the elements in propOrder order.
 * Every mapped field must be listed there, so adding or renaming a field means editing propOrder
 * too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatabaseInfo", propOrder = { "databaseType", "hostName",
		"ipAddress", "portNumber" })
public class DatabaseInfo {
	// All four fields stay null until set or unmarshalled.
	protected String databaseType;

	protected String hostName;

	protected String ipAddress;

	// Integer rather than int, so a missing port element unmarshals to null instead of 0.
	protected Integer portNumber;

	/**
	 * Gets the value of the databaseType property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getDatabaseType() {
		return databaseType;
	}

	/**
	 * Sets the value of the databaseType property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setDatabaseType(String value) {
		this.databaseType = value;
	}

	/**
	 * Gets the value of the hostName property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getHostName() {
		return hostName;
	}

	/**
	 * Sets the value of the hostName property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setHostName(String value) {
		this.hostName = value;
	}

	/**
	 * Gets the value of the ipAddress property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getIpAddress() {
		return ipAddress;
	}

	/**
	 * Sets the value of the ipAddress property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setIpAddress(String value) {
		this.ipAddress = value;
	}

	/**
	 * Gets the value of the portNumber property.
	 *
	 * @return possible object is {@link Integer }
	 *
	 */
	public Integer getPortNumber() {
		return portNumber;
	}

	/**
	 * Sets the value of the portNumber property.
	 *
	 * @param value
	 *            allowed object is {@link Integer }
	 *
	 */
	public void setPortNumber(Integer value) {
		this.portNumber = value;
	}

}
