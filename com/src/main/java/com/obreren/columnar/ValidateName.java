/*
 * Delegates to NamesAhoCorasick.getInstance().isName and rewraps any exception from either call as
 * IllegalArgumentException.
 */
package com.obreren.columnar;

public class ValidateName implements Validate {

  @Override
  public boolean validate(String name) {
    try {
      NamesAhoCorasick instance = NamesAhoCorasick.getInstance();
      return instance.isName(name);
    } catch (Exception e) {
      throw new IllegalArgumentException(e);
    }
  }
  
}
