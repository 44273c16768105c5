/*
 * Detects e-mail addresses in two steps: a shared validator from Validate.validatorMap screens the
 * string, then the case-insensitive compiled pattern must also find an address in it. Keywords
 * come from a new EmailDescriptor on each call.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.regex.validators.Validate;
import com.obreren.regex.validators.Validator;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Email extends TokenRegexImpl {
  
  @Override
  public Set<String> getKeywords(){
    EmailDescriptor emailDescriptor=new EmailDescriptor();
    return emailDescriptor.getKeywords();
    
  }

  @Override
  public Set<Integer> getType() {
    Set<Integer> types=new HashSet<Integer>();
    types.add(Token.TOKEN_MIXED);
    return types;
  }
  
  public Email(int id) {
    super(id);
    compiled = Pattern.compile(getRegex(), Pattern.CASE_INSENSITIVE);
  }

  public boolean isReducible() {
    return false;
  }

  @Override
  public boolean validate(String str) {
    // Key 109 must be present in the map, otherwise validator is null and the next line throws
    // NullPointerException.
    Validator validator = Validate.validatorMap.get(109);
    if (validator.validate(str)) {
      Matcher m = compiled.matcher(str);
      return m.find();
    }
    return false;
  }
  @Override
  public String getRegex() {
    // this regex is to identify as many as possible email structures.
    return "(([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?))";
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
