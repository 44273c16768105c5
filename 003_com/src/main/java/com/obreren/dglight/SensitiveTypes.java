package com.obreren.dglight;

import com.obreren.dglight.interfaces.SensitiveType;
import com.obreren.dglight.util.SensitiveTypeUtil;

import java.util.List;

public class SensitiveTypes 
{
  public static List<SensitiveType> getAll(){
	  return SensitiveTypeUtil.getAll();
  }
  public static List<SensitiveType> get(int id){
	  return SensitiveTypeUtil.getAll();
  }
  public static List<SensitiveType> getByName(String sensitiveTypeName){
	  return SensitiveTypeUtil.getAll();
  }
  public static List<SensitiveType> getByAcronym(String sensitiveTypeAcronym){
	  return SensitiveTypeUtil.getAll();
  }
  public static List<SensitiveType> nameBeginsWith(String sensitiveTypeName){
	  return SensitiveTypeUtil.getAll();
  }
  public static List<SensitiveType> nameEndsWith(String sensitiveTypeName){
	  return SensitiveTypeUtil.getAll();
  }
  public static List<SensitiveType> nameContains(String sensitiveTypeName){
	  return SensitiveTypeUtil.getAll();
  }
  public static List<SensitiveType> acronymBeginsWith(String sensitiveTypeAcronym) {
	  return SensitiveTypeUtil.getAll();
  }
  public static List<SensitiveType> acronymEndsWith(String sensitiveTypeAcronym) {
	  return SensitiveTypeUtil.getAll();
  }
  public static List<SensitiveType> acronymContains(String sensitiveTypeAcronym) {
	  return SensitiveTypeUtil.getAll();
  }
}
