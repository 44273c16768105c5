/*
 * Masks a value by overwriting a count of characters, from its left or right end, with a repeated
 * mask character; any failure returns DefaultValues.MaskByChar.
 */
package com.obreren.mask.masking;

import com.obreren.adapters.MaskingOptions;

import org.apache.log4j.Logger;

/**
 *
 * This is a Masking class to perform the below masking functions. 1. MaskbyChar
 * method is implemented.
 **/
public class MaskerMaskByChar implements IMasking {
	private static Logger logger = Logger.getLogger(MaskerMaskByChar.class);

	@Override
	public String maskData(String input, MaskingOptions maskingOptions) {
		String columnValue = input;
		String charactersToMask = maskingOptions.getParam3();
		String character = maskingOptions.getParam1();
		String position = maskingOptions.getParam2();

		try {
			String returnValue = "";
			String maskString = "";

			// param1 is repeated param3 times, so a multi-character param1 makes a longer mask. A
			// non-numeric count throws here.
			for (int i = 0; i < Integer.valueOf(charactersToMask); i++) {
				maskString += character;
			}

			// For 12345678 with * and count 4, LEFT gives ****5678 and RIGHT gives 1234****. A
			// mask longer than the input is cut to the input's length, and any other position
			// returns the empty string.
			if (position.equalsIgnoreCase("LEFT")) {
				if (maskString.length() > columnValue.length()) {
					returnValue = maskString.substring(0, columnValue.length());
				} else {
					returnValue = maskString + columnValue.substring(maskString.length(), columnValue.length());
				}
			} else if (position.equalsIgnoreCase("RIGHT")) {
				if (maskString.length() > columnValue.length()) {
					returnValue = maskString.substring(0, columnValue.length());
				} else {
					returnValue = columnValue.substring(0, columnValue.length() - maskString.length()) + maskString;
				}
			}
			return returnValue;
		} catch (Exception ex) {
			ex.printStackTrace();
			logger.error(ex.getMessage(), ex);
		}
		return DefaultValues.MaskByChar;
	}

	@Override
	public void setLogger(Logger log) {
		if (log != null) {
			logger = log;
		}
	}
}
