/*
 * Mirrors the sibling validator but requires a leading "5"; its type checks use literal strings
 * equal to the TagNames values for SSN and ABA.
 */
package validators;

import java.util.ArrayList;

import validators.spi.IValidator;
import validators.util.TagNames;

/**
 * Sample Validator for ABA and SocialSecurity number
 */
public class Validators1 implements IValidator {
	@Override
	public boolean validate(String word, String sensitiveType) {
		if (sensitiveType.equals("SocialSecurityNumber"))
			if (word.startsWith("5"))
				return true;
			else
				return false;
		else if (sensitiveType.equals("ABA"))
			if (word.startsWith("5"))
				return true;
			else
				return false;
		return true;
	}

	@Override
	public ArrayList<String> getSenstiveTypes() {
		// A fresh list is built on every call, so a caller changing it affects no later result.
		ArrayList<String> retVal = new ArrayList<String>();
		retVal.add(TagNames.SSN.toString());
		retVal.add(TagNames.ABA.toString());
		return retVal;
	}
}
