package com.obreren.columnar;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Standalone check of one combined card-number pattern, run from main on a single sample.
 */
public class ValidateRegex {

	/*
	 * Prints the first match of the regular expression in the input and reports whether one was found.
	 * The input cannot be null.
	 */
	private boolean checkRegex(String input, String regexStr) {
		Pattern pattern = Pattern.compile(regexStr);
		Matcher matcher = pattern.matcher(input);

		// find() reports the first match anywhere, so digits that follow other text such as "="
		// can still match.
		boolean found = matcher.find();
		if (found) {
			int start = matcher.start();
			int end = matcher.end();
			// The matched span is only printed to standard output; the caller gets just the
			// boolean.
			System.out.println("start =" + start + " end=" + end);
			System.out.println("matched = " + input.substring(start, end));
		}
		return found;
	}

	/**
	 * Alternatives are tried left to right at each position; the first group shares one trailing
	 * \b, while the later groups carry their own \b.
	 */
	private static String exp = "((5[1-5][0-9]{2}[0-9]{4}[0-9]{4}[0-9]{4})|" + // MasterCard
			"((633(3|4)|67(67|59)|49(36|11|05|03))[0-9]{4}[0-9]{4}[0-9]{4}(([0-9]{3}|[0-9]{2}))?)|" +
			"(4[0-9]{3}[0-9]{4}[0-9]{4}[0-9]{4}|4[0-9]{3}[0-9]{4}[0-9]{4}[0-9]{1})|" + // Visa
			"((6011)[0-9]{4}[0-9]{4}[0-9]{4})|" +
			"((622)[0-9]{1}[0-9]{4}[0-9]{4}[0-9]{4})|" +
			"((65)[0-9]{2}[0-9]{4}[0-9]{4}[0-9]{4})|" +
			"((64)[0-9]{2}[0-9]{4}[0-9]{4}[0-9]{4})|" +
			"(((3[47][0-9]{2})|2014|2149)[0-9]{4}[0-9]{4}[0-9]{3})|" + // AMEX
			"(3(0[0-5]|[68][0-9])[0-9][0-9]{4}[0-9]{4}[0-9]{2})|" + // Diners Club / Carte Blanche
			"((3528)[0-9]{4}[0-9]{4}[0-9]{4})|" + // JCB
			"((3529)[0-9]{4}[0-9]{4}[0-9]{4})|" + // JCB
			"((35)[3-8][0-9][0-9]{4}[0-9]{4}[0-9]{4})|" + // JCB
			"(63[789][0-9][0-9]{4}[0-9]{4}[0-9]{4})|" + // Maestro
			"(5610[0-9]{4}[0-9]{4}[0-9]{4})|" + // Maestro
			"(56022[1-5][0-9]{2}[0-9]{4}[0-9]{4}))\\b" + // European Debit
			"|" + // OR
			"\\b((5893|0604|6304|6759|676[1-3]|50(18|20|38))[0-9]{4}[0-9]{4}([0-9]{0,4})?([0-9]{0,3})?)\\b" + // Maestro
			"|" +
			"\\b(67(06|71|09)[0-9]{4}[0-9]{4}[0-9]{4}([0-9]{0,3})?)\\b" +
			"|" +
			"\\b((633110|564182)[0-9]{2}[0-9]{4}[0-9]{4}([0-9]{3}|[0-9]{2})?)\\b" +
			"|" +
			"\\b(3\\d{15})";

	public static void main(String[] args) {
		ValidateRegex v = new ValidateRegex();
		v.checkRegex("123456789=4938721111111118", exp);
	}
}
