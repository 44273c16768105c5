/*
 * Represents a text-only, non-reducible first-name token. The constructor compiles no pattern,
 * unlike the regex-based classes beside it, and a new FirstNameDescriptor is built on each
 * getKeywords call, so each caller gets a fresh set.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;

/**
 * Has no regex, and validate accepts every token. Keywords come from FirstNameDescriptor, and
 * includeCommas returns false.
 */
public class FirstName extends TokenRegexImpl{
  
  public boolean includeCommas(){
    return false;
  }
  
  @Override
  public Set<String> getKeywords(){
    FirstNameDescriptor fd=new FirstNameDescriptor();
    return fd.getKeywords();
    
  }
  
  @Override
  public Set<Integer> getType(){
    Set<Integer> types=new HashSet<Integer>();
    types.add(Token.TOKEN_ONLY_TEXT);
    return types;
    
  }
  
  public FirstName(int id) {
    super(id);
    this.id = id;
  }
  
  
  public boolean isReducible(){
    return false;
  }

  @Override
  public boolean validate(String str) {
    // Because every string passes, validateOther also returns true for any token.
    return true;
  }
  
  @Override
  public String getRegex(){
    return null;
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
