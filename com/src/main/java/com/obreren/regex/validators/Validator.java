/*
 * Contract for accepting or rejecting a token, optionally with its line.
 */
package com.obreren.regex.validators;

public interface Validator {

	public boolean validate(String token);
	
	public boolean validate(String token, String line);
	
	public String getSensitiveTypeName();
}
