package com.obreren.util;

/**
 * Decrypts the key-store and key passwords that DBMSDomainKeys receives encrypted. Nothing in
 * this code base names the scheme or the key those passwords are encrypted with, so decrypt
 * refuses rather than hand the encrypted value on as a password.
 */
public class Security {
	public static String decrypt(String encrypted) {
		throw new UnsupportedOperationException("No password encryption scheme is configured");
	}
}
