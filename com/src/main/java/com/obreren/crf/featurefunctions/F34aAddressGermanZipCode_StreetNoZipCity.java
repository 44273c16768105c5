/*
 * Scores a German zip code whose previous label is the street-number tag, for addresses ordered
 * street number, zip code, city. f requires a zip-code regex hit on the current token, a
 * street-number match on the token right before it, and a German street name or street-title word
 * among the four tokens before it. With all three it returns 1.0, and otherwise 0.0. Street names
 * come from the GermanAddressesData singleton held in a field.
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

public class F34aAddressGermanZipCode_StreetNoZipCity implements IFeatureFunction {
  private String sensitiveType = "";
  private String expression = "";
  private ArrayList<Pattern> patterns;
  private double weight;

  Pattern pStNo = Regexes.addressStreetNumber;
  Pattern pAlphabets = Regexes.alphabetsincludingeuropean;

  /**
   * Singleton taken once when the instance is built and used for both street-name lookups in f.
   */
  private GermanAddressesData gad = GermanAddressesData.getInstance();

  private boolean debug = false;
  private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

  public F34aAddressGermanZipCode_StreetNoZipCity() {
    patterns = new ArrayList<Pattern>();
    sensitiveType = TagNames.ZIPCODE.toString();
  }

  @Override
  public double f(FeatureFunctionParams ffparams) {
    double returnValue = 0.0d;

    if (debug)
      LOGGER.debug("yi " + ffparams.yi + " " + ffparams.yiminus1);
    // Only the street-number previous label is accepted, and the current label is compared with
    // the literal "AddressZipCode".
    if (ffparams.yi.equals("AddressZipCode") && ffparams.yiminus1.equals(TagNames.STNO.toString())) {
      Pattern p = Regexes.addressGermanZipCode;
      Matcher m = p.matcher(ffparams.xbar[ffparams.i]);
      boolean isZipCode = m.find();
      // A token with no zip-code match returns 0.0 before either context scan.
      if (!isZipCode)
        return 0.0;
      if (debug) {
        LOGGER.debug("xbar[" + ffparams.i + "] is " + ffparams.xbar[ffparams.i]);
        LOGGER.debug(" i is " + ffparams.i + " yi " + ffparams.yi + " yi-1" + ffparams.yiminus1 + " X is " + ffparams.xbar[ffparams.i]);
      }

      // Position 0 has no left context; both scans below start at i - 1.
      if (ffparams.i == 0)
        return 0.0d;

      boolean isStreetNumberFound = false;
      int streetnolength = 2; // only the token directly before is checked
                              // for a street number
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

      int streetnamelength = 5; // look for a street name up to 4 tokens
                                // back in the left-side context

      boolean isStreetNameFound = false;

      // Scans i - 1 down to i - 4, clipped at 0; for example i = 6 checks 5, 4, 3, 2. The window
      // includes the token just checked for a street number.
      for (int j = ffparams.i - 1; j > ffparams.i - streetnamelength && j >= 0; j--) {
        // The street-name list is queried with the token uppercased and then UTF-8 converted.
        isStreetNameFound = gad.isGermanStreetName(Utils.convertToUTF8Charset(ffparams.xbar[j].toUpperCase()));
        if (debug)
          LOGGER.debug("no pstNo match for " + ffparams.xbar[j] + " for target " + ffparams.xbar[ffparams.i]);
        if (isStreetNameFound)
          break;
        else {
          // On a miss, the token without uppercasing is checked against street-title words. Each
          // pass overwrites the flag, but a true result breaks out, so the flag ends true exactly
          // when some token in the window hits either list.
          isStreetNameFound = gad.isWordInStreetTitles(Utils.convertToUTF8Charset(ffparams.xbar[j]));
          if (isStreetNameFound) {
            break;
          }
        }

      }

      // isZipCode is already true here after the early return, so the street name and street
      // number decide between 1.0 and 0.0.
      if (isZipCode && isStreetNameFound && isStreetNumberFound) {
        returnValue = 1.0d;
        if (debug)
          LOGGER.debug("Returning 3.0 from zipcodea streetnozipcity " + ffparams.xbar[ffparams.i]);
        return returnValue;
      } else {
        return 0.0d;

      }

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
