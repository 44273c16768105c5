/*
 * Checks phone numbers by their international prefix, then sends passing values through the
 * reference lists stored under 203. There a blacklist match rejects, and a present whitelist must
 * contain the value. Area codes from ValidateTelephone.areaCodes are copied into a static set
 * shared by all instances, and each construction adds them again, which the set absorbs as
 * duplicates.
 */
package com.obreren.regex.validators;

import com.obreren.implementations.BWLists;
import com.obreren.implementations.Configuration;
import com.obreren.interfaces.ReferenceList;

import java.util.HashSet;
import java.util.Set;

public class ValidateInternationalTelephone implements Validator {
	private Configuration config;
	
	public ValidateInternationalTelephone(Configuration config){
		this.config = config;
		init();
	}
	
	private static Set<String> codes = new HashSet<String>();
	
public void init() {
	for (String s : ValidateTelephone.areaCodes) {
		codes.add(s);
	}
}


/**
 * A "+1" number passes only if its second space-separated part is a known area code. A "+44"
 * number passes unless that part is "0000", and it also passes if there is no space. Every other prefix
 * passes.
 */
private boolean validate2(String number)
{	
	if(number.startsWith("+1"))
	 {
		 // Splits on single spaces, so in "+1 212 5550100" the part checked is "212"; the prefix
		 // test runs on the raw string, so any value beginning "+1", such as "+12…", also takes
		 // this branch.
		 String[] num=number.split(" ");
		 if(num.length > 1 && codes.contains(num[1]))
			 {
			 return true;
			 }
		 return false;
	 }
	else if(number.startsWith("+44"))
	 {
		String[] num=number.split(" ");
		 if(num.length < 2 || !num[1].equals("0000"))
		 return true;
		 else if(num[1].equals("000"))
		 return false;
		 else
      return false;
	 }
	 else 
	   {
		return true;
	   }	
	}

	public boolean validate(String sampleData) {
		
		boolean validate = validate2(sampleData);
		if(config != null && config.getBWLists() != null) {
			BWLists.BlackWhiteLists refLists = config.getBWLists().get(203);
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

	@Override
	public String getSensitiveTypeName() {
		return this.getClass().getName();
	}

	@Override
	public boolean validate(String token, String line) {
		return this.validate(token);
	}

}
