package com.obreren.dglight.basic.protectors;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * AES/CBC/PKCS5Padding over UTF-8 text; the cipher text is carried as Base64 (no spaces).
 */
public class JCEEncryption {

	private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

	public String encryptString(String input, byte[] iv, SecretKey secretKey) {
		try {
			Cipher c = Cipher.getInstance(TRANSFORMATION);
			c.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(iv));
			return Base64.getEncoder().encodeToString(c.doFinal(input.getBytes(StandardCharsets.UTF_8)));
		} catch (Exception e) {
			throw new RuntimeException("Unable to encrypt data", e);
		}
	}

	public String decryptString(String input, byte[] iv, SecretKey secretKey) {
		try {
			Cipher c = Cipher.getInstance(TRANSFORMATION);
			c.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv));
			return new String(c.doFinal(Base64.getDecoder().decode(input)), StandardCharsets.UTF_8);
		} catch (Exception e) {
			throw new RuntimeException("Unable to decrypt data", e);
		}
	}
}
