package com.obreren.fpe;

import com.obreren.crypto.fpe.NumericCrypto;
import com.obreren.util.Constants;

import java.math.BigInteger;

/**
 * FE1 format preserving hash: a keyed map of x mod n into 0..n-1.
 */
public class FE1 {

	public static BigInteger FPH(BigInteger n, BigInteger x, byte[] key, byte[] tweak) throws Exception {
		return NumericCrypto.Hash(n, x, key, tweak, Constants.FPEAlgo.DEFAULT);
	}
}
