/*
 * Matches card numbers written in dash-separated digit groups, then checks each match with a
 * validator looked up by this matcher's id. The pattern is compiled once in the constructor from
 * getRegex. Keywords come from a fresh CreditCardDescriptor, and validate and validateOther run
 * the same check.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.regex.validators.Validate;
import com.obreren.regex.validators.Validator;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class CreditCardDash extends TokenRegexImpl {
	@Override
	public Set<String> getKeywords() {
		// A new descriptor per call gives each caller its own keyword set.
		CreditCardDescriptor desc = new CreditCardDescriptor();
		return desc.getKeywords();
	}

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		// Dashed tokens are tagged as mixed, while the digits-only matcher uses TOKEN_NUMBERS.
		set.add(Token.TOKEN_MIXED);
		return set;
	}

	public CreditCardDash(int id) 
	{
		super(id);
		// getRegex reads no instance state, so it can run here to fill compiled during
		// construction.
		compiled = Pattern.compile(getRegex());
	}

	public boolean isReducible() {
		return false;
	}

	@Override
	public  boolean validate(String token)
	{
		// The validator is picked by id, so each id needs an entry in Validate.validatorMap before
		// validation runs.
		Validator v = Validate.validatorMap.get(id);
		return v.validate(token);
	}

	/**
	 * Group sizes fix the digit count. For example, a 4-digit lead with 4-4-1 groups gives 13
	 * digits, and a 4-6-5 layout gives 15 digits.
	 */
	@Override
	public String getRegex() 
	{
		// A non-capturing group encloses every alternative, so the leading and trailing \b
		// apply to each of them. Each alternative is one prefix family in
		// dash-separated groups. An optional tail such as -12 or -123 lets a 16-digit body reach
		// 18 or 19 digits.
		return "\\b(?:((5[1-5][0-9]{2}-[0-9]{4}-[0-9]{4}-[0-9]{4})|((633(3|4)|67(67|59)|49(36|11|05|03))-[0-9]{4}-[0-9]{4}-[0-9]{4}(-([0-9]{3}|[0-9]{2}))?)|"
				+ "(4[0-9]{3}-[0-9]{4}-[0-9]{4}-[0-9]{4}|4[0-9]{3}-[0-9]{4}-[0-9]{4}-[0-9]{1})|"
				+ "((6011)-[0-9]{4}-[0-9]{4}-[0-9]{4})|"
				+ "((622)[0-9]{1}-[0-9]{4}-[0-9]{4}-[0-9]{4})|"
				+ "((65)[0-9]{2}-[0-9]{4}-[0-9]{4}-[0-9]{4})|"
				+ "((64)[0-9]{2}-[0-9]{4}-[0-9]{4}-[0-9]{4})|"
				+ "(((3[47][0-9]{2})|2014|2149)-[0-9]{4}-[0-9]{4}-[0-9]{3})|"
				+ "(3(0[0-5]|[68][0-9])[0-9]-[0-9]{4}-[0-9]{4}-[0-9]{2})|"
				+ "((3528)-[0-9]{4}-[0-9]{4}-[0-9]{4})|"
				+ "((3529)-[0-9]{4}-[0-9]{4}-[0-9]{4})|"
				+ "((35)[3-8][0-9]-[0-9]{4}-[0-9]{4}-[0-9]{4})|"
				+ "(63[789][0-9]-[0-9]{4}-[0-9]{4}-[0-9]{4})|"
				+ "(5610-[0-9]{4}-[0-9]{4}-[0-9]{4})|"
				+ "(5602-2[1-5][0-9]{2}-[0-9]{4}-[0-9]{4}))|"

				+ "((5893|0604|6304|6759|676[1-3]|50(18|20|38))-[0-9]{4}-[0-9]{4}(-[0-9]{0,4})?(-[0-9]{0,3})?)|"
				+ "(67(06|71|09)-[0-9]{4}-[0-9]{4}-[0-9]{4}(-[0-9]{0,3})?)|"
				+ "((6331-10|5641-82)[0-9]{2}-[0-9]{4}-[0-9]{4}(-[0-9]{3}|-[0-9]{2})?)|" 
				+ "(3[0-9]{3}-[0-9]{6}-[0-9]{5})|"
				+ "(3[0-9]{3}-[0-9]{6}-[0-9]{4}))\\b";
	}

	@Override
	public String getName() 
	{
		return getClass().getName();
	}

	@Override
	public boolean validateOther(String token) {
		return validate(token);
	}
}
