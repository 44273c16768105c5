/*
 * Computes the MD5 digest of a string with Guava and returns it as lowercase hex text.
 */
package com.obreren.hash;

import com.google.common.hash.HashCode;
import com.google.common.hash.HashFunction;
import com.google.common.hash.Hashing;

class GuavaMD5Impl implements Hasher
{
	private static HashFunction hashFunction = Hashing.md5();

	public String computeHash(String inputString)
	{
		// putUnencodedChars hashes each char's two bytes with no charset encoding, so the digest
		// differs from an MD5 of UTF-8 bytes.
		HashCode code = hashFunction.newHasher().putUnencodedChars(inputString).hash();
		return code.toString();
	}

}
