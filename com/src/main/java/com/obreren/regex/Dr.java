/*
 * Recognises the title abbreviation as a text-only token in two stages: the compiled pattern spots
 * any two-letter run of d and r, and validate then keeps only the exact forms.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class Dr extends TokenRegexImpl {

  @Override
  public Set<Integer> getType() {
    Set<Integer> types = new HashSet<Integer>();
    types.add(Token.TOKEN_ONLY_TEXT);
    types.add(Token.TOKEN_ONLY_TEXT);
    return types;
    
  }
  
  public Dr(int id) {
    super(id);
    compiled = Pattern.compile(getRegex());
  }

  public boolean isReducible() {
    return false;
  }

  @Override
  public int getId() {
    return this.id;
  }

  @Override
  public boolean validate(String str) {
    // Upper-casing first makes the check case-blind, so "dr", "Dr" and "dR." pass, while "rd" or
    // "DD", which the pattern would find, return false. A null str throws NullPointerException.
    String upperCaseStr=str.toUpperCase();
    if(upperCaseStr.equals("DR")||upperCaseStr.equals("DR."))
      return true;
    return false;
  }
  @Override
  public String getRegex() {
    return "[drDR]{2}";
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
