/*
 * Holds the metadata for one function: an id, two name fields, database, schema, parameter count,
 * return type, length and scale, plus the list of its parameters. Every scalar value is a String,
 * including the count, length and scale, so callers parse them when they need numbers. Each
 * accessor reads or writes its field directly, with no checks, and every field stays null until it
 * is set.
 */
package com.obreren.webservices.beans;

import java.util.List;

/**
 * This func class object is to get and set the data for functions list.
 * 
 */

public class DgFunctions {
  protected String id;
  protected String functionName;
  protected String functionName_actual;
  protected String database;
  protected String schema;
  /**
   * Kept as text, so a value such as "3" has to be parsed before it can be compared with the size
   * of objFunctionParm.
   */
  protected String parmCount;
  protected String funcReturnType;
  protected String funcLength;
  protected String funcScale;
  /**
   * Null until set; the setter stores and the getter returns this same list reference, so changes
   * made through either side are shared.
   */
  private List<DgFunctionParameters> objFunctionParm;

  public String getFunctionName_actual() {
    return functionName_actual;
  }

  public void setFunctionName_actual(String functionName_actual) {
    this.functionName_actual = functionName_actual;
  }

  public String getDatabase() {
    return database;
  }

  public void setDatabase(String database) {
    this.database = database;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getFunctionName() {
    return functionName;
  }

  public void setFunctionName(String functionName) {
    this.functionName = functionName;
  }

  public String getSchema() {
    return schema;
  }

  public void setSchema(String schema) {
    this.schema = schema;
  }

  public String getParmCount() {
    return parmCount;
  }

  public void setParmCount(String parmCount) {
    this.parmCount = parmCount;
  }

  public String getFuncReturnType() {
    return funcReturnType;
  }

  public void setFuncReturnType(String funcReturnType) {
    this.funcReturnType = funcReturnType;
  }

  public String getFuncLength() {
    return funcLength;
  }

  public void setFuncLength(String funcLength) {
    this.funcLength = funcLength;
  }

  public String getFuncScale() {
    return funcScale;
  }

  public void setFuncScale(String funcScale) {
    this.funcScale = funcScale;
  }

  public List<DgFunctionParameters> getObjFunctionParm() {
    return objFunctionParm;
  }

  public void setObjFunctionParm(List<DgFunctionParameters> objFunctionParm) {
    this.objFunctionParm = objFunctionParm;
  }

}
