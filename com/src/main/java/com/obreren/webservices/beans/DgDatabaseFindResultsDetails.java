package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds these fields directly, and propOrder fixes the element order databaseType,
 * hostName, ipAddress, portNumber, rowsCount.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dgDatabaseFindResultsDetails", propOrder = { "databaseType",
		"hostName", "ipAddress", "portNumber", "rowsCount" })
public class DgDatabaseFindResultsDetails {

	protected String databaseType;
	protected String hostName;
	// Stored as a plain string with no address format check.
	protected String ipAddress;
	// Both counts are boxed and stay null when absent, so unboxing into int throws
	// NullPointerException. A null rowsCount is distinct from 0.
	protected Integer portNumber;
	protected Integer rowsCount;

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

	public Integer getRowsCount() {
		return rowsCount;
	}

	public void setRowsCount(Integer rowsCount) {
		this.rowsCount = rowsCount;
	}

}
