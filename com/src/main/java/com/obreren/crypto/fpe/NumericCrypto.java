package com.obreren.crypto.fpe;

import com.obreren.util.Constants;

import java.math.BigInteger;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * FE1 format preserving encryption (Bellare-Rogaway): a keyed, tweaked permutation of 0..n-1
 * built as a Feistel network over n = a*b with an HMAC-SHA256 round function. An n that cannot
 * be split into two factors above 1 (1, or a prime) is handled by walking the cycle of the
 * permutation of the next such n. Inputs x >= n are taken as x mod n.
 */
public class NumericCrypto {

	private static final int ROUNDS = 5;
	private static final int SMALL_PRIME_LIMIT = 10000;

	public static BigInteger Encrypt(BigInteger n, BigInteger x, byte[] key, byte[] tweak, Constants.FPEAlgo algo) throws Exception {
		return crypt(n, x, key, tweak, algo, true);
	}

	public static BigInteger Decrypt(BigInteger n, BigInteger x, byte[] key, byte[] tweak, Constants.FPEAlgo algo) throws Exception {
		return crypt(n, x, key, tweak, algo, false);
	}

	/**
	 * A keyed map of x mod n into 0..n-1 that is not meant to be reversed.
	 */
	public static BigInteger Hash(BigInteger n, BigInteger x, byte[] key, byte[] tweak, Constants.FPEAlgo algo) throws Exception {
		Mac mac = newMac(key);
		mac.update("fph".getBytes());
		mac.update(n.toByteArray());
		mac.update(tweak);
		mac.update(algo.name().getBytes());
		return new BigInteger(1, mac.doFinal(x.mod(n).toByteArray())).mod(n);
	}

	private static BigInteger crypt(BigInteger n, BigInteger x, byte[] key, byte[] tweak, Constants.FPEAlgo algo, boolean encrypt) throws Exception {
		x = x.mod(n);
		if (n.compareTo(BigInteger.ONE) <= 0) {
			return x;
		}
		// The Feistel domain: the first value from n up that splits into two factors above 1.
		BigInteger domain = n;
		AB ab = factor(domain);
		while (ab == null) {
			domain = domain.add(BigInteger.ONE);
			ab = factor(domain);
		}
		Mac mac = newMac(key);
		mac.update(domain.toByteArray());
		mac.update(tweak);
		mac.update(algo.name().getBytes());
		byte[] macNT = mac.doFinal();
		do {
			x = encrypt ? feistelEncrypt(mac, macNT, ab, x) : feistelDecrypt(mac, macNT, ab, x);
		} while (x.compareTo(n) >= 0);
		return x;
	}

	private static BigInteger feistelEncrypt(Mac mac, byte[] macNT, AB ab, BigInteger x) {
		for (int i = 0; i < ROUNDS; i++) {
			BigInteger l = x.divide(ab.b);
			BigInteger r = x.mod(ab.b);
			BigInteger w = l.add(round(mac, macNT, i, r)).mod(ab.a);
			x = ab.a.multiply(r).add(w);
		}
		return x;
	}

	private static BigInteger feistelDecrypt(Mac mac, byte[] macNT, AB ab, BigInteger x) {
		for (int i = ROUNDS - 1; i >= 0; i--) {
			BigInteger w = x.mod(ab.a);
			BigInteger r = x.divide(ab.a);
			BigInteger l = w.subtract(round(mac, macNT, i, r)).mod(ab.a);
			x = ab.b.multiply(l).add(r);
		}
		return x;
	}

	private static BigInteger round(Mac mac, byte[] macNT, int i, BigInteger r) {
		mac.update(macNT);
		mac.update(new byte[] {(byte) (i >>> 24), (byte) (i >>> 16), (byte) (i >>> 8), (byte) i});
		return new BigInteger(1, mac.doFinal(r.toByteArray()));
	}

	/**
	 * Splits n into a*b with a <= b, spreading its small prime factors between the two; null when
	 * either part would be 1.
	 */
	private static AB factor(BigInteger n) {
		BigInteger a = BigInteger.ONE;
		BigInteger b = BigInteger.ONE;
		for (int p = 2; p < SMALL_PRIME_LIMIT && n.compareTo(BigInteger.ONE) > 0; p = p == 2 ? 3 : p + 2) {
			BigInteger bp = BigInteger.valueOf(p);
			while (n.mod(bp).signum() == 0) {
				a = a.multiply(bp);
				if (a.compareTo(b) > 0) {
					BigInteger t = a; a = b; b = t;
				}
				n = n.divide(bp);
			}
		}
		a = a.multiply(n);
		if (a.compareTo(b) > 0) {
			BigInteger t = a; a = b; b = t;
		}
		if (a.compareTo(BigInteger.ONE) <= 0) {
			return null;
		}
		AB ab = new AB();
		ab.a = a;
		ab.b = b;
		return ab;
	}

	private static Mac newMac(byte[] key) throws Exception {
		Mac mac = Mac.getInstance("HmacSHA256");
		mac.init(new SecretKeySpec(key, "HmacSHA256"));
		return mac;
	}
}
