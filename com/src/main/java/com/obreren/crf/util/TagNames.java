/*
 * Lists the tag labels, each with the string form that toString returns. lookup maps that string
 * back to its constant through a HashMap filled once from values().
 */
package com.obreren.crf.util;

import java.util.HashMap;
import java.util.Map;

public enum TagNames
{
  /**
   * Tags places START first and END last when it builds the tag sequence. The constants declared
   * after END are still ordinary members and are found by lookup.
   */
  START ("START"),
  SSN ("SocialSecurityNumber"),
  CCN ("CreditCardNumber"),
  INITIALS ("InitialName"),
  FIRSTName ("FirstName"),
  LASTNAME ("LastName"),
  STNO ("AddressStreetNumber"),
  STNAME ("AddressStreetName"),
  STTITLE ("AddressStreetTitle"),
  CITYNAME ("AddressCityName"),
  STATENAME ("AddressStateName"),
  ZIPCODE ("AddressZipCode"),
  COUNTRYNAME ("AddressCountryName"),
  APTTITE ("AddressAptTitle"),
  APTNUMBER ("AddressAptNumber"),
  ADDRESS ("Address"),
  FULLNAME ("Name"), 
  ABA ("ABA"), 
  NPI ("NPITag"), 
  NINEDIGITNUMBER ("NineDigitNumber"),
  TELEPHONENUMBER ("TelephoneNumber"),
  EMAILADDRESS ("EmailAddress"),
  NEGATIVETYPE ("NegativeType"),
  BANKACCOUNTNUMBER ("BankAccountNumber"),
  END ("END"),
  
  BUILDINGTITLE ("AddressBuildingTitle"),
  BUILDINGNUMBER ("AddressBuildingNumber"),
  STATETITLE ("AddressStateTitle");
  
  private static Map<String, TagNames> lookupMap = buildMap();
 
  private String tagName;
  private int ordinalValue;
  
  private TagNames(String _tagName) 
  {
     this.tagName = _tagName;
  }
  
  public String toString()
  {
    return tagName;
  }
 
  private static Map<String, TagNames> buildMap()
  {
    Map<String, TagNames> retVal = new HashMap<String, TagNames>(); 
    
    TagNames[] tagNamesArray = TagNames.values();
 
    for (TagNames tagNames : tagNamesArray)
    {
      // Keys are the display strings, not the constant names. Every display string must stay
      // distinct, or a later constant would replace an earlier one in the map.
      retVal.put(tagNames.toString(), tagNames);
    }
    
    return retVal;
  }
  
  /**
   * For example, lookup("SocialSecurityNumber") gives SSN, but lookup("SSN") gives null because no
   * constant has "SSN" as its display string.
   */
  public static TagNames lookup(String lookupName)
  {
    return lookupMap.get(lookupName);
  }
}
