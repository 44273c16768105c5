/*
 * Computes the 32-bit MurmurHash3 of a string's raw chars with Guava and returns it as eight hex
 * digits. The static HashFunction is shared by every instance.
 */
package com.obreren.hash;

import com.google.common.hash.HashCode;
import com.google.common.hash.HashFunction;
import com.google.common.hash.Hashing;

public class MurmurHash3_32 implements Hasher
{
	private static HashFunction hashFunction = Hashing.murmur3_32();

	@Override
	public String computeHash(String inputString)
	{
		HashCode code = hashFunction.newHasher().putUnencodedChars(inputString).hash();
		return code.toString();
	}

}
