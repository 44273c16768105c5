/*
 * Package-private contract that turns an input string into its hash as text.
 */
package com.obreren.hash;

interface Hasher
{
	public abstract String computeHash(String inputString);
}
