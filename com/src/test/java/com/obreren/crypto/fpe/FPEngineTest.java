package com.obreren.crypto.fpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.obreren.dglight.enums.LanguageGroups;
import com.obreren.util.Constants;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class FPEngineTest {

	@Test
	public void encryptDecryptRoundTripAndHash() throws Exception {
		FPEngine fe = new FPEngine("passphrase");
		String digits = fe.getEncryptedValue("4444-4444-4444-4444");
		assertTrue(digits, digits.matches("\\d{4}-\\d{4}-\\d{4}-\\d{4}"));
		assertNotEquals("4444-4444-4444-4444", digits);
		assertEquals("4444-4444-4444-4444", fe.getDecryptedValue(digits));

		String ascii = fe.getEncryptedValue("Alice Smith 42 Main St. (Apt 7)");
		assertTrue(ascii, ascii.matches("[A-Z][a-z]{4} [A-Z][a-z]{4} \\d\\d [A-Z][a-z]{3} [A-Z][a-z]\\. \\([A-Z][a-z]{2} \\d\\)"));
		assertEquals("Alice Smith 42 Main St. (Apt 7)", fe.getDecryptedValue(ascii));

		for (LanguageGroups group : new LanguageGroups[] {LanguageGroups.MULTILINGUAL, LanguageGroups.DEFAULT, LanguageGroups.GERMAN}) {
			String lang = fe.getEncryptedValue("Müller4711Straße", group.getLanguageGroupVal());
			assertNotEquals(group.name(), "Müller4711Straße", lang);
			assertEquals(group.name(), "Müller4711Straße".length(), lang.length());
			assertEquals(group.name(), "Müller4711Straße", fe.getDecryptedValue(lang, group.getLanguageGroupVal()));
		}

		String hashed = fe.getHashedValue("346088103340400");
		assertTrue(hashed, hashed.matches("\\d{15}"));
		assertEquals(hashed, new FPEngine("passphrase").getHashedValue("346088103340400"));
		assertNotEquals(hashed, new FPEngine("other").getHashedValue("346088103340400"));

		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try {
			FPEngine.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertTrue(buf.toString(), buf.toString().matches("(?s)\\d{15}\\R\\d{4} \\d{4} \\d{4} \\d{3}\\R"));
	}

	@Test
	public void numericCryptoPermutesEveryDomainSize() throws Exception {
		byte[] key = "key".getBytes();
		byte[] tweak = "tweak".getBytes();
		// 1, primes and composites, including sizes whose factors stay small.
		for (int n : new int[] {1, 2, 3, 7, 13, 26, 100, 676}) {
			BigInteger bn = BigInteger.valueOf(n);
			Set<BigInteger> seen = new HashSet<>();
			for (int x = 0; x < n; x++) {
				BigInteger y = NumericCrypto.Encrypt(bn, BigInteger.valueOf(x), key, tweak, Constants.FPEAlgo.DEFAULT);
				assertTrue(n + ":" + y, y.signum() >= 0 && y.compareTo(bn) < 0);
				seen.add(y);
				assertEquals(BigInteger.valueOf(x), NumericCrypto.Decrypt(bn, y, key, tweak, Constants.FPEAlgo.DEFAULT));
			}
			assertEquals(n, seen.size());
		}
		BigInteger n = BigInteger.TEN.pow(16);
		BigInteger x = new BigInteger("4565653656988965");
		BigInteger y = NumericCrypto.Encrypt(n, x, key, tweak, Constants.FPEAlgo.MULTILINGUAL);
		assertNotEquals(y, NumericCrypto.Encrypt(n, x, key, "other".getBytes(), Constants.FPEAlgo.MULTILINGUAL));
		// Values at or above n are taken modulo n.
		assertEquals(y, NumericCrypto.Encrypt(n, x.add(n), key, tweak, Constants.FPEAlgo.MULTILINGUAL));
		assertEquals(x, NumericCrypto.Decrypt(n, y, key, tweak, Constants.FPEAlgo.MULTILINGUAL));
		assertEquals(NumericCrypto.Hash(n, x, key, tweak, Constants.FPEAlgo.DEFAULT), NumericCrypto.Hash(n, x.add(n), key, tweak, Constants.FPEAlgo.DEFAULT));
	}
}
