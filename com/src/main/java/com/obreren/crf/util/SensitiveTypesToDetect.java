/*
 * Lists two sensitive-type kinds, each with a display string that toString returns. A static map,
 * built once when the class loads, turns such a string back into its constant.
 */
package com.obreren.crf.util;

import java.util.HashMap;
import java.util.Map;

public enum SensitiveTypesToDetect
{
  ADDRESSEUROPEAN ("AddressEuropean"),
  NAMESFULL ("NamesFull");
  
  /**
   * Enum constants are set up before this static field, so values() already holds both constants
   * when buildMap runs.
   */
  private static Map<String, SensitiveTypesToDetect> lookupMap = buildMap();
 
  private String sensitiveTypesToDetect;
  private int ordinalValue;
  
  private SensitiveTypesToDetect(String _sensitiveTypesToDetect) 
  {
     this.sensitiveTypesToDetect = _sensitiveTypesToDetect;
  }
  
  public String toString()
  {
    return sensitiveTypesToDetect;
  }
 
  private static Map<String, SensitiveTypesToDetect> buildMap()
  {
    Map<String, SensitiveTypesToDetect> retVal = new HashMap<String, SensitiveTypesToDetect>(); 
    
    SensitiveTypesToDetect[] sensitiveTypesToDetectArray = SensitiveTypesToDetect.values();
 
    for (SensitiveTypesToDetect sensitiveTypesToDetect : sensitiveTypesToDetectArray)
    {
      retVal.put(sensitiveTypesToDetect.toString(), sensitiveTypesToDetect);
    }
    
    return retVal;
  }
  
  /**
   * Matching is exact and case-sensitive on the display string. For example, "NamesFull" gives
   * NAMESFULL, while "NAMESFULL" or null gives null.
   */
  public static SensitiveTypesToDetect lookup(String lookupName)
  {
    return lookupMap.get(lookupName);
  }
}
