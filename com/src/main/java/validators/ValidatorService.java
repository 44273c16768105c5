/*
 * Keeps one lazily created instance that discovers IValidator providers through ServiceLoader and
 * decides whether a word passes for a sensitive type. Each validate call walks the loaded
 * providers, ignores those whose getSenstiveTypes lacks the type, and combines the remaining
 * verdicts with AND or OR.
 */
package validators;

import java.io.Serializable;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

import validators.spi.IValidator;

/**
 * singleton service to load validators and validate
 */
public class ValidatorService implements Serializable {
	private static ValidatorService service;
	private ServiceLoader<IValidator> loader;

	private ValidatorService() {
		loader = ServiceLoader.load(IValidator.class);
	}

	public synchronized static ValidatorService getInstance() {
		// The check and creation run inside the synchronized getInstance, so concurrent first
		// calls share one instance.
		if (service == null) {
			service = new ValidatorService();
		}
		return service;
	}

	public boolean validate(String word, String sensitiveType, String[] inputTokens, boolean isAnd) {

		try {
			Iterator<IValidator> validatorIterator = loader.iterator();

			// With isAnd true every matching validator must accept; with false, one acceptance is
			// enough.
			if (isAnd)
				return validateAND(validatorIterator, word, sensitiveType, inputTokens);
			else
				return validateOR(validatorIterator, word, sensitiveType, inputTokens);
		} catch (ServiceConfigurationError serviceError) {
			// ServiceLoader can raise this error while iterating over a broken provider; it is
			// printed and the word counts as invalid.
			serviceError.printStackTrace();
			return false;
		}
	}

	private boolean validateOR(Iterator<IValidator> validatorIterator, String word, String sensitiveType, String[] inputTokens) {

		boolean isFoundSensitiveType = false;

		while (validatorIterator.hasNext()) {
			IValidator validator = validatorIterator.next();
			if (validator.getSenstiveTypes().contains(sensitiveType)) {
				isFoundSensitiveType = true;
				if (validator.validate(word, sensitiveType))
					return true;
			}
		}
		// no validator handles this type, so the word is accepted
		if (!isFoundSensitiveType)
			return true;
		else
			return false;
	}

	private boolean validateAND(Iterator<IValidator> validatorIterator, String word, String sensitiveType, String[] inputTokens) {

		while (validatorIterator.hasNext()) {
			IValidator validator = validatorIterator.next();
			if (validator.getSenstiveTypes().contains(sensitiveType))
				if (!validator.validate(word, sensitiveType))
					return false;
		}
		// If no loaded validator lists the type, nothing rejects the word, so it passes, matching
		// the OR path.
		return true;
	}
}
