/*
 * Runs one sample check: gets the shared validator service and prints whether a fixed nine-digit
 * string passes as a SocialSecurityNumber.
 */
package test.customvalidators;

import validators.ValidatorService;

public class TestCustomValidators {
	public static void main(String[] args) {
		ValidatorService validatorService = ValidatorService.getInstance();
		String word = "272960073";
		System.out.println("Validation result for word " + word + " is " + validatorService.validate(word, "SocialSecurityNumber"));
	}

}
