package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UK_Zip2 extends TokenRegexImpl {

	@Override
	public Set<String> getKeywords() {
		IPDescriptor desc = new IPDescriptor();
		return desc.getKeywords();
	}

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		set.add(Token.TOKEN_ALPHA);
		return set;
	}
	
	
	public UK_Zip2(int id) {
		super(id);
		compiled = Pattern.compile(getRegex());
		this.id = id;
	}

	public boolean isReducible() {
		return true;
	}

	/**
	 * Requires exactly length 3 with no trimming, unlike UK_Zip1, so " 5EY" fails. A null token
	 * throws NullPointerException.
	 */
	public boolean validate(String token) {
		return token.length() == 3;
	}

	@Override
	public String getRegex() {
		// A digit followed by two characters from the bracket class. It is not bounded by \b, so
		// it can be found inside longer text.
		return  "[0-9][A-Z&&[^CIKMOV]]{2}";
	}

	@Override
	public String getName() {
		return this.getClass().getName();
	}

	@Override
	public boolean validateOther(String token) {
		return validate(token);
	}


	/**
	 * Demo: "5EY" validates, and the match spans 0 to 3.
	 */
	public static void main(String[] args) {
		String input = "5EY";

		UK_Zip2 cc = new UK_Zip2(1);
		Pattern pattern = cc.getCompiled();
		Matcher matcherObj = pattern.matcher(input);
		if (matcherObj.find()) {
			System.out.println("out=" + cc.validate(input) + " " + matcherObj.start() + " " + matcherObj.end());
		} else {
			System.out.println("fail");
		}
	}
}
