package com.obreren.mask.masking;

import com.obreren.adapters.MaskingOptions;
import com.obreren.crypto.fpe.FPEngine;
import com.obreren.fpe.structures.EncAttribs;
import com.obreren.lang.LanguageCharSet;
import com.obreren.lang.LanguageSet;
import com.obreren.util.Constants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;

import org.apache.log4j.Logger;

/**
 * This is a Masking class to perform the below masking functions for Partial
 * Field Format Preserving Masking using <encryptedstring, startposition,
 * endposition>.
 *
 */

public class MaskerPartialFieldFPM implements IMasking {

	Logger logger = Logger.getLogger(MaskerPartialFieldFPM.class);
	MaskingCommonFunctions maskingCommons = new MaskingCommonFunctions();
	/**
	 * Kept between calls. It is set only when param5 is non-empty, so otherwise a set loaded by an
	 * earlier call stays in effect.
	 */
	Collection<LanguageCharSet> langCol;

	/**
	 * Masks only the listed groups and copies the rest. For example, "ABC12345XYZ" with start 3
	 * and length 5 gives "ABC", five random digits, then "XYZ".
	 */
	@Override
	public String maskData(String input, MaskingOptions maskingOptions) {

		String columnValue = input;
		int length = 0;

		String multiLang = maskingOptions.getParam5();

		if (multiLang != null && !multiLang.equals("")) {
			langCol = LanguageSet.getInstance().getLanguageMap(maskingOptions.getParam5()).values();
		}

		// Any value other than "true" (in any case), including null, turns the marker off.
		boolean addMarker = Boolean.parseBoolean(maskingOptions.getParam3());

		length = columnValue.length();
		// This parse is outside the try, so a non-integer param4 throws out of maskData.
		int regexId = Integer.parseInt(maskingOptions.getParam4());

		String encryptedString;
		String inputString;

		try {
			EncAttribs encAttribs = new EncAttribs(3,
					addMarker, regexId, maskingOptions.getParam1(), maskingOptions.getParam2());

			encryptedString = "";
			// Two-digit type code for the marker; type 3 becomes "03".
			String encryptionTypeString = String.format("%02d", encAttribs.getEncryptionType());

			List<String> startPositionsStr = encAttribs.getStartPositions();
			List<String> lengthsStr = encAttribs.getEncLengths();

			ArrayList<Integer> startPositions = new ArrayList<Integer>();
			ArrayList<Integer> lengths = new ArrayList<Integer>();

			// Starts are zero-based offsets paired with lengths by index. A lengths list shorter
			// than the starts list throws here and returns the default.
			for (int i = 0; i < startPositionsStr.size(); i++) {
				Integer startPosition = new Integer(startPositionsStr.get(i));
				Integer digitsToMaskLength = new Integer(lengthsStr.get(i));
				startPositions.add(startPosition);
				lengths.add(digitsToMaskLength);
			}

			inputString = input;

			// If First Group starts from an offset greater than 0 then add
			// the String from starting to (startpos-1)
			if ((startPositions.get(0) > 0)
					&& (startPositions.get(0) <= (inputString.length() - 1))) {
				encryptedString = encryptedString.concat(inputString.substring(0,
						startPositions.get(0)));

			}

			// Loop through all the start positions and lengths
			for (int i = 0; i < startPositions.size(); i++) {

				// check whether start position is less than length of string
				if (startPositions.get(i) <= (inputString.length() - 1)) {

					// Check whether start pos + length is less than string
					// length
					if ((startPositions.get(i) + lengths.get(i)) <= (inputString
							.length() - 1)) {

						// Fetch the string from start position till startpos +
						// length and mask this string
						int previousendposition = startPositions.get(i)
								+ lengths.get(i);

						String substrToEncrypt = inputString.substring(
								startPositions.get(i), previousendposition);

						encryptedString = callFPMMaskingRoutine(encryptedString, substrToEncrypt);

						if (previousendposition < (inputString.length() - 1)
								&& i < startPositions.size() - 1) {

							// Copies the unmasked gap up to the next group. A next start below
							// this end makes substring throw, so the default is returned.
							encryptedString = encryptedString
									.concat(inputString.substring(previousendposition,
											startPositions.get(i + 1)));

						}
					} else {
						// start position + length is greater the length of
						// string
						// hence till end of string

						String substrToEncrypt = inputString.substring(startPositions
								.get(i));

						// A group that reaches the end masks the rest of the input and returns at
						// once, without a marker.
						encryptedString = callFPMMaskingRoutine(encryptedString, substrToEncrypt);

						return encryptedString;
					}
				} else {
					// start position is greater than length of string, hence
					// the input is returned unchanged
					return inputString;
				}
			}

			// If Last offset + length is less than string length then append
			// this string at the end
			if ((startPositions.get(startPositions.size() - 1) < (inputString
					.length() - 1))) {
				// Guarded only by the last start, so the tail begins at that start plus its
				// length.
				encryptedString = encryptedString.concat(inputString.substring(startPositions
						.get(startPositions.size() - 1)
						+ lengths.get(lengths.size() - 1)));

			}

			if (length != -1) {

				if (encAttribs.isAddMarker()) {

					// The marker is built from the type code and the group starts and lengths.
					return FPEngine.encryptedStringWithMarker(encryptionTypeString,
							encryptedString, startPositions, lengths);
				} else {
					return encryptedString;
				}

			}

		} catch (Exception ex) {
			logger.error(ex.getMessage(), ex);
			return DefaultValues.FPM;
		}
		return null;
	}

	/**
	 * Swaps each character for a random one of the same kind, keeping the length: upper for upper,
	 * lower for lower, digit for digit. A digit at either end of the segment is never '0'. Other
	 * characters stay unless a STRING set in langCol holds their lower-case form. In that case a
	 * random member of the set is used, upper-cased if the original was upper case. The result is
	 * appended to encryptedString.
	 */
	public String callFPMMaskingRoutine(String encryptedString, String substrToEncrypt) {

		int character = 0x0;
		char ar[] = substrToEncrypt.toCharArray();
		Random rand = new Random(maskingCommons.RandSeed(System.nanoTime()));
		int rndval = 0;

		for (int j = 0; j <= ar.length - 1; j++) {
			character = ar[j];
			boolean Ucase = character >= 0x41 & character <= 0x5A; // Upper case
			boolean Lcase = character >= 0x61 & character <= 0x7A; // Lower case
			boolean Digit = character >= 0x30 & character <= 0x39; // Digits

			if (Ucase) {
				rndval = rand.nextInt(26) + 65;
			} else if (Lcase) {
				rndval = rand.nextInt(26) + 97;
			} else if (Digit) {
				if (j == 0 | j == (ar.length - 1)) {
					rndval = rand.nextInt(9) + 49;
				} else {
					rndval = rand.nextInt(10) + 48;
				}
			} else {

				rndval = character;

				if (langCol != null) {
					for (LanguageCharSet langCharSet : langCol) {
						if (langCharSet.getCharSetType() == Constants.CharSetType.STRING) {
							String otherChars = langCharSet.getLanguageCharString();

							if (otherChars.indexOf(Character.toLowerCase(ar[j])) > -1) {
								int len = otherChars.length();
								rndval = otherChars.charAt(rand.nextInt(len));
								if (Character.isUpperCase(character)) {
									rndval = Character.toUpperCase(rndval);
								}
								break;
							}

						}
					}

				}
			}
			encryptedString = encryptedString.concat(Character.toString((char) rndval));
		}
		return encryptedString;
	}

	@Override
	public void setLogger(Logger log) {
		if (log != null) {
			logger = log;
		}
	}
}
