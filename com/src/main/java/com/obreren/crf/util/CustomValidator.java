package com.obreren.crf.util;

import validators.ValidatorService;

/**
* This class is a precursor to use Validators in a CRF based engine.
* It delegates to the shared {@link ValidatorService} instance.
 * This is a utility class.
 */
public class CustomValidator {
	 
	/**
	 * Fetched once when the class loads, and every call shares this one instance.
	 */
	static ValidatorService validatorService = ValidatorService.getInstance();
	
	/**
	 * This method is the main interface method to validate a string using sensitiveType.
	 * @param inputToValidate
	 * @param sensitiveType
	 * @param inputTokens
	 * @param isAnd
	 * @return whether the input is valid for the sensitive type
	 */
	public static boolean validate(String inputToValidate, String sensitiveType, String [] inputTokens, boolean isAnd) {
		// Passes all four arguments through unchanged, including isAnd.
		return validatorService.validate(inputToValidate, sensitiveType, inputTokens, isAnd);
	}

}
