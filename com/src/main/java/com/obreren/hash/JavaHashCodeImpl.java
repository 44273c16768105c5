/*
 * Returns String.hashCode as signed decimal text, so results can be negative.
 */
package com.obreren.hash;

class JavaHashCodeImpl implements Hasher
{
	public String computeHash(String inputString)
	{
		return "" + inputString.hashCode();
	}
}
