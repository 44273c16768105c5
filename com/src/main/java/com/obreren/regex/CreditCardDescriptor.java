/*
 * Supplies the fixed keyword set for card matchers. The constructor fills it, and each
 * loadKeyWords call replaces the set with a new one.
 */
package com.obreren.regex;

import com.obreren.interfaces.Descriptor;

import java.util.HashSet;
import java.util.Set;

public class CreditCardDescriptor implements Descriptor {
	private Set<String> keywords;

	@Override
	public Set<String> getKeywords() {
		return keywords;
	}

	public void loadKeyWords() {
		keywords = new HashSet<String>();
		keywords.add("credit card");
		keywords.add("ccno");
	}

	public CreditCardDescriptor(){
		loadKeyWords();
	}
}
