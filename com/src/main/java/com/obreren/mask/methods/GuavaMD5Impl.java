/*
 * Computes an MD5 digest of a string and returns the 16 bytes as 32 lowercase hex characters.
 */
package com.obreren.mask.methods;

import com.google.common.hash.HashCode;
import com.google.common.hash.HashFunction;
import com.google.common.hash.Hashing;

class GuavaMD5Impl implements Hasher {

	private static HashFunction hashFunction = Hashing.md5();

	@Override
	public String computeHash(String inputString) {
		// Each char is fed as two little-endian bytes, with no charset encoding.
		HashCode code = hashFunction.newHasher().putUnencodedChars(inputString).hash();
		return code.toString();
	}
}
