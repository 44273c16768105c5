/*
 * Describes numbers-token entries made of two, three and three digits separated by whitespace. The
 * constructor leaves compiled unassigned, validation always succeeds and includeCommas reports
 * false.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.interfaces.Descriptor;

import java.util.HashSet;
import java.util.Set;

/**
 * Regex Descriptor: Driver License Pennsylvania. <br>
 * Pennsylvania driver license are in the format 12 345 678
 */
public class DlPennsylvania extends TokenRegexImpl implements Descriptor,NonTerminal {

	public DlPennsylvania(int id) {
		super(id);
	}

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> typeIds = new HashSet<Integer>();
		typeIds.add(Token.TOKEN_NUMBERS);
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
		// "12 345 678" matches. \s accepts a tab or a line break as well as a space, so "12\t345
		// 678" matches too.
		return "\\b(\\d{2}\\s\\d{3}\\s\\d{3})\\b";
	}

	@Override
	public String getName() {
		return getClass().getName();
	}

	@Override
	public boolean validateOther(String input) {
		return validate(input);
	}
	
	@Override
	public boolean includeCommas(){
		return false;
	}


	@Override
	public Set<String> getKeywords() {
		return null;
	}
}
