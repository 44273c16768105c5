package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.regex.validators.Validate;
import com.obreren.regex.validators.Validator;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Matches a ten-digit number starting with 1 or 2, either on its own or right after 80840.
 */
public class NPI extends TokenRegexImpl {
	public NPI(int id) {
		super(id);
		compiled = Pattern.compile(getRegex());
		this.id = id;
	}

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		set.add(Token.TOKEN_NUMBERS);
		return set;
	}

	public boolean isReducible() {
		return true;
	}

	@Override
	public boolean validate(String token) {
		// Looks up the validator registered under this instance's id, so the id passed to the
		// constructor needs an entry in Validate.validatorMap.
		Validator v = Validate.validatorMap.get(id);
		return v.validate(token);
	}

	/*
	 * npiNumberToCheck - the digits to compute the check digit for
	 * npiWithoutPrefix - whether the digits lack the "80840" prefix, in which case
	 * the prefix's fixed contribution of 24 is added to the sum
	 * Returns -1 if the check digit cannot be computed.
	 */
	private int GetCheckDigit(String npiNumberToCheck, boolean npiWithoutPrefix) {
		try {
			int checkDigit = 0;
			int sumOfDigits = 0;
			int npiNumLength = npiNumberToCheck.length();

			// Steps left from the rightmost digit two at a time. For "123456789" without the
			// prefix, the doubled digits 9, 7, 5, 3, 1 give 9+5+1+6+2=23, the others give
			// 8+6+4+2=20, and adding 24 makes 67, so the check digit is 3.
			for (int i = npiNumLength - 1; i >= 0; i -= 2) {
				int n = Character.getNumericValue(npiNumberToCheck.charAt(i)); // n stores the current digit
				// starting from the rightmost digit, every other digit is doubled
				int doubleValue = 2 * n;
				// if this has resulted in a two-digit number, add those two digit up before adding it into the overall sum
				// e.g. 2 * 8 = 16 --> 1 + 6 = 7
				if (doubleValue >= 10) {
					int tempDigit1 = doubleValue % 10;
					int tempDigit2 = doubleValue / 10;
					sumOfDigits += (tempDigit1 + tempDigit2);
				} else {
					sumOfDigits += doubleValue;
				}
				/*
				 * Add the digit to the left of the one that was doubled, unchanged
				 */
				if (i != 0) {
					sumOfDigits += Character.getNumericValue(npiNumberToCheck.charAt(i - 1));
				}
			}
			if (npiWithoutPrefix) {
				sumOfDigits += 24;
			}
			// A sum ending in 0 gives 10 here, which is reset to 0 so the result is always one
			// digit.
			checkDigit = 10 - (sumOfDigits % 10);
			if (checkDigit == 10) {
				checkDigit = 0;
			}
			return checkDigit;
		} catch (Exception e) {
			return -1;
		}
	}

	@Override
	public String getRegex() {
		return "\\b((([12][0-9]{9}))|(((80840)[12][0-9]{9})))\\b";
	}

	@Override
	public String getName() {
		return this.getClass().getName();
	}

	@Override
	public boolean validateOther(String token) {
		return validate(token);
	}

	@Override
	public Set<String> getKeywords() {
		return null;
	}
}
