/*
 * Scores a German zip code that directly follows a street-name label, returning 3.0 when it fires
 * and 0.0 otherwise. Compared with the city-or-street zip-code feature, f accepts only the
 * street-name previous label and searches a shorter left window for a street number. It does not
 * return early on a missing zip-code match. Instead the zip, letter and street-number results are
 * combined in one test at the end.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.addressesdata.GermanAddressesData;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class F34aAddressGermanZipCodeBesidesStreetName implements IFeatureFunction {
  private String sensitiveType = "";
  private String expression = "";
  private ArrayList<Pattern> patterns;
  private double weight;

  /**
   * General street-number regex used for the short left-context scan in f.
   */
  Pattern pStNo = Regexes.addressStreetNumber;

  private boolean debug = false;
  private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

  public F34aAddressGermanZipCodeBesidesStreetName() {
    patterns = new ArrayList<Pattern>();
    sensitiveType = TagNames.ZIPCODE.toString();
  }

  @Override
  public double f(FeatureFunctionParams ffparams) {
    double returnValue = 0.0d;

    if (debug)
      System.out.println("yi " + ffparams.yi + " " + ffparams.yiminus1);
    // Only the street-name previous label is accepted; the current label is compared with the
    // literal "AddressZipCode".
    if (ffparams.yi.equals("AddressZipCode") && ffparams.yiminus1.equals(TagNames.STNAME.toString())) {
      Pattern p = Regexes.addressGermanZipCode;
      Matcher m = p.matcher(ffparams.xbar[ffparams.i]);
      // The result is kept and checked only in the final test, so the context scans below still
      // run for tokens that are not zip codes.
      boolean isZipCode = m.find();
      if (debug) {
        LOGGER.debug("xbar[" + ffparams.i + "] is " + ffparams.xbar[ffparams.i]);
        LOGGER.debug(" i is " + ffparams.i + " yi " + ffparams.yi + " yi-1" + ffparams.yiminus1 + " X is " + ffparams.xbar[ffparams.i]);
      }
      Pattern pAlphabets = Regexes.alphabetsincludingeuropean;

      // No left context exists at position 0, and xbar[i - 1] is read below, so the result is 0.0.
      if (ffparams.i == 0) {
        return returnValue = 0.0d;
      }

      Matcher mAlphabets = pAlphabets.matcher(Utils.convertToUTF8Charset(ffparams.xbar[ffparams.i - 1]));
      boolean isAlphabets = mAlphabets.find();

      GermanAddressesData.getInstance();

      boolean isStreetNumberFound = false;
      int streetnolength = 7; // look for a street number up to 6 tokens
                              // back in the left-side context
      for (int j = ffparams.i - 1; j > ffparams.i - streetnolength && j >= 0; j--) {
        Matcher mStNo = pStNo.matcher(ffparams.xbar[j]);
        if (mStNo.find()) {
          isStreetNumberFound = true;
          break;
        }
      }

      if (debug)
        LOGGER.debug("isZipCode " + isZipCode + " is Alphabets " + isAlphabets);
      // All three must hold; the hit value of 3.0 is larger than the 1.0 the other zip-code
      // features in this package return on a hit.
      if (isZipCode && isAlphabets && isStreetNumberFound) {
        returnValue = 3.0d;
      } else {
        returnValue = 0.0d;

      }

    }
    // Single exit for every path past the position-0 check, and for a label mismatch, where it
    // stays 0.0.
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
