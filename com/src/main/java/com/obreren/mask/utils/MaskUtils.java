package com.obreren.mask.utils;

import java.security.SecureRandom;

/**
 * String helpers shared by the maskers.
 */
public class MaskUtils {

	private static final SecureRandom rnd = new SecureRandom();

	/** True when every character is a digit (also for ""). */
	public static boolean isNumeric(String value) {
		return value != null && value.matches("[0-9]*");
	}

	/** U upper case, L lower case, T title case; any other case parameter keeps the value. */
	public static String applyCaseParams(String paramCase, String value) {
		if (paramCase == null || value == null || value.isEmpty())
			return value;
		if (paramCase.equalsIgnoreCase("U"))
			return value.toUpperCase();
		if (paramCase.equalsIgnoreCase("L"))
			return value.toLowerCase();
		if (paramCase.equalsIgnoreCase("T")) {
			StringBuilder b = new StringBuilder(value.toLowerCase());
			for (int i = 0; i < b.length(); i++) {
				if (i == 0 || b.charAt(i - 1) == ' ')
					b.setCharAt(i, Character.toUpperCase(b.charAt(i)));
			}
			return b.toString();
		}
		return value;
	}

	/** Splits the value into groups of groupSize characters joined by the delimiter. */
	public static String getFormattedString(String value, int groupSize, String delimiter) {
		if (delimiter == null || delimiter.isEmpty())
			return value;
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < value.length(); i += groupSize) {
			if (i > 0)
				sb.append(delimiter);
			sb.append(value, i, Math.min(i + groupSize, value.length()));
		}
		return sb.toString();
	}

	/** American Express grouping 4-6-5. */
	public static String getAmexFormattedCCNO(String value, String delimiter) {
		if (delimiter == null || delimiter.isEmpty() || value.length() <= 4)
			return value;
		if (value.length() <= 10)
			return value.substring(0, 4) + delimiter + value.substring(4);
		return value.substring(0, 4) + delimiter + value.substring(4, 10) + delimiter + value.substring(10);
	}

	/** A string of length random digits. */
	public static String generateRandomNumber(int length) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < length; i++)
			sb.append((char) ('0' + rnd.nextInt(10)));
		return sb.toString();
	}

	public static String repeat(String value, int times) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < times; i++)
			sb.append(value);
		return sb.toString();
	}
}
