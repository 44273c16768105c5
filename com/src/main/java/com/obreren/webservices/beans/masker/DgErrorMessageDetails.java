package com.obreren.webservices.beans.masker;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB reads and writes the fields directly rather than through the accessors, and propOrder fixes
 * the element order. Renaming a field requires renaming it in propOrder too, or the JAXB context
 * fails to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dgErrorMessageDetails",
    propOrder = {"columnName", "customMessage", "databaseName", "errorMessage",
        "schemaName", "tableName"})
public class DgErrorMessageDetails {
  // All six fields are optional strings; with field access, a null value is left out of the XML
  // rather than written as an empty element.
  protected String columnName;
  protected String customMessage;
  protected String databaseName;
  // errorMessage and customMessage are independent fields; setting one never changes the other.
  protected String errorMessage;
  protected String schemaName;
  protected String tableName;

  /**
   * Gets the value of the columnName property.
   *
   * @return possible object is
   *         {@link String }
   */
  public String getColumnName() {
    return columnName;
  }

  /**
   * Sets the value of the columnName property.
   *
   * @param value allowed object is
   *              {@link String }
   */
  public void setColumnName(String value) {
    this.columnName = value;
  }

  /**
   * Gets the value of the customMessage property.
   *
   * @return possible object is
   *         {@link String }
   */
  public String getCustomMessage() {
    return customMessage;
  }

  /**
   * Sets the value of the customMessage property.
   *
   * @param value allowed object is
   *              {@link String }
   */
  public void setCustomMessage(String value) {
    this.customMessage = value;
  }

  /**
   * Gets the value of the databaseName property.
   *
   * @return possible object is
   *         {@link String }
   */
  public String getDatabaseName() {
    return databaseName;
  }

  /**
   * Sets the value of the databaseName property.
   *
   * @param value allowed object is
   *              {@link String }
   */
  public void setDatabaseName(String value) {
    this.databaseName = value;
  }

  /**
   * Gets the value of the errorMessage property.
   *
   * @return possible object is
   *         {@link String }
   */
  public String getErrorMessage() {
    return errorMessage;
  }

  /**
   * Sets the value of the errorMessage property.
   *
   * @param value allowed object is
   *              {@link String }
   */
  public void setErrorMessage(String value) {
    this.errorMessage = value;
  }

  /**
   * Gets the value of the schemaName property.
   *
   * @return possible object is
   *         {@link String }
   */
  public String getSchemaName() {
    return schemaName;
  }

  /**
   * Sets the value of the schemaName property.
   *
   * @param value allowed object is
   *              {@link String }
   */
  public void setSchemaName(String value) {
    this.schemaName = value;
  }

  /**
   * Gets the value of the tableName property.
   *
   * @return possible object is
   *         {@link String }
   */
  public String getTableName() {
    return tableName;
  }

  /**
   * Sets the value of the tableName property.
   *
   * @param value allowed object is
   *              {@link String }
   */
  public void setTableName(String value) {
    this.tableName = value;
  }

}
