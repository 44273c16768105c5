/*
 * Fallback SensitiveType in which every getter returns 0 or null and every setter discards its
 * argument, so a subclass must override both to hold data.
 */
package com.obreren.dglight.abstractclass;

import com.obreren.dglight.interfaces.SensitiveType;

public abstract class AbstractSensitiveType implements SensitiveType {
  
  @Override
  public int getId(){
    return 0;
  }

  public void setId(int id){

  }

  /**
   * With this null name and acronym, the SensitiveTypes name and acronym searches never match such
   * a type, while get(0) does.
   */
  @Override
  public String getName(){
    return null;
  }
  public void setName(String name){

  }

  @Override
  public String getAcronym(){
    return null;
  }
  public void setAcronym(String acronym){

  }

  public String getDataRegexPattern(){
    return null;
  }
  public void setDataRegexPattern(String dataRegexPattern){

  }

  public String getHeaderNameRegexPattern(){
    return null;
  }
  public void setHeaderNameRegexPattern(String headerNameRegexPattern){

  }

  public String getValidationFunctionName(){
    return null;
  }
  public void setValidationFunctionName(String validationFunctionName){

  }

  @Override
  public String getDescription(){
    return null;
  }
  public void setDescription(String acronym){

  }
}
