/*
 * Verifies a Luhn-style check digit on a 10- or 15-character number, then sends passing values
 * through the reference lists stored under 118. A blacklist match rejects, and a present whitelist
 * decides alone. validate2 strips separators, picks the body by length and compares
 * GetCheckDigit's result with the last character.
 */
package com.obreren.regex.validators;

import com.obreren.implementations.BWLists;
import com.obreren.implementations.Configuration;
import com.obreren.interfaces.ReferenceList;

public class ValidateNPI implements Validator {
	private Configuration config;

	public ValidateNPI(Configuration config){
		this.config = config;
	}

	public boolean validate(String sampleData) {
		
		boolean validate = validate2(sampleData);
		if(config != null && config.getBWLists() != null) {
			BWLists.BlackWhiteLists refLists = config.getBWLists().get(118);
			if(validate && (refLists != null)) {
				ReferenceList blackList = refLists.getBlackList();
				ReferenceList whiteList = refLists.getWhiteList();
				if(blackList != null) {
					if(blackList.isInList(sampleData)) {
						return false;
					}
				}
				if(whiteList != null) {
					return whiteList.isInList(sampleData);
				}
			}
		}
		
		return validate;
	}

	private boolean validate2(String sampleData) {
		int checkDigit = 0;
		// Only one separator kind is removed: hyphens if any are present, otherwise spaces.
		if(sampleData.contains("-")) {
			sampleData = sampleData.replaceAll("-", "");
		} else if (sampleData.contains(" ")) {
			sampleData = sampleData.replaceAll(" ", "");
		}
		
		int sampleDataLength = sampleData.length();
		// Any length other than 15 or 10 after stripping fails before any digit is read.
		if(sampleDataLength == 15) {
			// the 80840 prefix itself is not checked
			checkDigit = GetCheckDigit(sampleData.substring(0, 14), false);
		} else if(sampleDataLength == 10) {
			checkDigit = GetCheckDigit(sampleData.substring(0, 9), true);
		} else {
			return false;
		}
		if(checkDigit == Character.getNumericValue(sampleData.charAt(sampleDataLength-1)))
			return true;
		else
			return false;
		
	}
	
	private int GetCheckDigit(String npiNumberToCheck, boolean npiWithoutPrefix){
	      try {
		 int doubleValue, sumOfDigits = 0, checkDigit = 0, tempDigit1, tempDigit2;
		 int npiNumLength = npiNumberToCheck.length();
		 // Doubles every second digit from the right and sums the digits of each doubled value.
		 // For 1234567893 the body 123456789 gives doubled 9,7,5,3,1 as 9+5+1+6+2 = 23 and plain
		 // 8,6,4,2 as 20. Adding 24 makes 67, so the check digit is 10 - 7 = 3.
		 for (int i = npiNumLength - 1; i >= 0; i = i - 2){	// loop to double every second digit, starting from the right.
		       doubleValue = 2 * Character.getNumericValue(npiNumberToCheck.charAt(i));
		       if( doubleValue >= 10){
				  tempDigit1 = doubleValue % 10;
				  tempDigit2 = doubleValue / 10;
				  sumOfDigits = sumOfDigits + tempDigit1 + tempDigit2;
		       }
		       else{
				  sumOfDigits = sumOfDigits + doubleValue;
		       }
		       if(i!=0){	// Except last digit, add the other digits to sum. 
			  sumOfDigits = sumOfDigits + Character.getNumericValue(npiNumberToCheck.charAt(i - 1));				
		       }
		 }
			
				  
		 if(npiWithoutPrefix){ // In case it is NPI without prefix, add the constant that stands for the prefix.
			 sumOfDigits = sumOfDigits + 24;
		 }		 
		 
		 checkDigit = 10 - (sumOfDigits % 10);
		
		
		 // A sum ending in 0 yields 10, which maps to check digit 0.
		 if(checkDigit == 10){
				 checkDigit = 0;
		 }
		
	
	      
			return checkDigit;
		  } catch (Exception e) {
			  return -1;
		  }
		
	}

	@Override
	public String getSensitiveTypeName() {
		return this.getClass().getName();
	}

	@Override
	public boolean validate(String token, String line) {
		return this.validate(token);
	}
}
