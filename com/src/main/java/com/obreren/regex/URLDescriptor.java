package com.obreren.regex;

import com.obreren.interfaces.Descriptor;

import java.util.HashSet;
import java.util.Set;

public class URLDescriptor implements Descriptor{
	
	private Set<String> keywords;

	@Override
	public Set<String> getKeywords() {
		// Returns the same mutable set on every call, so changes made by a caller persist in this
		// descriptor.
		return keywords;
	}

	public void loadKeyWords() {
		keywords = new HashSet<String>();
		keywords.add("URL");
		keywords.add("Uniform Resource Locator");
	}

	public URLDescriptor(){
		loadKeyWords();
	}
}
