/*
 * Wraps a ServiceLoader of IValidator providers in a lazily created singleton, and validate
 * returns the first provider's verdict, or false when no provider is registered or loading fails.
 */
package validators;

import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

import validators.spi.IValidator;

public class ValidatorService {
	private static ValidatorService service = null;
	private ServiceLoader<IValidator> loader;
	
	private ValidatorService() {
		this.loader = ServiceLoader.load(IValidator.class);
	}
	
	/**
	 * Synchronized so that concurrent first calls create only one instance and one loader.
	 */
	public static synchronized ValidatorService getInstance() {
		if (ValidatorService.service == null) {
			ValidatorService.service = new ValidatorService();
		}
		return service;
	}
	
	public boolean validate(String word, String senstiveType) {
		try {
			Iterator<IValidator> it = this.loader.iterator();
			// Only the first registered provider is consulted.
			while (it.hasNext()) {
				System.out.println("Validators iterator has next");
				IValidator validator = it.next();
				System.out.println("Processing " + validator.getClass().getSimpleName());
				return validator.validate(word, senstiveType);
			}
			
		} catch(ServiceConfigurationError serviceError) {
			serviceError.printStackTrace();
			// A broken provider registration gives false instead of letting the error propagate.
			return false;
		}
		return false;
		
	}
}
