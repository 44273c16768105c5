/*
 * Returns String.hashCode as signed decimal text, so the output can start with a minus sign;
 * DgHash uses it for transformation ids.
 */
package com.obreren.mask.methods;

class JavaHashCodeImpl implements Hasher {

	@Override
	public String computeHash(String inputString) {
		return "" + inputString.hashCode();
	}

}
