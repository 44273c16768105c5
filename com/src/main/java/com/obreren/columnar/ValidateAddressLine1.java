/*
 * Accepts an address line whose first three non-separator tokens are a number and then two
 * alphabetic words. It uses the inherited parse and removeDelimiters.
 */
package com.obreren.columnar;

import java.io.IOException;
import java.util.List;

public class ValidateAddressLine1 extends ValidateAddressBase implements Validate {

  @Override
  public boolean validate(String address) {
    try {
      TokenBundle tokList = parse(address, delimiters);
      List<TokenMarker> tokens = tokList.getTokens();
      // tokens size should not be less than 3.
      List<TokenMarker> actual = removeDelimiters(tokens);
      // Fewer than three words is rejected before any index is read. Example: "12 Main St" gives
      // 702, 705, 705 and returns true, as does "12 Main St Apt 4", since later tokens go
      // unchecked.
      if (actual.size() < 3) {
        return false;
      } else if (actual.get(0).getType().contains(702)
              && actual.get(1).getType().contains(705) 
              && actual.get(2).getType().contains(705)) {
        return true;
      } else if (actual.get(0).getType().contains(702)
              && actual.get(1).getType().contains(705) 
              && actual.get(2).getType().contains(705)
              && actual.get(3).getType().contains(703)
              && actual.get(4).getType().contains(702)) {
        return true;
      } else if (actual.get(0).getType().contains(702)
              && actual.get(1).getType().contains(705) 
              && actual.get(2).getType().contains(705)
              && actual.get(3).getType().contains(705)
              && actual.get(4).getType().contains(703)
              && actual.get(5).getType().contains(702)) {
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
