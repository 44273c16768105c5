/*
 * Scores a token as a German zip code when the previous label is a city name or street name. f
 * requires the literal label "AddressZipCode" with a city-name or street-name previous label, a
 * German zip-code regex hit on the current token, a position after the first token, a letter match
 * on the previous token and a street-number match within 14 tokens to the left. When all of these
 * hold it returns 1.0, and otherwise 0.0. Debug output is written only while the debug flag is
 * set.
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

public class F34aAddressGermanZipCode implements IFeatureFunction {
  private String sensitiveType = "";
  private String expression = "";
  private ArrayList<Pattern> patterns;
  private double weight = 0.0;

  /**
   * Off by default; when true, f logs labels, tokens and each street-number probe at debug level.
   */
  private boolean debug = false;

  private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

  /**
   * General street-number regex, not the European one, matched against each left-context token.
   */
  Pattern pStNo = Regexes.addressStreetNumber;

  public F34aAddressGermanZipCode() {
    patterns = new ArrayList<Pattern>();
    sensitiveType = TagNames.ZIPCODE.toString();
  }

  @Override
  public double f(FeatureFunctionParams ffparams) {
    double returnValue = 0.0d;

    if (debug)
      LOGGER.debug("yi " + ffparams.yi + " " + ffparams.yiminus1);
    // The current label is compared with the literal "AddressZipCode" while the previous label
    // uses TagNames; a mismatch on either skips to the final return of 0.0.
    if (ffparams.yi.equals("AddressZipCode") && (ffparams.yiminus1.equals(TagNames.CITYNAME.toString()) || ffparams.yiminus1.equals(TagNames.STNAME.toString()))) {
      Pattern p = Regexes.addressGermanZipCode;
      Matcher m = p.matcher(ffparams.xbar[ffparams.i]);
      boolean isZipCode = m.find();
      // A token with no zip-code match returns at once, before any context scan.
      if (!isZipCode)
        return 0.0d;
      if (debug) {
        LOGGER.debug("xbar[" + ffparams.i + "] is " + ffparams.xbar[ffparams.i]);
        LOGGER.debug(" i is " + ffparams.i + " yi " + ffparams.yi + " yi-1" + ffparams.yiminus1 + " X is " + ffparams.xbar[ffparams.i]);
      }

      Pattern pAlphabets = Regexes.alphabetsincludingeuropean;

      // Position 0 has no previous token, and xbar[i - 1] is read next, so it returns 0.0.
      if (ffparams.i == 0) {
        return 0.0d;
      }

      // Only the UTF-8-converted form of the previous token is tested here.
      Matcher mAlphabets = pAlphabets.matcher(Utils.convertToUTF8Charset(ffparams.xbar[ffparams.i - 1]));
      boolean isAlphabets = mAlphabets.find();

      GermanAddressesData.getInstance();

      boolean isStreetNumberFound = false;
      int streetnolength = 15; // look for a street number up to 14 tokens
                               // back in the left-side context
      for (int j = ffparams.i - 1; j > ffparams.i - streetnolength && j >= 0; j--) {
        Matcher mStNo = pStNo.matcher(ffparams.xbar[j]);
        if (mStNo.find()) {
          isStreetNumberFound = true;
          if (debug)
            LOGGER.debug("pstNo match for " + ffparams.xbar[j] + " for target " + ffparams.xbar[ffparams.i]);
          break;
        } else if (debug)
          LOGGER.debug("no pstNo match for " + ffparams.xbar[j] + " for target " + ffparams.xbar[ffparams.i]);
      }

      if (isZipCode && isAlphabets && isStreetNumberFound) {
        returnValue = 1.0d;
        if (debug)
          LOGGER.debug("Returning 1.0 from zipcodea");
        return returnValue;
      } else {
        return 0.0d;

      }

    }
    // Reached only when the label pair did not match, so this is still 0.0.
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
