/*
 * Runs two OR-mode validations through the shared service, one for a word as a social security
 * number and one as an ABA number, and prints each boolean result.
 */
package test.customvalidators;

import validators.ValidatorService;
import validators.util.TagNames;

/**
 * Test program for custom validators loaded through the Java service
 * provider interface.
 */
public class TestCustomValidators {

	public static void main(String[] args) {
		ValidatorService validatorService = ValidatorService.getInstance();

		String word = "272960073";
		// The input token array holds two nulls and is passed through unread by the shown service
		// paths.
		System.out.println("Validation result for word " + word + " is "
				+ validatorService.validate(word,
						TagNames.SSN.toString(), new String[2], false));

		word = "772960073";
		System.out.println("Validation result for word " + word + " is "
				+ validatorService.validate(word,
						TagNames.ABA.toString(), new String[2], false));
	}

}
