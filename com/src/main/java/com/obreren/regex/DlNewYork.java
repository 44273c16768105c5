package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.interfaces.Descriptor;

import java.util.HashSet;
import java.util.Set;

/**
 * Regex Descriptor: Driver License New York. <br>
 * New York driver's license number has a combination of 9 numbers, they are
 * grouped in to sets of three, 3 digits are grouped and separated by a space.eg: 012 345 678
 */
public class DlNewYork extends TokenRegexImpl implements Descriptor, NonTerminal {


	public DlNewYork(int id) {
		super(id);
	}

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> typeIds = new HashSet<Integer>();
		typeIds.add(Token.TOKEN_MIXED);
		return typeIds;
	}

	public boolean isReducible() {
		return false;
	}

	@Override
	public boolean validate(String input) {
		return true;
	}

	@Override
	public String getRegex() {
		return "\\b(\\d{3}\\s\\d{3}\\s\\d{3})\\b";
	}
	
	@Override
	public String getName() {
		return getClass().getName();
	}
	
	@Override
	public boolean includeCommas(){
		return false;
	}

	@Override
	public boolean validateOther(String input) {
		return validate(input);
	}

	@Override
	public Set<String> getKeywords() {
		return null;
	}
}
