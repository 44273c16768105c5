/*
 * Stands for a non-terminal address token with no pattern of its own: getRegex returns null, the
 * constructor compiles nothing, validate accepts everything and includeCommas returns true.
 * Keywords come from a new AddressDescriptor on each call.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;

public class EuropeanAddress extends TokenRegexImpl{

  public boolean includeCommas(){
    return true;
  }
  
  @Override
  public Set<String> getKeywords(){
    AddressDescriptor addressDescriptor=new AddressDescriptor();
    return addressDescriptor.getKeywords();
    
  }
  
  @Override
  public Set<Integer> getType(){
    Set<Integer> types=new HashSet<Integer>();
    types.add(Token.TOKEN_NON_TERMINAL);
    return types;
    
  }
  
  public EuropeanAddress(int id) {
    super(id);
    this.id = id;
  }
  
  
  public boolean isReducible(){
    return false;
  }

  @Override
  public boolean validate(String str) {
    return true;
  }
  
  @Override
  public String getRegex(){
    // Callers that compile or match with getRegex must handle this null.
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
