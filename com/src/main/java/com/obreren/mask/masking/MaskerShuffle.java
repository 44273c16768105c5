/*
 * Returns the input's characters in a random order, drawn from one SecureRandom shared by all
 * instances; the masking options are not used.
 */
package com.obreren.mask.masking;

import com.obreren.adapters.MaskingOptions;

import java.security.SecureRandom;
import java.util.Random;

import org.apache.log4j.Logger;

public class MaskerShuffle implements IMasking {
	private Logger logger = Logger.getLogger(MaskerShuffle.class);

	private static final Random rnd = new SecureRandom();

	/**
	 * Returns the characters of the input in a random order.
	 */
	@Override
	public String maskData(String input, MaskingOptions maskingOptions) {
		char[] chars = input.toCharArray();
		// Fisher–Yates shuffle: each position, from the end down, swaps with a random index at or
		// below it, so every ordering is equally likely. Empty or one-character input comes back
		// unchanged.
		for (int i = chars.length - 1; i > 0; i--) {
			int j = rnd.nextInt(i + 1);
			char c = chars[i];
			chars[i] = chars[j];
			chars[j] = c;
		}
		return new String(chars);
	}
	
	
	@Override
	public void setLogger(Logger log) {
		if (log != null) {
			logger = log;
		}
	}
}
