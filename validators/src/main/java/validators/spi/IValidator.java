/*
 * Contract each provider implements, and ValidatorService discovers implementations through
 * ServiceLoader.
 */
package validators.spi;

public interface IValidator {

	public boolean validate(String word, String senstiveType);

	public String getSenstiveType();
}
