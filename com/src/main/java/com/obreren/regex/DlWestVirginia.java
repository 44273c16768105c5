/*
 * Finds six-character alphanumeric words and accepts every hit, since validate always returns
 * true. The pattern is compiled once in the constructor, and the class reports itself as a
 * mixed-text, non-reducible token with no keywords.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.interfaces.Descriptor;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class DlWestVirginia extends TokenRegexImpl implements Descriptor{
  @Override
  public Set<Integer> getType() {
    Set<Integer> types = new HashSet<Integer>();
    types.add(Token.TOKEN_MIXED);
    return types;
  }

  public DlWestVirginia(int id) {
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
    // The word boundaries stop a match inside longer runs: "AB12CD" is found, while "AB12CDE"
    // yields nothing. Any plain six-letter word such as "Signal" also matches.
    return new StringBuffer().append("\\b").append("[a-zA-Z0-9]{6}").append("\\b").toString();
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
