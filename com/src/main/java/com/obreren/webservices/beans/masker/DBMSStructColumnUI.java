package com.obreren.webservices.beans.masker;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.NotEmpty;

/**
 * Only columnName and tableName carry validation constraints, so the id, masking and structure
 * fields accept any value, including null.
 */
public class DBMSStructColumnUI {
  protected Integer id;

  /**
   * Bean Validation rejects a null or empty name, more than 64 characters, or any of the four
   * characters ' " < >. The same three rules apply to tableName below.
   */
  @NotEmpty(message = "Column Name: Can not be empty")
  @Size(max = 64, message = "Column Name: Maximum length allowed is 64")
  @Pattern(regexp = "[^<>\"\']*", message = "Column Name: Special characters (\' \" > <) are not allowed")
  protected String columnName;

  @NotEmpty(message = "Table Name: Can not be empty")
  @Size(max = 64, message = "Table Name: Maximum length allowed is 64")
  @Pattern(regexp = "[^<>\"\']*", message = "Table Name: Special characters (\' \" > <) are not allowed")
  protected String tableName;

  protected Integer maskingId;
  protected String maskingType;
  protected Integer structureId;
  protected String moduleType;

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

  public Integer getId() {
    return id;
  }

  public void setId(Integer value) {
    this.id = value;
  }

  public Integer getMaskingId() {
    return maskingId;
  }

  public void setMaskingId(Integer value) {
    this.maskingId = value;
  }

  public String getMaskingType() {
    return maskingType;
  }

  public void setMaskingType(String value) {
    this.maskingType = value;
  }

  public Integer getStructureId() {
    return structureId;
  }

  public void setStructureId(Integer value) {
    this.structureId = value;
  }

  public String getModuleType() {
    return moduleType;
  }

  public void setModuleType(String moduleType) {
    this.moduleType = moduleType;
  }
}
