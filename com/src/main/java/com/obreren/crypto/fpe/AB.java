/*
 * Holds two BigInteger values, a and b, which can be built from two ints.
 */
package com.obreren.crypto.fpe;

import java.math.BigInteger;

public class AB {
	public BigInteger a;
	public BigInteger b;

	AB() {}

	AB(int x, int y) {
		a = BigInteger.valueOf(x);
		b = BigInteger.valueOf(y);
	}
}
