/*
 * Lists the sensitive-data categories. Each constant carries a display label that toString returns
 * instead of the constant name.
 */
package com.obreren.sensitivedata;

public enum SensitiveDataType {

  /**
   * START and END are the first and last constants, so every category's ordinal lies strictly
   * between theirs.
   */
  START("START"),
  // Address
  ADDRESS_LINE("Address Line (Structured data only)"),
  ADDRESS_CITY("Address City (Structured data only)"),
  ADDRESS_STATE("Address State (Structured data only)"),
  ADDRESS_ZIP("Address Zip (Structured data only)"),
  ADDRESS_COUNTRY("Address Country (Structured data only)"),
  ADDRESS("Address (Unstructured data only)"),

  // CCN
  CCN_DIGITS("Credit Card # (Digits Only)"),
  CCN_SPACE("Credit Card # (Space Separation)"),
  CCN_DASH("Credit Card # (Dash Separation)"),

  // DOD
  DATE_OF_DEATH("DOD (Structured Data Only)"),
  DATE_OF_BIRTH("DOB (Structured Data Only)"),

  EXPIRY_DATE("Credit Card Expiry Date"),

  // Names
  PART_NAME("Part Names(First Name, Last Name, First/last Name)"),
  FULL_NAME("Full Names"),
  // SSN
  SSN_DIGITS("Social Security # (Digits Only)"),
  SSN_SPACE("Social Security # (Space Separation)"),
  SSN_DASH("Social Security # (Dash Separation)"),

  //Telephone
  PHONE_DIGITS("Telephone (Digits Only)"),
  PHONE_SPACE("Telephone (Space Separation)"),
  PHONE_DASH("Telephone (Dash Separation)"),
  PHONE_DOT("Telephone (Dot Separation)"),
  PHONE_STD("Telephone (Standard)"),
  PHONE_STD_WITHOUT_SPACE("Telephone (Standard without spaces)"),

  ABA("ABA Routing Number"),
  BANK_ACCOUNT("Bank Account"),

  EMAIL("Email Address"),
  IP_ADDRESS("IP Address"),

  NPI("NPI"),

  SWIFT("SWIFT Code"),
  SALARY("Salary"),
  UK_INS_NUMBER("UK Insurance Number"),
  UK_PASSPORT("UK Passport Numbers (Old Type)"),
  URL("URL"),

  /**
   * Separate from PART_NAME, with its own label; valueOf matches constant names such as
   * "PART_NAMES", not these labels.
   */
  PART_NAMES("Part Names(FirstName or LastName)"),
  END("END");
  
  private String sensitiveDataType;

  SensitiveDataType(String _sensitiveDataType) {
    sensitiveDataType = _sensitiveDataType;
  }

  /**
   * Returns the label, so name() and toString() can differ: URL gives "URL" both ways, but EMAIL
   * prints "Email Address".
   */
  public String toString() {
    return sensitiveDataType;
  }

}
