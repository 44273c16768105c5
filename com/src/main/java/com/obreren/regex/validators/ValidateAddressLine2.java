/*
 * Validator that accepts every token: both validate forms return true whatever the input, and the
 * stored config plays no part in the result.
 */
package com.obreren.regex.validators;

import com.obreren.implementations.Configuration;

public class ValidateAddressLine2 implements Validator {
	private Configuration config;

	 public ValidateAddressLine2(Configuration config) {
		this.config = config;
	}

	@Override
	public boolean validate(String url) {
		return true;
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
