/*
 * Subclasses check a value and report rejection by throwing DgException.
 */
package com.obreren.controller.validator;

import com.obreren.webservices.beans.DgException;

public abstract class AbstractValidator {
	public abstract void validate(Object value) throws DgException;	
}
