/*
 * Checks whether a string is a state by upper-casing it and comparing it exactly against one of
 * two static lists, chosen by the input's length.
 */
package com.obreren.columnar;

import com.obreren.adapters.states.StateAbbr;
import com.obreren.adapters.states.StateNames;

public class ValidateAddressState implements Validate {

  @Override
  public boolean validate(String state) {
    
    // Two-character input is matched upper-cased against StateAbbr.abbr, anything else against
    // StateNames.stateNames.
    if(state.length() == 2) {
      for (String s: StateAbbr.abbr) {
        if(state.toUpperCase().equals(s)) {
          return true;
        }
      }
    } else {
      for (String s: StateNames.stateNames) {
        if(state.toUpperCase().equals(s)) {
          return true;
        }
      }
    }
    // A two-character input that is not among the abbreviations is rejected here without also
    // being checked against the full names.
    return false;
  }

}
