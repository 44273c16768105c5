package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Matches runs of ASCII letters and whitespace only. Any digit or punctuation ends a match.
 */
public class TextData extends TokenRegexImpl {

  public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		set.add(Token.TOKEN_ONLY_TEXT);
		return set;
	}

  public TextData(int id){
    super(id);
      compiled = Pattern.compile(getRegex());
      this.id = id;
  }

  public boolean isReducible() {
    return false;
   }

  public boolean validate(String token) {
      return true;
  }

  @Override
  public String getRegex() {
  	return "[a-zA-Z\\s]+";
  }

  @Override
  public String getName() {
      return this.getClass().getName();
  }

  public boolean validateOther(String token) {
      return validate(token);
  }

	/**
	 * Returns null, so callers must check before iterating the keywords.
	 */
	@Override
	public Set<String> getKeywords() {
		return null;
	}
}
