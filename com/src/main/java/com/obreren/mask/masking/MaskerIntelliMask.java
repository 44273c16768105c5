/*
 * Masks a value by turning its regular expression into a generated string through
 * MaskingCommonFunctions, then splicing that string into the original at the left end, the right
 * end or a 1-based position. maskData checks that the expression compiles before dgIntelliMask
 * does the splicing. Errors go to MaskingEngine's external logger when one is set, otherwise to
 * the static class logger, which setLogger replaces.
 */
package com.obreren.mask.masking;

import com.obreren.adapters.MaskingOptions;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.apache.log4j.Logger;

/**
 * This is a Masking class to perform the below masking functions.
 * 1. Intellimask method is implemented.
 **/
public class MaskerIntelliMask implements IMasking {
	private static Logger logger = Logger.getLogger(MaskerIntelliMask.class);
	MaskingCommonFunctions maskingCommons = new MaskingCommonFunctions();

	@Override
	public String maskData(String input, MaskingOptions maskingOptions) {
		String maskedValue = input;

		String regEx = maskingOptions.getParam1();
		String position = maskingOptions.getParam2();
		String charactersToMask = maskingOptions.getParam3();
		String specifiedPos = maskingOptions.getParam4();

		try {
			// Validates the expression before it is used
			Pattern.compile(regEx);
			maskedValue = maskingCommons.dgRegularExpression(input, regEx);
			maskedValue = dgIntelliMask(input, position, regEx, charactersToMask, maskedValue, specifiedPos);
		}
		catch (PatternSyntaxException exception) {
			if (MaskingEngine.getExternalLogger() != null) {
				MaskingEngine.getExternalLogger().error(regEx + " is not a valid regular expression.\n " + exception.getMessage(), exception);
			} else {
				logger.error(regEx + " is not a valid regular expression.\n " + exception.getMessage(), exception);
			}
		} catch (Exception ex) {
			if (MaskingEngine.getExternalLogger() != null) {
				MaskingEngine.getExternalLogger().error(ex.getMessage(), ex);
			} else {
				ex.printStackTrace();
				logger.error(ex.getMessage(), ex);
			}
			return DefaultValues.IntelliMask;
		}
		return maskedValue;
	}

	public String dgIntelliMask(String columnValue, String position, String regEx, String charactersToMask,
			String generatedExpression, String specifiedPos) {
		String returnString = "";
		int generatedExLength = generatedExpression.length();
		int columnValLength = columnValue.length();
		try {
			// LEFT overwrites the start: input 123456789 with generated XXX gives XXX456789. A
			// generated string at least as long as the input replaces it whole. RIGHT mirrors this
			// and gives 123456XXX.
			if (position.equalsIgnoreCase("LEFT")) {
				if (generatedExLength >= columnValLength) {
					returnString = generatedExpression;
				} else {
					returnString = generatedExpression + columnValue.substring(generatedExLength,
							generatedExLength + columnValLength - generatedExLength);
				}
			} else if (position.equalsIgnoreCase("RIGHT")) {
				if (generatedExLength >= columnValLength) {
					returnString = generatedExpression;
				} else {
					returnString = columnValue.substring(0, columnValue.length() - generatedExpression.length())
							+ generatedExpression;
				}

			} else if (position.equalsIgnoreCase("SPECIFY")) {
				try {
					// SPECIFY counts from 1 and returns the input as is when the position is past
					// its end. ABCDEFG at position 3 with xy gives ABxyEFG, and ABCD with xyz
					// gives ABxyz, which is longer than the input. A position of 0 or a
					// non-numeric one throws again in the inner catch and ends in the outer one.
					if (Integer.valueOf(specifiedPos) > columnValue.length()) {
						returnString = columnValue;
					} else {

						int specifiedPosition = Integer.valueOf(specifiedPos) - 1;

						if (columnValLength >= specifiedPosition + generatedExLength + 1) {
							returnString = columnValue.substring(0, specifiedPosition) + generatedExpression
									+ columnValue.substring(specifiedPosition + generatedExLength);
						} else {
							returnString = columnValue.substring(0, specifiedPosition) + generatedExpression;
						}
					}
				} catch (Exception ex) {
					returnString = columnValue.substring(0, Integer.valueOf(specifiedPos) - 1) + generatedExpression;
				}
			}
			// A position that matches none of the branches returns the empty string.
			return returnString;
		} catch (Exception ex) {
			if (MaskingEngine.getExternalLogger() != null) {
				MaskingEngine.getExternalLogger().error(ex.getMessage(), ex);
			} else {
				ex.printStackTrace();
				logger.error(ex.getMessage(), ex);
			}
			return DefaultValues.IntelliMask;
		}
	}

	@Override
	public void setLogger(Logger log) {
		if (log != null) {
			logger = log;
		}
	}
}
