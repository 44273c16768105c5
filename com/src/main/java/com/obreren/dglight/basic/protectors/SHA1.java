/*
 * Turns a string into its SHA-1 digest by encoding the text as UTF-8, and returns the hash as
 * lowercase hexadecimal.
 */
package com.obreren.dglight.basic.protectors;

import com.google.common.hash.HashCode;
import com.google.common.hash.HashFunction;
import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;

public class SHA1 implements Hasher {

    private static HashFunction hashFunction = Hashing.sha1();

    @Override
    public String computeHash(String inputString){
        HashCode code = hashFunction.newHasher()
                .putString(inputString, StandardCharsets.UTF_8)
                .hash();
        // Guava's HashCode.toString writes two hex digits per byte, so the 20-byte digest always
        // becomes 40 characters.
        return code.toString();
    }
}
