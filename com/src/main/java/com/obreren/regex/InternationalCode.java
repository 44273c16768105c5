/*
 * Finds a plus sign followed by a country calling code, accepting every hit as a mixed,
 * non-reducible token with no keywords.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.interfaces.Descriptor;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class InternationalCode extends TokenRegexImpl implements Descriptor {
  
  @Override
  public Set<Integer> getType() {
    Set<Integer> types=new HashSet<Integer>();
    types.add(Token.TOKEN_MIXED);
    return types;
  }

  public InternationalCode(int id) {
    super(id);
    compiled = Pattern.compile(getRegex());
  }

  @Override
  public boolean validate(String str) {
    return true;
  }

  @Override
  public String getRegex() {
    // The two-digit branch is tried first and there is no word boundary. So "+447700" yields "+44"
    // and "+15" yields "+15", while "+1 212" falls back to the second branch and yields "+1".
    return "\\+[0-9]{2}|\\+[1]";
  }

  public boolean isReducible() {
    return false;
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
