package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UK_Zip1 extends TokenRegexImpl {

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
	
	public UK_Zip1(int id) {
		super(id);
		compiled = Pattern.compile(getRegex());
		this.id = id;
	}

	public boolean isReducible() {
		return true;
	}

	/**
	 * Trims before measuring, so " A9 " passes at length 2. Any hyphen fails the token, and a null
	 * token throws NullPointerException.
	 */
	public boolean validate(String token) {
		return ((token.trim().length() == 2 || token.trim().length() == 3 ||
						token.trim().length() == 4) && !token.contains("-"));
	}

	@Override
	public String getRegex() {
		// One or two uppercase letters, a digit, then an optional digit or letter, as in "A9" or
		// "SW1A".
		return "\\b[A-Z]{1,2}[0-9][0-9A-Z]?\\b"; 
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
	 * Demo: "A9" validates, and the match spans 0 to 2, so it prints "out=true 0 2".
	 */
	public static void main(String[] args) {
		String input = "A9";
		System.out.println("str=" + input);

		UK_Zip1 cc = new UK_Zip1(1);
		Pattern pattern = cc.getCompiled();
		Matcher matcherObj = pattern.matcher(input);
		if (matcherObj.find()) {
			System.out.println("out=" + cc.validate(input) + " " + matcherObj.start() + " " + matcherObj.end());
		} else {
			System.out.println("fail");
		}
	}

}
