/*
 * Detects IPv4 addresses: the compiled pattern finds dotted quads with every octet from 0 to 255,
 * and validate then passes each hit to validator 110. Keywords come from IPDescriptor, and the
 * type set holds only Token.TOKEN_MIXED.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.regex.validators.Validate;
import com.obreren.regex.validators.Validator;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * IPv4 detector of type 703 with keywords from IPDescriptor.
 */
public class IP extends TokenRegexImpl {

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

  public IP(int id) {
    super(id);
    compiled = Pattern.compile(getRegex());
    this.id = id;
  }

  public boolean isReducible() {
    return false;
  }

  /**
   * Requires validator 110 in Validate.validatorMap. Its result is returned unchanged.
   */
  @Override
  public boolean validate(String str) {
    Validator ip = Validate.validatorMap.get(110);
    return ip.validate(str);
  }

  @Override
  public String getRegex() {
    return "\\b(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\b";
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
