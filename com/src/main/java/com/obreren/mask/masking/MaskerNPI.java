/*
 * Produces a random ten-digit number whose last digit is a Luhn-style check digit over nine random
 * digits; the input value does not affect the result. maskData parses param4 and param5 outside
 * any try, so a non-numeric option throws to the caller.
 */
package com.obreren.mask.masking;

import com.obreren.adapters.MaskingOptions;

import java.util.Random;

import org.apache.log4j.Logger;

/**
 *
 * This is a Masking class to perform the below masking functions. 1. generatenpi
 * method is implemented.
 **/

public class MaskerNPI implements IMasking {
	Logger logger = Logger.getLogger(MaskerNPI.class);
	MaskingCommonFunctions maskingCommons = new MaskingCommonFunctions();

	@Override
	public String maskData(String input, MaskingOptions maskingOptions) {
		String npiSeed = maskingOptions.getParam4();
		String npiIncrement = maskingOptions.getParam5();
		String maskedValue = String.valueOf(DG_NPI(input, Integer.parseInt(npiSeed), Integer.parseInt(npiIncrement)));

		return maskedValue;
	}

	public long DG_NPI(String columnValue, int npiSeed, int npiIncrement) {
		int randomNPI = 0;
		int tempNPI = 0;
		Random rnd = new Random(maskingCommons.RandSeed(System.nanoTime()));
		int temp = 0;
		int counter = 0;
		int sumOfDigits = 0;
		int tmpDblDigit = 0;
		int checkDigit = 0;
		try {
			// Draws from 100000000 to 299999998, so there are always nine digits.
			randomNPI = rnd.nextInt(199999999) + 100000000;
			tempNPI = randomNPI;
			// Walks the digits from the right, doubling those at odd positions and adding both
			// digits of any two-digit product. For 123456789 the sum is 43, plus the fixed 24
			// makes 67, so the check digit is 3.
			while (tempNPI > 0) {
				temp = tempNPI % 10;
				tempNPI = (int) Math.floor(tempNPI / (double) 10);
				counter++;

				if (!(counter % 2 == 0)) {
					temp = 2 * temp;

					if (temp >= 10) {
						tmpDblDigit = temp % 10;
						temp = (int) Math.floor(temp / (double) 10);
						sumOfDigits += temp + tmpDblDigit;
					} else {
						sumOfDigits += temp;
					}
				} else {
					sumOfDigits += temp;
				}
			}
			sumOfDigits = sumOfDigits + 24;
			checkDigit = 10 - (sumOfDigits % 10);

			if (checkDigit == 10) {
				checkDigit = 0;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			logger.error(ex.getMessage(), ex);
			return DefaultValues.ValidNPINumber;
		}
		// The long multiply avoids int overflow, since 299999998 times 10 exceeds
		// Integer.MAX_VALUE; the example above returns 1234567893.
		return (randomNPI * 10L) + checkDigit;
	}

	@Override
	public void setLogger(Logger log) {
		if (log != null) {
			logger = log;
		}
	}
}
