/*
 * Package-private contract that turns a string into hash text; DgHash picks one implementation for
 * each purpose.
 */
package com.obreren.mask.methods;

interface Hasher {
	public String computeHash(String inputString);
}
