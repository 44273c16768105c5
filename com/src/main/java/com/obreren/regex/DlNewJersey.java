/*
 * Describes a mixed-token entry that leaves its pattern uncompiled, reports itself as not
 * reducible, returns false from includeCommas and accepts any input through validate and
 * validateOther.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.interfaces.Descriptor;

import java.util.HashSet;
import java.util.Set;

/**
 * Regex Descriptor: Driver License New Jersey.
 */
public class DlNewJersey extends TokenRegexImpl implements Descriptor,NonTerminal {

	/**
	 * Unlike the compiling descriptors here, this constructor leaves compiled unassigned.
	 */
	public DlNewJersey(int id) {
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
		// Only the literal "dummy" is returned, and nothing in this class compiles it, so compiled
		// keeps whatever value super(id) left.
		return "dummy";
	}

	@Override
	public String getName() {
		return getClass().getName();
	}
	
	@Override
	public boolean includeCommas(){
		// Returns false, as DlNewYork and DlPennsylvania also do, while the other classes here
		// have no such override.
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
