/*
 * Maps any string to one of 5,000,000 bucket numbers, which are returned as decimal text.
 */
package com.obreren.mask.methods;

public class HashCodeBasedMultiplexer implements Hasher {

	long cmKeyLimit = 5000000;

	@Override
	public String computeHash(String inputString) {
		// Clearing the sign bit keeps the result non-negative; for example, -7 gives 2147483641,
		// and % 5000000 then gives 2483641.
		long multiplexedKey = (inputString.hashCode() & 0x7FFFFFFF) % cmKeyLimit;
		return "" + multiplexedKey;
	}
}
