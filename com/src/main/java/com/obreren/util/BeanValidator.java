package com.obreren.util;

import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import com.obreren.webservices.beans.DgException;

/**
 * Checks a bean against the constraint annotations on its fields.
 */
public class BeanValidator {

	private static final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

	/**
	 * Throws a DgException whose message lists every violated constraint of the bean.
	 */
	public static void validate(Object bean) throws DgException {
		Set<ConstraintViolation<Object>> violations = validator.validate(bean);
		if (violations.isEmpty()) {
			return;
		}
		StringBuilder message = new StringBuilder();
		for (ConstraintViolation<Object> violation : violations) {
			if (message.length() > 0) {
				message.append("; ");
			}
			message.append(violation.getMessage());
		}
		throw DgExceptionUtil.createException(ErrorConstants.VALIDATE_SAVE_MASKER_TASK_ERROR, message.toString(), null);
	}

}
