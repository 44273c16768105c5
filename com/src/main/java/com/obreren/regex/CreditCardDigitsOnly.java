/*
 * Matches card numbers written as one unbroken run of digits. It shares the descriptor keywords,
 * the validator lookup by id and the compile-once pattern with the dashed matcher, but is tagged
 * with TOKEN_NUMBERS.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.regex.validators.Validate;
import com.obreren.regex.validators.Validator;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class CreditCardDigitsOnly extends TokenRegexImpl {
	@Override
	public Set<String> getKeywords() {
		CreditCardDescriptor desc = new CreditCardDescriptor();
		return desc.getKeywords();
	}

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		set.add(Token.TOKEN_NUMBERS);
		return set;
	}

	public CreditCardDigitsOnly(int id) {
		super(id);
		// The pattern is compiled once here, since getRegex returns a fixed string.
		compiled = Pattern.compile(getRegex());
	}

	@Override
	public  boolean validate(String token)  {
		// The check is whichever validator Validate.validatorMap holds for this id, and
		// validateOther reuses it.
		Validator validate = Validate.validatorMap.get(id);
		return validate.validate(token);
	}

	@Override
	public String getRegex() {
		// Each top-level alternative carries its own \b pair, so the word boundaries apply to
		// every branch. The optional tails make the length vary: a prefix from the 5893 group plus
		// two 4-digit groups is 12 digits, and with both tails filled it reaches 4+4+4+4+3 = 19.
		return "\\b((5[1-5][0-9]{2}[0-9]{4}[0-9]{4}[0-9]{4})|((633(3|4)|67(67|59)|49(36|11|05|03))[0-9]{4}[0-9]{4}[0-9]{4}(([0-9]{3}|[0-9]{2}))?)|"
				+ "(4[0-9]{3}[0-9]{4}[0-9]{4}[0-9]{4}|4[0-9]{3}[0-9]{4}[0-9]{4}[0-9]{1})|"
				+ "((6011)[0-9]{4}[0-9]{4}[0-9]{4})|"
				+ "((622)[0-9]{1}[0-9]{4}[0-9]{4}[0-9]{4})|"
				+ "((65)[0-9]{2}[0-9]{4}[0-9]{4}[0-9]{4})|"
				+ "((64)[0-9]{2}[0-9]{4}[0-9]{4}[0-9]{4})|"
				+ "(((3[47][0-9]{2})|2014|2149)[0-9]{4}[0-9]{4}[0-9]{3})|"
				+ "(3(0[0-5]|[68][0-9])[0-9][0-9]{4}[0-9]{4}[0-9]{2})|"
				+ "((3528)[0-9]{4}[0-9]{4}[0-9]{4})|"
				+ "((3529)[0-9]{4}[0-9]{4}[0-9]{4})|"
				+ "((35)[3-8][0-9][0-9]{4}[0-9]{4}[0-9]{4})|"
				+ "(63[789][0-9][0-9]{4}[0-9]{4}[0-9]{4})|"
				+ "(5610[0-9]{4}[0-9]{4}[0-9]{4})|"
				+ "(56022[1-5][0-9]{2}[0-9]{4}[0-9]{4}))\\b|"

				+ "\\b((5893|0604|6304|6759|676[1-3]|50(18|20|38))[0-9]{4}[0-9]{4}([0-9]{0,4})?([0-9]{0,3})?)\\b|"
				+ "\\b(67(06|71|09)[0-9]{4}[0-9]{4}[0-9]{4}([0-9]{0,3})?)\\b|"
				+ "\\b((633110|564182)[0-9]{2}[0-9]{4}[0-9]{4}([0-9]{3}|[0-9]{2})?)\\b";
	}

	@Override
	public String getName() {
		return getClass().getName();
	}

	@Override
	public boolean validateOther(String token) {
		return validate(token);
	}
	public boolean isReducible(){
		return false;
	}
}
