/*
 * Supplies the keyword set "LName" and "Lastname", built once in the constructor and returned by
 * reference from getKeywords.
 */
package com.obreren.regex;

import com.obreren.interfaces.Descriptor;

import java.util.HashSet;
import java.util.Set;

public class LastNameDescriptor implements Descriptor {
	
	private Set<String> keywords;
	
	@Override
	public Set<String> getKeywords() {
		return keywords;
	}

	/**
	 * Each call replaces the set with a fresh one, so entries a caller added to the earlier set
	 * are dropped.
	 */
	public void loadKeyWords() {
		keywords = new HashSet<String>();
		keywords.add("LName");
		keywords.add("Lastname");
	}

	public LastNameDescriptor() {
		loadKeyWords();
	}
}
