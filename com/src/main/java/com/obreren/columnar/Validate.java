/*
 * Declares a single yes-or-no check on a string value.
 */
package com.obreren.columnar;

public interface Validate {
	public boolean validate(String value);
}
