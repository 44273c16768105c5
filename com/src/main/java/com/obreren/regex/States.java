/*
 * Recognises the word "states" in text. A case-insensitive regex finds candidates, and validate
 * confirms each one by upper-casing it and comparing it to STATES. The constructor compiles
 * getRegex() into the inherited compiled pattern, and getKeywords takes its set from a new
 * IPDescriptor.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class States extends TokenRegexImpl  {

	
	@Override
	public Set<String> getKeywords() {
		IPDescriptor desc = new IPDescriptor();
		return desc.getKeywords();
	}

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		set.add(Token.TOKEN_ONLY_TEXT);
		return set;
	}
	
	
public States(int id){
	super(id);
	
	// The pattern is compiled after super(id), from this class's own getRegex().
	compiled=Pattern.compile(getRegex());

}

public boolean isReducible(){
	return true;
}
   @Override
   public boolean validate(String token){
	// A null token gives false rather than throwing; "States" or "sTaTeS" becomes "STATES" and
	// passes.
	return (token!=null)?(token.toUpperCase().equals("STATES")):false;
	   
   }	
   @Override
public String getRegex(){
	
	// Each bracket accepts either case of one letter, and the word boundaries reject "statesman"
	// while still matching "States," before punctuation.
	return "\\b[Ss]{1}[Tt]{1}[Aa]{1}[Tt]{1}[Ee]{1}[Ss]{1}\\b"; 
}

  @Override
	public String getName()
	{
		return this.getClass().getName();
	}

  @Override
public boolean validateOther(java.lang.String token) {
	return validate(token);
}
}
