/*
 * Sample provider that decides by the first character: SocialSecurityNumber needs a leading 2, ABA
 * a leading 3, and any other type passes.
 */
package validators;

import validators.spi.IValidator;

public class Validators implements IValidator {

	@Override
	public boolean validate(String word, String senstiveType) {
		System.out.println("Validating for SSN word " + word);
		if (senstiveType.equals("SocialSecurityNumber")) {
			// For example, 272960073 starts with 2, so it passes.
			if (word.startsWith("2")) {
				return true;
			} else {
				return false;
			}
		} else if (senstiveType.equals("ABA")) {
			if (word.startsWith("3")) {
				return true;
			} else {
				return false;
			}
		} else {
			return true;
		}
		 
		
	}

	@Override
	public String getSenstiveType() {
		return null;
	}

}
