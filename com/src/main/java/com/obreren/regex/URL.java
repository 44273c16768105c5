package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.regex.validators.Validate;
import com.obreren.regex.validators.Validator;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Web addresses that start with http://, https://, ftp:// or www., then a dotted host, an
 * optional port and an optional path that does not end on the punctuation closing a sentence.
 */
public class URL extends TokenRegexImpl {

  @Override
  public Set<String> getKeywords() {
    URLDescriptor urlDescriptor = new URLDescriptor();
    return urlDescriptor.getKeywords();
  }

  @Override
  public Set<Integer> getType() {
    Set<Integer> types = new HashSet<Integer>();
    types.add(Token.TOKEN_MIXED);
    return types;
  }

  public URL(int id) {
    super(id);
    compiled = Pattern.compile(getRegex(), Pattern.CASE_INSENSITIVE);
  }

  public boolean isReducible() {
    return false;
  }

  @Override
  public boolean validate(String str) {
    Validator validator = Validate.validatorMap.get(id);
    return validator.validate(str);
  }

  @Override
  public String getRegex() {
    return "\\b(((https?|ftp)://)|(www\\.))[a-z0-9\\-]+(\\.[a-z0-9\\-]+)+(:[0-9]{1,5})?(/[^\\s]*(?<![.,;:!?)]))?";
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
