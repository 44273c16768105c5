/*
 * Replaces a value with a random number between the minimum in param4 and the maximum in param5,
 * whatever the input holds. maskData formats the result with Double.toString and keeps the input
 * if the call throws.
 */
package com.obreren.mask.masking;

import com.obreren.adapters.MaskingOptions;

import java.util.Random;

import org.apache.log4j.Logger;

/**
 *
 * This is a Masking class to perform the below masking functions.
 * 1. MaskbyExpression method is implemented.
 **/
public class MaskerMaskByExpression implements IMasking {
	private static Logger logger = Logger.getLogger(MaskerMaskByExpression.class);
	MaskingCommonFunctions maskingCommons = new MaskingCommonFunctions();

	@Override
	public String maskData(String input, MaskingOptions maskingOptions) {
		String maskedValue = input;
		String maskingOpt = maskingOptions.getParam1();
		String parameter2 = maskingOptions.getParam2();
		String parameter3 = maskingOptions.getParam3();
		String minValue = maskingOptions.getParam4();
		String maxValue = maskingOptions.getParam5();

		try {

			maskedValue = Double.toString(dgMaskByexpression(input, maskingOpt, parameter2, parameter3, minValue, maxValue));

		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
		}

		return maskedValue;
	}

	public Double dgMaskByexpression(String columnValue, String option1, String option2, String option3, String minValue, String maxValue)
			throws Exception {
		Double returnValue = 0.0;
		Random random = new Random(maskingCommons.RandSeed(System.nanoTime()));
		try {

			// nextDouble lies in [0, 1), so min 10 and max 20 with a draw of 0.25 give 12.5, which
			// maskData turns into 12.5 as text. Values of ten million or more print in E notation.
			// A non-numeric bound lands in the catch, which returns
			// DefaultValues.MaskByExpression.
			returnValue = Double.valueOf(minValue) + random.nextDouble() * (Double.valueOf(maxValue) - Double.valueOf(minValue));
			return returnValue;
		} catch (Exception ex) {
			ex.printStackTrace();
			logger.error(ex.getMessage(), ex);
		}
		return DefaultValues.MaskByExpression;
	}

	@Override
	public void setLogger(Logger log) {
		if (log != null) {
			logger = log;
		}
	}

}
