/*
 * Queries over the full sensitive-type list from SensitiveTypeUtil. Every query except getAll runs
 * a fresh filter over that list. It returns a new list of all matches, which is empty when nothing
 * matches, so an id or name shared by several types yields all of them.
 */
package com.obreren.dglight;

import com.obreren.dglight.interfaces.SensitiveType;
import com.obreren.dglight.util.SensitiveTypeUtil;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class SensitiveTypes 
{
  public static List<SensitiveType> getAll(){
	  return SensitiveTypeUtil.getAll();
  }
  public static List<SensitiveType> get(int id){
	  return select(st -> st.getId() == id);
  }
  public static List<SensitiveType> getByName(String sensitiveTypeName){
	  // A null argument throws NullPointerException, and types whose name is null never match.
	  return select(st -> sensitiveTypeName.equals(st.getName()));
  }
  public static List<SensitiveType> getByAcronym(String sensitiveTypeAcronym){
	  return select(st -> sensitiveTypeAcronym.equals(st.getAcronym()));
  }
  public static List<SensitiveType> nameBeginsWith(String sensitiveTypeName){
	  // Types with a null name are skipped. An empty argument matches every type that has a name,
	  // and a null argument throws NullPointerException.
	  return select(st -> st.getName() != null && st.getName().startsWith(sensitiveTypeName));
  }
  public static List<SensitiveType> nameEndsWith(String sensitiveTypeName){
	  return select(st -> st.getName() != null && st.getName().endsWith(sensitiveTypeName));
  }
  public static List<SensitiveType> nameContains(String sensitiveTypeName){
	  return select(st -> st.getName() != null && st.getName().contains(sensitiveTypeName));
  }
  public static List<SensitiveType> acronymBeginsWith(String sensitiveTypeAcronym) {
	  // Same null and empty rules as the name searches, applied to the acronym.
	  return select(st -> st.getAcronym() != null && st.getAcronym().startsWith(sensitiveTypeAcronym));
  }
  public static List<SensitiveType> acronymEndsWith(String sensitiveTypeAcronym) {
	  return select(st -> st.getAcronym() != null && st.getAcronym().endsWith(sensitiveTypeAcronym));
  }
  public static List<SensitiveType> acronymContains(String sensitiveTypeAcronym) {
	  return select(st -> st.getAcronym() != null && st.getAcronym().contains(sensitiveTypeAcronym));
  }
  private static List<SensitiveType> select(Predicate<SensitiveType> test) {
	  return SensitiveTypeUtil.getAll().stream().filter(test).collect(Collectors.toList());
  }
}
