package com.obreren.webservices.beans.masker;

/**
 * Names a database and schema pair; neither field is validated or defaulted, so both stay null
 * until set.
 */
public class DgMaskerTemplateDB {

  protected String databaseName;
  protected String schemaName;

  /**
   * Gets the value of the databaseName property.
   * 
   * @return possible object is
   *         {@link String }
   *         
   */
  public String getDatabaseName() {
    return databaseName;
  }

  /**
   * Sets the value of the databaseName property.
   * 
   * @param value
   *          allowed object is
   *          {@link String }
   *          
   */
  public void setDatabaseName(String value) {
    this.databaseName = value;
  }

  /**
   * Gets the value of the schemaName property.
   * 
   * @return possible object is
   *         {@link String }
   *         
   */
  public String getSchemaName() {
    return schemaName;
  }

  /**
   * Sets the value of the schemaName property.
   * 
   * @param value
   *          allowed object is
   *          {@link String }
   *          
   */
  public void setSchemaName(String value) {
    this.schemaName = value;
  }

}
