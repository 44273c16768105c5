package com.obreren.decryption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obreren.encryption.Encryption;
import com.obreren.hash.DgHash;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.KeyGenerator;

import org.junit.Test;

public class DecryptionTest {

	@Test
	public void decryptDataReversesEncryptedVal() throws Exception {
		byte[] key = KeyGenerator.getInstance("AES").generateKey().getEncoded();
		String b64 = Base64.getEncoder().encodeToString(key);
		String params = "@dg@domainkey@,@" + b64 + "@,@AES 128";
		Encryption encryption = new Encryption();
		encryption.setEncryptionKey(params);
		String encrypted = encryption.getEncryptedVal(106, "115-29-9854");
		assertTrue(encrypted, encrypted.startsWith("!260dg_32&:1654") && encrypted.endsWith("!"));
		assertEquals("115-29-9854", Decryption.decryptData(params, encrypted));
		assertEquals("115-29-9854", Decryption.decryptData(key, encrypted));

		assertEquals(b64, new String(Encryption.getKey(params, true), StandardCharsets.UTF_8));
		// Not a key-store string: callers then use the text itself as the passphrase.
		assertNull(Encryption.getKey("plain passphrase", false));
	}

	@Test
	public void dgHashHashes() throws Exception {
		String sha1 = DgHash.hashDataValue("4565-6536-5698-8965");
		byte[] expected = MessageDigest.getInstance("SHA-1").digest("4565-6536-5698-8965".getBytes(StandardCharsets.UTF_16LE));
		assertEquals(String.format("%040x", new java.math.BigInteger(1, expected)), sha1);
		assertEquals(32, DgHash.generateSalt("salt").length());
		assertEquals(DgHash.multiplexer("key"), DgHash.multiplexer("key"));
		assertNotEquals(DgHash.hashTransformationID("a"), DgHash.hashTransformationID("b"));
	}
}
