/*
 * Matches any standalone run of digits as a reducible numeric house number and accepts every hit.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class HouseNumber extends TokenRegexImpl {
  /**
   * This field hides the one inherited from TokenRegexImpl, so the constructor fills this copy and
   * getCompiled is overridden to return it. Code that reads the inherited field directly reads a
   * different field.
   */
  private Pattern compiled;

  @Override
  public Set<Integer> getType() {
    Set<Integer> types=new HashSet<Integer>();
    types.add(Token.TOKEN_NUMBERS);
    return types;
  }

  public HouseNumber(int id) throws IOException {
    super(id);
    this.id = id;
    compiled = Pattern.compile(getRegex());
  }

  @Override
  public Pattern getCompiled() {
    return compiled;
  }

  public boolean isReducible() {
    return true;
  }

  @Override
  public boolean validate(String str) {
    return true;
  }

  @Override
  public String getRegex() {
    // The boundaries keep the digits a whole word: "42" in "No. 42" is found, but "12B" yields
    // nothing, since no boundary lies between 2 and B.
    return "\\b[0-9]+\\b";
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
