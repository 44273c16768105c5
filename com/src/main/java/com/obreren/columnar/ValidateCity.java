/*
 * Accepts a city when it equals, ignoring case, any entry of CityData.Array, searched in order.
 */
package com.obreren.columnar;

public class ValidateCity implements Validate {

  @Override
  public boolean validate(String city) {
    for (String s: CityData.Array) {
      if(s.toUpperCase().equals(city.toUpperCase())) {
        return true;
      }
    }
    return false;
  }

}
