/*
 * Accepts a social security or ABA word only when it starts with "3" and accepts any word for
 * other types; it claims both type strings from TagNames.
 */
package validators;

import java.util.ArrayList;

import validators.spi.IValidator;
import validators.util.TagNames;

/**
 * Sample Validator for ABA and SocialSecurity number
 */
public class Validators implements IValidator {
	@Override
	public boolean validate(String word, String sensitiveType) {
		if (sensitiveType.equals(TagNames.SSN.toString()))
			if (word.startsWith("3"))
				return true;
			else
				return false;
		else if (sensitiveType.equals(TagNames.ABA.toString()))
			if (word.startsWith("3"))
				return true;
			else
				return false;
		// Reached only for types other than the two above, so those words pass unchecked.
		return true;
	}

	@Override
	public ArrayList<String> getSenstiveTypes() {
		ArrayList<String> retVal = new ArrayList<String>();
		retVal.add(TagNames.SSN.toString());
		retVal.add(TagNames.ABA.toString());
		return retVal;
	}
}
