/*
 * Masks a value by passing it, with the expression in param1, to
 * MaskingCommonFunctions.dgRegularExpression and returning that result. On any exception it logs
 * the error and returns DefaultValues.RegularExpression.
 */
package com.obreren.mask.masking;

import com.obreren.adapters.MaskingOptions;

import org.apache.log4j.Logger;

/**
 * This is a Masking class to perform the below masking functions.
 * 1. RegularExpression method is implemented.
 **/
public class MaskerRegex implements IMasking {
	/**
	 * Static, so setLogger changes the logger for every instance.
	 */
	private static Logger logger = Logger.getLogger(MaskerRegex.class);
	MaskingCommonFunctions maskingCommons = new MaskingCommonFunctions();

	@Override
	public String maskData(String input, MaskingOptions maskingOptions) {
		String param1 = maskingOptions.getParam1();
		String maskedValue = input;
		try {
			maskedValue = maskingCommons.dgRegularExpression(input, param1);
		} catch (Exception ex) {
			ex.printStackTrace();
			logger.error(ex.getMessage(), ex);
			return DefaultValues.RegularExpression;
		}
		return maskedValue;
	}

	@Override
	public void setLogger(Logger log) {
		if (log != null) {
			logger = log;
		}
	}

}
