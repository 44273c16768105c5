/*
 * Builds two static lookup tables once, when the class loads. The first folds the many format
 * variants named by SensitiveDataType into a few lower-case category keys, and the second turns
 * each category key into a display label. Both are TreeMaps ordered by
 * String.CASE_INSENSITIVE_ORDER, so lookups ignore letter case and keys that differ only in case
 * share one entry. A caller chains the two, for example SSN_DASH to "social_security" to "Social
 * Security".
 */
package com.obreren.ml.svmlr.beans;

import com.obreren.sensitivedata.SensitiveDataType;

import java.util.Map;
import java.util.TreeMap;

public class SVMLRSensitiveDataType {
  /**
   * Keyed by the toString form of a SensitiveDataType constant; a name with no entry gives null
   * from get.
   */
  public static final Map<String, String> sensitiveDataTypes = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
  /**
   * Has exactly one entry for each of the eight category values the forward map produces, so a
   * chained lookup starting from a known key always finds a label.
   */
  public static final Map<String, String> sensitiveDataTypesReverseMap = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);

  public static final String SOCIAL_SECURITY_NUMBER = "social_security";
  public static final String ABA_ROUTING = "aba_routing";
  public static final String TELEPHONE = "telephone_number";
  public static final String CREDIT_CARD_NUMBER = "credit_card";
  public static final String BANK_ACCOUNT = "bank_account";
  public static final String DATE_OF_DEATH = "date_of_death";
  public static final String DATE_OF_BIRTH = "date_of_birth";
  public static final String EXPIRY_DATE = "expiry_date";

  static{
    // Several spellings of one kind share a category, so the 17 forward entries collapse into 8
    // categories: three SSN forms, six phone forms and three card forms each become one key.
    sensitiveDataTypes.put(SensitiveDataType.SSN_DASH.toString(), SOCIAL_SECURITY_NUMBER);
    sensitiveDataTypes.put(SensitiveDataType.SSN_DIGITS.toString(), SOCIAL_SECURITY_NUMBER);
    sensitiveDataTypes.put(SensitiveDataType.SSN_SPACE.toString(), SOCIAL_SECURITY_NUMBER);
    sensitiveDataTypes.put(SensitiveDataType.ABA.toString(), ABA_ROUTING);
    sensitiveDataTypes.put(SensitiveDataType.PHONE_DASH.toString(), TELEPHONE);
    sensitiveDataTypes.put(SensitiveDataType.PHONE_SPACE.toString(), TELEPHONE);
    sensitiveDataTypes.put(SensitiveDataType.PHONE_DOT.toString(), TELEPHONE);
    sensitiveDataTypes.put(SensitiveDataType.PHONE_DIGITS.toString(), TELEPHONE);
    sensitiveDataTypes.put(SensitiveDataType.PHONE_STD.toString(), TELEPHONE);
    sensitiveDataTypes.put(SensitiveDataType.PHONE_STD_WITHOUT_SPACE.toString(), TELEPHONE);
    sensitiveDataTypes.put(SensitiveDataType.BANK_ACCOUNT.toString(), BANK_ACCOUNT);
    sensitiveDataTypes.put(SensitiveDataType.CCN_DASH.toString(), CREDIT_CARD_NUMBER);
    sensitiveDataTypes.put(SensitiveDataType.CCN_DIGITS.toString(), CREDIT_CARD_NUMBER);
    sensitiveDataTypes.put(SensitiveDataType.CCN_SPACE.toString(), CREDIT_CARD_NUMBER);
    sensitiveDataTypes.put(SensitiveDataType.DATE_OF_DEATH.toString(), DATE_OF_DEATH);
    sensitiveDataTypes.put(SensitiveDataType.DATE_OF_BIRTH.toString(), DATE_OF_BIRTH);
    sensitiveDataTypes.put(SensitiveDataType.EXPIRY_DATE.toString(), EXPIRY_DATE);
    
    // Grouped categories get literal labels, while single-variant categories reuse the toString of
    // their one SensitiveDataType constant.
    sensitiveDataTypesReverseMap.put(SOCIAL_SECURITY_NUMBER, "Social Security");
    sensitiveDataTypesReverseMap.put(ABA_ROUTING, SensitiveDataType.ABA.toString());
    sensitiveDataTypesReverseMap.put(TELEPHONE, "Telephone");
    sensitiveDataTypesReverseMap.put(CREDIT_CARD_NUMBER, "Credit Card");
    sensitiveDataTypesReverseMap.put(BANK_ACCOUNT, SensitiveDataType.BANK_ACCOUNT.toString());
    sensitiveDataTypesReverseMap.put(DATE_OF_DEATH, SensitiveDataType.DATE_OF_DEATH.toString());
    sensitiveDataTypesReverseMap.put(DATE_OF_BIRTH, SensitiveDataType.DATE_OF_BIRTH.toString());
    sensitiveDataTypesReverseMap.put(EXPIRY_DATE, SensitiveDataType.EXPIRY_DATE.toString());
  }
}
