/*
 * Mutable record of one sensitive-data finding: a type name, an optional numeric type id, and
 * start and end offsets. All four are boxed, so any of them can be null, and the no-argument
 * constructor leaves every field null.
 */
package com.obreren.sensitivedata;

public class SensitiveDataInfo {

  String sensitiveDataTypeName;
  Integer sensitiveDataTypeId;
  Long startOffset, endOffset;

  public SensitiveDataInfo() {
  }

  /**
   * Leaves sensitiveDataTypeId null, so getSensitiveDataTypeID returns null for records built this
   * way.
   */
  public SensitiveDataInfo(String sensitiveDataTypeName, Long startOffset, Long endOffset) {
    this.sensitiveDataTypeName = sensitiveDataTypeName;
    this.startOffset = startOffset;
    this.endOffset = endOffset;
  }

  public SensitiveDataInfo(String sensitiveDataTypeName, Integer sensitiveDataTypeId, Long startOffset, Long endOffset) {
    this.sensitiveDataTypeName = sensitiveDataTypeName;
    this.sensitiveDataTypeId = sensitiveDataTypeId;
    this.startOffset = startOffset;
    this.endOffset = endOffset;
  }

  /**
   * Copies all four fields one by one. Integer, Long and String are immutable, so the copy and the
   * source can then be changed on their own through the setters.
   */
  public SensitiveDataInfo(SensitiveDataInfo sensitiveDataInfo){
	  this.sensitiveDataTypeId=sensitiveDataInfo.sensitiveDataTypeId;
	  this.sensitiveDataTypeName=sensitiveDataInfo.sensitiveDataTypeName;
	  this.startOffset=sensitiveDataInfo.startOffset;
	  this.endOffset=sensitiveDataInfo.endOffset;
  }

  
  public Integer getSensitiveDataTypeID() {
    return sensitiveDataTypeId;
  }

  public void setSensitiveDataTypeID(Integer sensitiveDataTypeId) {
    this.sensitiveDataTypeId = sensitiveDataTypeId;
  }

  public String getSensitiveDataTypeName() {
    return sensitiveDataTypeName;
  }

  public void setSensitiveDataTypeName(String sensitiveDataTypeName) {
    this.sensitiveDataTypeName = sensitiveDataTypeName;
  }

  public Long getStartOffset() {
    return startOffset;
  }

  public void setStartOffset(Long startOffset) {
    this.startOffset = startOffset;
  }

  public Long getEndOffset() {
    return endOffset;
  }

  public void setEndOffset(Long endOffset) {
    this.endOffset = endOffset;
  }

  /**
   * Prints, for example, "StartOffSet:20 EndOffSet: 30 SensitiveDataType:X" and leaves out the id;
   * unset fields print as null.
   */
  public String toString() {
    return "StartOffSet:" + startOffset + " EndOffSet: " + endOffset + " SensitiveDataType:" + sensitiveDataTypeName;
  }
}
