package validators.spi;

import java.util.ArrayList;

/**
 * ServiceLoader creates implementations through a public no-argument constructor.
 */
public interface IValidator {

	/**
	 * validate the word
	 * 
	 * @param word
	 *            to be validated
	 * @param sensitiveType
	 *            the sensitive type the word is checked against
	 * @return whether the word is valid for the sensitive type
	 */
	public boolean validate(String word, String sensitiveType);

	/**
	 * Only types in this list, matched by exact equals, are passed to validate.
	 */
	public ArrayList<String> getSenstiveTypes();

}
