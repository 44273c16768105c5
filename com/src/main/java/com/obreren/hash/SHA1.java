/*
 * Computes the SHA-1 digest of a string's raw UTF-16 chars with Guava, returning 40 lowercase hex
 * characters; DgHash uses it for data-value keys.
 */
package com.obreren.hash;

import com.google.common.hash.HashCode;
import com.google.common.hash.HashFunction;
import com.google.common.hash.Hashing;

public class SHA1 implements Hasher
{
	private static HashFunction hashFunction = Hashing.sha1();

	@Override
	public String computeHash(String inputString)
	{
		HashCode code = hashFunction.newHasher().putUnencodedChars(inputString).hash();
		return code.toString();
	}

}
