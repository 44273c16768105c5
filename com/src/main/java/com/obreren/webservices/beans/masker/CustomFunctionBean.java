package com.obreren.webservices.beans.masker;

import com.obreren.webservices.beans.DgConnection;

/*
This class contains parameters to be used while creating custom function
 */
public class CustomFunctionBean{
  /**
   * All parameter values, including the length, are held as plain strings; nothing here parses or
   * checks them, so a null or non-numeric length passes through as given.
   */
  protected String paramName;
  protected String paramDataType;
  protected String paramLength;
  protected String columnName;
  protected String staticValue;
  protected String columnProperties;
  protected String dataTypeGroup;

  /**
   * The connection travels with the parameters, so one bean carries both what to create and where;
   * it is held by reference, not copied.
   */
  private DgConnection connection;

  /**
   * Returns null until setConnection is called; no default connection is created.
   */
  public DgConnection getConnection() {
    return connection;
  }

  public void setConnection(DgConnection connection) {
    this.connection = connection;
  }

  /**
   * Gets the value of the paramName property.
   *
   * @return possible object is
   *         {@link String }
   */
  public String getParamName() {
    return paramName;
  }

  /**
   * Sets the value of the paramName property.
   *
   * @param value allowed object is
   *              {@link String }
   */
  public void setParamName(String value) {
    this.paramName = value;
  }

  /**
   * Gets the value of the paramDataType property.
   *
   * @return possible object is
   *         {@link String }
   */
  public String getParamDataType() {
    return paramDataType;
  }

  /**
   * Sets the value of the paramDataType property.
   *
   * @param value allowed object is
   *              {@link String }
   */
  public void setParamDataType(String value) {
    this.paramDataType = value;
  }

  /**
   * Gets the value of the paramLength property.
   *
   * @return possible object is
   *         {@link String }
   */
  public String getParamLength() {
    return paramLength;
  }

  /**
   * Sets the value of the paramLength property.
   *
   * @param value allowed object is
   *              {@link String }
   */
  public void setParamLength(String value) {
    this.paramLength = value;
  }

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
   * Gets the value of the staticValue property.
   *
   * @return possible object is
   *         {@link String }
   */
  public String getStaticValue() {
    return staticValue;
  }

  /**
   * Sets the value of the staticValue property.
   *
   * @param value allowed object is
   *              {@link String }
   */
  public void setStaticValue(String value) {
    this.staticValue = value;
  }

  /**
   * Gets the value of the columnProperties property.
   *
   * @return possible object is
   *         {@link String }
   */
  public String getColumnProperties() {
    return columnProperties;
  }

  /**
   * Sets the value of the columnProperties property.
   *
   * @param value allowed object is
   *              {@link String }
   */
  public void setColumnProperties(String value) {
    this.columnProperties = value;
  }

  /**
   * Read through getDataTypeGroup but written through setDatatypeGroup; code that sets this value
   * by property name has to use the second spelling.
   */
  public String getDataTypeGroup() {
    return dataTypeGroup;
  }

  public void setDatatypeGroup(String dataTypeGroup) {
    this.dataTypeGroup = dataTypeGroup;
  }

}
