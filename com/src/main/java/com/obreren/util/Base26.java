/*
 * Converts between letter strings and decimal strings in bijective base 26, where A is 1 and Z is
 * 26 with no zero digit, so "AB" gives "28".
 */
package com.obreren.util;

import java.math.BigInteger;

public class Base26 {
	static BigInteger Zero = new BigInteger("0");
	static BigInteger One = new BigInteger("1");
	static BigInteger base = new BigInteger("26");

	public static String CharToNum(String str) {
		BigInteger i = Zero;
		BigInteger c;
		BigInteger m = One;
		for (char chr : new StringBuffer(str.toUpperCase()).reverse().toString().toCharArray()) {
			c = new BigInteger(String.valueOf(chr - 65 + 1));
			i = m.multiply(c).add(i);
			m = m.multiply(base);
		}
		return i.toString();
	}

	public static String NumToChar(String numStr) {
		BigInteger n = new BigInteger(numStr);
		StringBuffer ret = new StringBuffer();
		while (n.compareTo(Zero) > 0) {
			// Subtracting one first keeps 26 as a single Z rather than a carry; "28" gives 27 →
			// 'B', then 1 → 'A'.
			n = n.subtract(One);
			ret.append((char) (65 + n.mod(base).intValue()));
			n = n.divide(base);
		}
		return ret.reverse().toString();
	}
}
