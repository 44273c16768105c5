/*
 * Finds one fixed dashed code layout as a whole word and accepts every hit, since validate always
 * returns true. The pattern is compiled once in the constructor, and the class reports a mixed
 * token type, no reduction and no keywords.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.interfaces.Descriptor;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class DlWisconsin extends TokenRegexImpl implements Descriptor{
  @Override
  public Set<Integer> getType() {
    Set<Integer> types = new HashSet<Integer>();
    types.add(Token.TOKEN_MIXED);
    return types;
  }



  public DlWisconsin(int id) {
    super(id);
    compiled = Pattern.compile(getRegex());
  }

  public boolean isReducible() {
    return false;
  }

  @Override
  public boolean validate(String str) {
    return true;
  }

  @Override
  public String getRegex() {
    // The layout is one letter, then digit groups of 3, 4, 4 and 2 split by hyphens, for example
    // "A123-4567-8901-23". A missing or extra digit in any group stops the match.
    return new StringBuffer().append("\\b")
        .append("([a-zA-Z]\\d{3}-\\d{4}-\\d{4}-\\d{2})")
        .append("\\b").toString();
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
