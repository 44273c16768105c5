package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the fields directly, not the getters, so renaming a field changes its element name in
 * the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Table", propOrder = {
		"name",
		"schemaName",
		"dbName"
})
public class Table {

	// These field names must match the propOrder entries; JAXB writes the elements in that order:
	// name, schemaName, dbName.
	protected String name;
	protected String schemaName;
	protected String dbName;

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the schemaName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSchemaName() {
		return schemaName;
	}

	/**
	 * Sets the value of the schemaName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSchemaName(String value) {
		this.schemaName = value;
	}

	/**
	 * Gets the value of the dbName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDbName() {
		return dbName;
	}

	/**
	 * Sets the value of the dbName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDbName(String value) {
		this.dbName = value;
	}

}
