/*
 * Maps any string to a bucket number from 0 to 4999999, returned as decimal text.
 */
package com.obreren.hash;

public class HashCodeBasedMultiplexer implements Hasher
{
	long cmKeyLimit = 5000000L;

	@Override
	public String computeHash(String inputString)
	{
		// The mask clears the sign bit so the remainder is never negative, e.g. a hash of -1
		// becomes 2147483647, and 2147483647 % 5000000 = 2483647.
		long multiplexedKey = (inputString.hashCode() & 0x7fffffff) % cmKeyLimit;
		return "" + multiplexedKey;
	}

}
