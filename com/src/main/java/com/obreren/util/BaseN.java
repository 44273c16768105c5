/*
 * Converts text in a language-specific character set to and from decimal strings, the two public
 * methods choosing a converter from the set's type and category. Letter sets use bijective base N
 * (digits 1..N, no zero), with N the length of the set's character string or the size of its code
 * range. Digit sets instead map each character to one decimal digit, its 0-based position in the
 * set. A type other than STRING or RANGE raises an exception.
 */
package com.obreren.util;

import com.obreren.lang.LanguageCharSet;

import java.math.BigInteger;

public class BaseN {
	static BigInteger Zero = new BigInteger("0");
	static BigInteger One = new BigInteger("1");

	public static String nCharToNum(String str, LanguageCharSet langCharSet) throws Exception {
		String num = "";
		switch (langCharSet.getCharSetType()) {
		case STRING:
			if (langCharSet.getCharSetCategory() == Constants.CharSetCategory.DIGITS_0_9) {
				num = nNumToNumByString(str, langCharSet);
			} else {
				num = nCharToNumByString(str, langCharSet);
			}
			break;
		case RANGE:
			if (langCharSet.getCharSetCategory() == Constants.CharSetCategory.DIGITS_0_9) {
				num = nNumToNumByRange(str, langCharSet);
			} else {
				num = nCharToNumByRange(str, langCharSet);
			}
			break;
		default:
			throw new Exception("Undefined CharSetType");
		}
		return num;
	}

	public static String numToNChar(String numStr, LanguageCharSet langCharSet) throws Exception {
		String str = "";
		switch (langCharSet.getCharSetType()) {
		case STRING:
			if (langCharSet.getCharSetCategory() == Constants.CharSetCategory.DIGITS_0_9) {
				str = numToNnumByString(numStr, langCharSet);
			} else {
				str = numToNCharByString(numStr, langCharSet);
			}
			break;
		case RANGE:
			if (langCharSet.getCharSetCategory() == Constants.CharSetCategory.DIGITS_0_9) {
				str = numToNnumByRange(numStr, langCharSet);
			} else {
				str = numToNCharByRange(numStr, langCharSet);
			}
			break;
		default:
			throw new Exception("Undefined CharSetType");
		}
		return str;
	}

	/**
	 * The input is lowercased and reversed so the last character is least significant; each
	 * character's 1-based index in the set string is weighted by the running power m of N.
	 */
	private static String nCharToNumByString(String str, LanguageCharSet langCharSet) {
		BigInteger i = Zero;
		BigInteger c;
		BigInteger m = One;
		String langCharString = langCharSet.getLanguageCharString();
		BigInteger baseN = new BigInteger(String.valueOf(langCharString.length()));

		for (char chr : new StringBuffer(str.toLowerCase()).reverse().toString().toCharArray()) {
			c = new BigInteger(String.valueOf(langCharString.indexOf(chr) + 1));
			i = m.multiply(c).add(i);
			m = m.multiply(baseN);
		}
		return i.toString();
	}

	/**
	 * Subtracting one before each mod and divide lets the remainder 0..N-1 index the set string
	 * directly; digits come out least significant first, hence the final reverse.
	 */
	private static String numToNCharByString(String numStr, LanguageCharSet langCharSet) {
		BigInteger n = new BigInteger(numStr);
		StringBuffer ret = new StringBuffer();
		String langCharString = langCharSet.getLanguageCharString();
		BigInteger baseN = new BigInteger(String.valueOf(langCharString.length()));

		while (n.compareTo(Zero) > 0) {
			n = n.subtract(One);
			ret.append(langCharString.charAt(n.mod(baseN).intValue()));
			n = n.divide(baseN);
		}
		return ret.reverse().toString();
	}

	private static String nCharToNumByRange(String str, LanguageCharSet langCharSet) {
		BigInteger i = Zero;
		BigInteger c;
		BigInteger m = One;
		// The base counts the inclusive code range, so min 'a' and max 'z' give 26.
		BigInteger base = new BigInteger(String.valueOf(langCharSet.getMaxCharCode() - langCharSet.getMinCharCode() + 1));

		for (char chr : new StringBuffer(str.toLowerCase()).reverse().toString().toCharArray()) {
			// 1-based offset from the minimum code: with min 'a', 'c' gives 3.
			c = new BigInteger(String.valueOf(chr - langCharSet.getMinCharCode() + 1));
			i = m.multiply(c).add(i);
			m = m.multiply(base);
		}
		return i.toString();
	}

	private static String numToNCharByRange(String numStr, LanguageCharSet langCharSet) {
		BigInteger n = new BigInteger(numStr);
		StringBuffer ret = new StringBuffer();
		BigInteger base = new BigInteger(String.valueOf(langCharSet.getMaxCharCode() - langCharSet.getMinCharCode() + 1));

		// With min 'a' and base 26, "28" becomes 27 → 'b', 27/26 = 1, then 0 → 'a', reversed to
		// "ab".
		while (n.compareTo(Zero) > 0) {
			n = n.subtract(One);
			ret.append((char) (langCharSet.getMinCharCode() + n.mod(base).intValue()));
			n = n.divide(base);
		}
		return ret.reverse().toString();
	}

	/**
	 * Each character becomes its 0-based index in the set string, written in decimal and
	 * concatenated.
	 */
	private static String nNumToNumByString(String str, LanguageCharSet langCharSet) {
		int i;
		StringBuffer strBuff = new StringBuffer();
		for (char chr : str.toCharArray()) {
			i = langCharSet.getLanguageCharString().indexOf(chr);
			strBuff.append(i);
		}
		return strBuff.toString();
	}

	private static String nNumToNumByRange(String str, LanguageCharSet langCharSet) {
		int i;
		StringBuffer strBuff = new StringBuffer();
		for (char chr : str.toCharArray()) {
			i = chr - langCharSet.getMinCharCode();
			strBuff.append(i);
		}
		return strBuff.toString();
	}

	/**
	 * Each decimal digit of the input is read as a 0-based index into the set string.
	 */
	private static String numToNnumByString(String str, LanguageCharSet langCharSet) {
		char i;
		StringBuffer strBuff = new StringBuffer();
		for (Character chr : str.toCharArray()) {
			i = langCharSet.getLanguageCharString().charAt(Integer.valueOf(chr.toString()));
			strBuff.append(i);
		}
		return strBuff.toString();
	}

	/**
	 * Each decimal digit d becomes the character at minimum code plus d.
	 */
	private static String numToNnumByRange(String str, LanguageCharSet langCharSet) {
		char i;
		StringBuffer strBuff = new StringBuffer();
		for (Character chr : str.toCharArray()) {
			i = (char) (langCharSet.getMinCharCode() + Integer.valueOf(chr.toString()));
			strBuff.append(i);
		}
		return strBuff.toString();
	}
}
