/*
 * Matches a number that is exactly five digits and reports it as a reducible numeric token with no
 * keywords.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.interfaces.Descriptor;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class FiveDigits extends TokenRegexImpl implements Descriptor {
  @Override
  public Set<Integer> getType() {
    Set<Integer> types=new HashSet<Integer>();
    types.add(Token.TOKEN_NUMBERS);
    return types;
  }

  public FiveDigits(int id) {
    super(id);
    compiled = Pattern.compile(getRegex());
  }

  public boolean isReducible() {
    return true;
  }

  @Override
  public boolean validate(String str) {
    // Only the length is checked here and the digits are left to the pattern, so "12a45" passes
    // validate but not the pattern.
    if (str.length() == 5)
      return true;
    return false;
  }

  @Override
  public String getRegex() {
    // The anchors make the pattern cover the whole input: "12345" matches, while "123456" or "a
    // 12345" do not.
    return "^\\d{5}$";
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
