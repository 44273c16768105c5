/*
 * Computes a SHA-1 digest of a string's raw char units and returns it as 40 lowercase hex
 * characters.
 */
package com.obreren.mask.methods;

import com.google.common.hash.HashCode;
import com.google.common.hash.HashFunction;
import com.google.common.hash.Hashing;

public class SHA1 implements Hasher {

	private static HashFunction hashFunction = Hashing.sha1();

	@Override
	public String computeHash(String inputString) {
		HashCode code = hashFunction.newHasher().putUnencodedChars(inputString).hash();
		return code.toString();
	}
}
