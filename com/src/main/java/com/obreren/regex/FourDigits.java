/*
 * Treats an input made of exactly four digits as a reducible numeric token. The anchored pattern
 * is compiled in the constructor, and there are no keywords.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.interfaces.Descriptor;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class FourDigits extends TokenRegexImpl implements Descriptor {
  
  @Override
  public Set<Integer> getType() {
    Set<Integer> types=new HashSet<Integer>();
    types.add(Token.TOKEN_NUMBERS);
    return types;
  }

  public FourDigits(int id) {
    super(id);
    compiled = Pattern.compile(getRegex());
  }

  @Override
  public boolean validate(String str) {
    // Length alone decides here, so "ab12" returns true; the digit rule lives only in the pattern.
    // A null str throws NullPointerException.
    if (str.length() == 4)
      return true;
    return false;
  }

  @Override
  public String getRegex() {
    // Anchored at both ends: "1234" matches, while "12345" and "x1234" do not, since find cannot
    // stop at four digits inside a longer input.
    return "^\\d{4}$";
  }

  public boolean isReducible() {
    return true;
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
