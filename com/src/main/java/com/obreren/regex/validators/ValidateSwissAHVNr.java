/*
 * Accepts a number written as three, four, four and two digits separated by periods when its last
 * digit matches a weighted check digit computed from the twelve digits before it. The black and
 * white lists stored under key 207 in the configuration can then overrule that result.
 */
package com.obreren.regex.validators;

import com.obreren.implementations.BWLists;
import com.obreren.implementations.Configuration;
import com.obreren.interfaces.ReferenceList;

public class ValidateSwissAHVNr implements Validator {

	private Configuration config;
	public ValidateSwissAHVNr(Configuration config) {
		this.config = config;
	}
	
	@Override
	public boolean validate(String sampleData) {
		boolean validate = isValidAHVNr(sampleData);
		if(config != null && config.getBWLists() != null) {
			// The lists only narrow the result. They are read only when the check digit matched: a
			// blacklisted number is rejected, and if a white list exists only numbers on it pass.
			BWLists.BlackWhiteLists refLists = config.getBWLists().get(207);
			if(validate && refLists!=null){
				ReferenceList blackList = refLists.getBlackList();
				ReferenceList whiteList = refLists.getWhiteList();
				if(blackList != null && blackList.isInList(sampleData)){
					return false;
				}
				if(whiteList != null){
					if(whiteList.isInList(sampleData)){
						return true;
					}else{
						return false;
					}
				}
			}
		}
		return validate;
	}

	@Override
	public String getSensitiveTypeName() {
		return null;
	}

	boolean isValidAHVNr(String number) {
		if (number != null
				&& number.matches("\\b[0-9]{3}[\\.][0-9]{4}[\\.][0-9]{4}[\\.][0-9]{2}\\b")) {
			// Example: 756.1234.5678.97 gives 756123456789. Weighting its digits 3,1,3,1 from the
			// right sums to 123, the next ten is 130, so the expected digit is 7 and the number
			// passes.
			String[] blocks = number.split("\\.");
			// remove last check digit which will be generated
			String alteredNumber = blocks[0] + blocks[1] + blocks[2]
					+ blocks[3].substring(0, 1);

			int checksum = getChecksum(alteredNumber);

			// extract the checksum of the given number
			String givenChksm = blocks[3].substring(1, 2);

			if (givenChksm.equals(Integer.toString(checksum)))
				return true;
		}
		return false;
	}

	// Weights digits 3,1,3,1... from the right and returns the distance to the next multiple of ten
	private int getChecksum(String preprocessedNumber) {
		int retVal = 0;
		int sum = 0;
		int inverseIndex = 0;
		for (int i = preprocessedNumber.length() - 1; i >= 0; i--) {
			int no = Integer.parseInt(
					preprocessedNumber.substring(i, i + 1))
					* (((inverseIndex % 2) == 0) ? 3 : 1);
			sum = sum + no;
			inverseIndex++;
		}

		int nextTen = sum;
		// A sum that is already a multiple of ten, such as 120, leaves nextTen equal to sum and
		// yields 0.
		if ((nextTen/10)*10 != sum) {
			nextTen = (nextTen/10+1)*10;
		}

		retVal = nextTen - sum;

		return retVal;
	}
	
	@Override
	public boolean validate(String token, String line) {
		return validate(token);
	}
}
