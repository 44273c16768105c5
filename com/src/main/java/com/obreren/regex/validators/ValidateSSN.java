package com.obreren.regex.validators;

import com.obreren.implementations.BWLists;
import com.obreren.implementations.Configuration;
import com.obreren.interfaces.ReferenceList;

import java.util.HashSet;
import java.util.Set;

/**
 * ssnFormatId selects which reference list applies, so one class serves several SSN formats.
 */
public class ValidateSSN implements Validator {

	private Set<String> fakeSSNos;
	private Configuration config;
	private int ssnFormatId;

	public ValidateSSN(Configuration config, int ssnFormatId){
		this.config = config;
		fakeSSNos = new HashSet<String>();
		fakeSSNos.add("123456789");
		this.ssnFormatId = ssnFormatId;
	}

	// Check the SSN for special values and against the reference lists
	public boolean validate(String sampleData){
		return isValidSSN(sampleData);
	}
	
	// Check for special values, then apply the black and white lists
	private boolean isValidSSN(String ssn){
		boolean validate = validate2(ssn);
		if(config != null && config.getBWLists() != null) {
			BWLists.BlackWhiteLists refLists = config.getBWLists().get(ssnFormatId);
			if(validate && (refLists != null)) {
				ReferenceList blackList = refLists.getBlackList();
				ReferenceList whiteList = refLists.getWhiteList();
				if(blackList != null) {
					if(blackList.isInList(ssn)) {
						return false;
					}
				}
				if(whiteList != null) {
					return whiteList.isInList(ssn);
				}
			}
		}
		
		return validate;
	}
	
	/**
	 * Separators are stripped only when the input has at least nine characters. Each separator kind
	 * found is removed in turn, so for example "123-45 6789" becomes "123456789".
	 */
	private boolean validate2(String ssnNumber){
		String appender1 = "-";
		String appender2 = " ";
		String ssn = ssnNumber;
		int ssnNum = 0;
		String appender3 = "\t";

		if (ssnNumber.length() >= 9){
			if(ssnNumber.contains(appender1)){ 
				ssn = ssn.replaceAll(appender1, "");
			}
			if(ssnNumber.contains(appender2)){ 
				ssn = ssn.replaceAll(appender2, "");
			} 
			if(ssnNumber.contains(appender3)) {
				ssn = ssn.replaceAll(appender3, "");
			}
			try {
				if (ssn != null) {
					// ssnNum is set only here, for any input of at least nine characters, so the
					// 987654320 to 987654329 range is accepted with or without separators.
					ssnNum = Integer.parseInt(ssn);
				}
			} catch (NumberFormatException nfe) {
				return false ; 
			}
			
		}
		
		// 123456789 is always rejected, as is any length other than nine after stripping.
		if(ssn.length() == 9 && !fakeSSNos.contains(ssn)){
			int areaNum = 0;
			int grpNum = 0;
			int num = 0;
			String[] ssnSplit = new String[3];	
		
			// 987654320 through 987654329 are always accepted
			if(ssnNum >= 987654320 && ssnNum<= 987654329){
				return true;
			}
			
			ssnSplit[0] = ssn.substring(0, 3);
			ssnSplit[1] = ssn.substring(3, 5);
			ssnSplit[2] = ssn.substring(5, ssn.length());
			try{
				areaNum = Integer.parseInt(ssnSplit[0]); // Convert to int and check for not = 0, 666, 900+
				grpNum = Integer.parseInt(ssnSplit[1]); // Convert to int and check for not = 00
				num = Integer.parseInt(ssnSplit[2]);	// Convert to int and check for not = 0000
			}catch(NumberFormatException nfe){
				return false;
			}
			
			// Area 000, 666 and 900 to 999 are rejected, and so are group 00 and serial 0000.
			if((areaNum != 0) && (areaNum != 666) && (areaNum < 900)){
				if(grpNum == 0){
					return false;}
				else{if(num == 0){
						return false;}
					else{ 
					return true;}
				}
					
			}
			return false;		
		}
		return false;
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
