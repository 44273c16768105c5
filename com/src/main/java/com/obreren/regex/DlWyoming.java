/*
 * Finds six digits, a hyphen and three digits, accepts every hit and reports a mixed token type.
 * Its keywords are the set built by a new IPDescriptor on each call.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class DlWyoming extends TokenRegexImpl {
  @Override
  public Set<String> getKeywords() {
    IPDescriptor ipDescriptor=new IPDescriptor();
    return ipDescriptor.getKeywords();
  }

  @Override
  public Set<Integer> getType() {
    Set<Integer> types=new HashSet<Integer>();
    types.add(Token.TOKEN_MIXED);
    return types;
  }

  public DlWyoming(int id) {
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
    // With no word boundaries, the pattern also matches inside longer runs: in "1234567-8901",
    // find returns "234567-890".
    return "\\d{6}-\\d{3}";
  }

  @Override
  public String getName() {
    return this.getClass().getName();
  }

  @Override
  public boolean validateOther(String token) {
    return validate(token);
  }
}
