package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class NameSuffix extends TokenRegexImpl {
	@Override
	public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		set.add(Token.TOKEN_ONLY_TEXT);
		set.add(Token.TOKEN_ONLY_TEXT);
		return set;
	}

	public NameSuffix(int id) {
		super(id);
		compiled = Pattern.compile(getRegex());
		this.id = id;
	}

	public boolean isReducible() {
		return false;
	}

	@Override
	public boolean validate(String token) {
		// equalsIgnoreCase already requires equal lengths, so each length test holds whenever its
		// comparison does. "jr" and "pHd" pass, while "Jr." fails on its period.
		if (((token.equalsIgnoreCase("JR")) && token.length() == 2)
				|| ((token.equalsIgnoreCase("SR")) && token.length() == 2)
				|| ((token.equalsIgnoreCase("I")) && token.length() == 1)
				|| ((token.equalsIgnoreCase("II")) && token.length() == 2)
				|| ((token.equalsIgnoreCase("III")) && token.length() == 3)
				|| ((token.equalsIgnoreCase("IV")) && token.length() == 2)
				|| ((token.equalsIgnoreCase("V")) && token.length() == 1)
				|| ((token.equalsIgnoreCase("VI")) && token.length() == 2)
				|| ((token.equalsIgnoreCase("VII")) && token.length() == 3)
				|| ((token.equalsIgnoreCase("VIII")) && token.length() == 4)
				|| ((token.equalsIgnoreCase("PHD")) && token.length() == 3))
			return true;
		else
			return false;
	}

	@Override
	public String getRegex() {
		// [JS]r covers Jr and Sr, and III? covers both II and III. PhD is listed in three casings,
		// so "Phd" fails the pattern even though validate would accept it.
		return "^(?:[JS]r|I|III?|IV|V|VI|VII|VIII|PhD|PHD|phd)$";
	}

	@Override
	public String getName() {
		return this.getClass().getName();
	}

	@Override
	public boolean validateOther(String token) {
		return validate(token);
	}

	@Override
	public Set<String> getKeywords() {
		return null;
	}

}
