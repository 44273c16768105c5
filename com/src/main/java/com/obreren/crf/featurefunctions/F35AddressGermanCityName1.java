/*
 * Scores a token as a city name from its context: a German state-name word shortly to the right
 * and a digits-only token a little to the left. f first returns 0.0 when the US address data
 * already accepts the current word as a city name. It then requires an apartment-number or
 * city-name previous label and no digits token directly before the candidate. The right-hand
 * window is clipped at the end of the token array.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.addressesdata.GermanAddressesData;
import com.obreren.crf.addressesdata.USAddressesData;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class F35AddressGermanCityName1 implements IFeatureFunction {
  private String sensitiveType = "";
  private String expression = "";
  private ArrayList<Pattern> patterns;
  private double weight;

  /**
   * US address singleton taken once per instance and used only for the early city-name check in f.
   */
  private final transient USAddressesData uad = USAddressesData.getInstance();

  public F35AddressGermanCityName1() {
    patterns = new ArrayList<Pattern>();
    sensitiveType = TagNames.CITYNAME.toString();
  }

  @Override
  public double f(FeatureFunctionParams ffparams) {

    // Fires when a German state name follows the city name and a number
    // precedes it within a few tokens.

    double returnValue = 0.0;

    Pattern pDigits = Regexes.isDigitsOnly;
    String xi = ffparams.xbar[ffparams.i];

    // When the US lookup already accepts the word as a city name, the result is 0.0 and no context
    // scan runs.
    if (ffparams.yi.equals(TagNames.CITYNAME.toString()) && uad.isCurrentWordCityName(ffparams, 5)) {
      return returnValue = 0.0d;
    }

    else if (ffparams.yi.equals(TagNames.CITYNAME.toString()) && (!ffparams.yiminus1.equals(TagNames.STNO.toString()) && (ffparams.yiminus1.equals(TagNames.APTNUMBER.toString()) || (ffparams.yiminus1.equals(TagNames.CITYNAME.toString()))))) {

      // A digits token right before the candidate returns 0.0, so in the left scan below only
      // positions i - 2 and i - 3 can set fireaptnumber.
      if (ffparams.i > 0 && pDigits.matcher(ffparams.xbar[ffparams.i - 1]).find()) {
        return 0.0;
      }

      int aptnumberlengthlimit = 4; // look only a few tokens to the left
      int statelengthlimit = 4; // look only a few tokens to the right

      // Clamps the right scan to the array end; for example with 10 tokens, i = 8 gives a limit of
      // 2 and checks only index 9, while i = 2 checks 3, 4 and 5.
      if ((ffparams.xbar.length - ffparams.i) < statelengthlimit) {
        statelengthlimit = ffparams.xbar.length - ffparams.i;
      }

      boolean firestate = false;
      boolean fireaptnumber = false;

      // Stops at the first token found among the German state-name words.
      for (int iter = ffparams.i + 1; iter < ffparams.i + statelengthlimit; iter++) {

        if (iter < ffparams.xbar.length) {
          String xiter = ffparams.xbar[iter];

          if ((GermanAddressesData.getInstance().isWordInStateNamesWords(xiter))) {
            firestate = true;
            break;
          }
        }
      }

      // Checks i - 1 down to i - 3, clipped at 0, with no break; any digits match sets the flag.
      for (int iter = ffparams.i - 1; iter > ffparams.i - aptnumberlengthlimit && iter >= 0; iter--) {
        String xiter = ffparams.xbar[iter];
        Matcher mDigits = pDigits.matcher(xiter);
        if (mDigits.find()) {
          fireaptnumber = true;
        }
      }
      // Both sides must fire for 1.0; otherwise returnValue stays 0.0.
      if (fireaptnumber && firestate)
        returnValue = 1.0;

    }
    return returnValue;
  }

  @Override
  public void clearMaps() {
  }

  @Override
  public double getWeight() {
    return this.weight;
  }

  @Override
  public void setWeight(double weight) {
    this.weight = weight;
  }

  @Override
  public List<String> getContextWordsArrayList() {
    return null;
  }

  @Override
  public void setContextWordsArrayList(List<String> contextWordsArrayList) {
  }

  @Override
  public String getSensitiveType() {
    return sensitiveType;
  }

  private void setSensitiveType(String sensitiveType) {
    this.sensitiveType = sensitiveType;
  }
}
