/*
 * Accepts a line of two, three or four alphabetic words followed by a number. The check runs on
 * the non-separator tokens from the inherited parse.
 */
package com.obreren.columnar;

import java.io.IOException;
import java.util.List;

public class ValidateAddressLine2 extends ValidateAddressBase implements Validate {

  @Override
  public boolean validate(String address) {
    try {
      TokenBundle tokList = parse(address, delimiters);
      List<TokenMarker> tokens = tokList.getTokens();
      // tokens size should not be less than 3.
      List<TokenMarker> actual = removeDelimiters(tokens);
      if (actual.size() < 3) {
        return false;
      }
      else if (actual.get(0).getType().contains(705)
              && actual.get(1).getType().contains(705) 
              && actual.get(2).getType().contains(702)){
        return true;
      } else if (actual.size() > 3 && actual.get(0).getType().contains(705)
              && actual.get(1).getType().contains(705) 
              && actual.get(2).getType().contains(705)
              && actual.get(3).getType().contains(702)) {
        return true;
      } else if (actual.size() > 4 && actual.get(0).getType().contains(705)
              && actual.get(1).getType().contains(705) 
              && actual.get(2).getType().contains(705)
              && actual.get(3).getType().contains(705)
              && actual.get(4).getType().contains(702)) {
        return true;
      } else {
        return false;
      }
    } catch(IOException e) {
      e.printStackTrace();
      return false;
    }
  }
}
