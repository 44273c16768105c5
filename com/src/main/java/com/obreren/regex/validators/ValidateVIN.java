/*
 * Checks a 17-character VIN by recomputing the check digit at its ninth position. The lists under
 * key 215 can then overrule a passing result, with the black list first and an existing white list
 * admitting only its entries.
 */
package com.obreren.regex.validators;

import com.obreren.implementations.BWLists;
import com.obreren.implementations.Configuration;
import com.obreren.interfaces.ReferenceList;

public class ValidateVIN implements Validator {
	private Configuration config;

	public ValidateVIN(Configuration config) {
		this.config = config;
	}

	@Override
	public boolean validate(String sampleData) {
		return isValidVIN(sampleData);
	}

	private boolean isValidVIN(String inputdata) {
		boolean validate = validate2(inputdata);
		if (config != null && config.getBWLists() != null) {
			BWLists.BlackWhiteLists refLists = config.getBWLists().get(215);
			if (validate && refLists != null) {
				ReferenceList blackList = refLists.getBlackList();
				ReferenceList whiteList = refLists.getWhiteList();
				if (blackList != null && blackList.isInList(inputdata)) {
					return false;
				}

				if (whiteList != null) {
					if (whiteList.isInList(inputdata)) {
						return true;
					} else {
						return false;
					}
				}

			}
		}
		return validate;
	}

	public boolean validate2(String token) {
		if (token.length() != 17) return false;
		return getCheckDigit(token) == token.charAt(8);
	}

	// Maps a VIN character to its numeric value
	private static int transliterate(char c) {
		// Position modulo 10, so A maps to 1, J to 1, S to 2 and Z to 9. A character absent from
		// the string gives -1.
		return "0123456789.ABCDEFGH..JKLMN.P.R..STUVWXYZ".indexOf(c) % 10;
	}

	private static char getCheckDigit(String vin) {
		String map = "0123456789X";
		// map.indexOf turns the weights into 8,7,6,5,4,3,2,10,0,9,8,7,6,5,4,3,2, so the check
		// position itself weighs 0. A remainder of 10 selects X.
		String weights = "8765432X098765432";
		int sum = 0;
		for (int i = 0; i < 17; ++i)
			sum += transliterate(vin.charAt(i)) * map.indexOf(weights.charAt(i));
		return map.charAt(sum % 11);
	}

	@Override
	public String getSensitiveTypeName() {
		return this.getClass().getName();
	}

	@Override
	public boolean validate(String token, String line) {
		return validate(token);
	}
}
