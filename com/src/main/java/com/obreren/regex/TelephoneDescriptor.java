/*
 * Supplies the fixed keyword set "Tel No" and "Phone"; the constructor loads it, so getKeywords
 * returns a filled set.
 */
package com.obreren.regex;

import com.obreren.interfaces.Descriptor;

import java.util.HashSet;
import java.util.Set;

public class TelephoneDescriptor implements Descriptor {

	private Set<String> keywords; 
	
	@Override
	public Set<String> getKeywords() {
		return keywords;
	}
	
	/**
	 * Each call builds a new set, which replaces the previous one instead of adding to it.
	 */
	public void loadKeyWords(){
		
		keywords = new HashSet<String>();
		keywords.add("Tel No");
		keywords.add("Phone");
		
	} 
	
	public TelephoneDescriptor(){
		loadKeyWords();
	}

}
