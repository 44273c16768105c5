/*
 * Accepts every input; validate ignores its argument and returns true.
 */
package com.obreren.columnar;

public class ValidateZip implements Validate {

	@Override
	public boolean validate(String cardNumber) {
		return true;
	}

}
