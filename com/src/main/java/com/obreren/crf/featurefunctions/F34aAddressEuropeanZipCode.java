/*
 * Scores a token as a zip code when the previous label is a city name or street name, and returns
 * a graded value that the weight set through setWeight goes with. f first requires the zip-code
 * label pair and a zip-code regex hit on the current token. It then picks a result: 2.0 when the
 * previous token is an Italian city name, 1.0 when the previous token matches the letter pattern
 * and a street number lies in the left context, and 0.0 otherwise. f changes no fields, so calls
 * may come in any order.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.addressesdata.ItalianAddressesData;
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

public class F34aAddressEuropeanZipCode implements IFeatureFunction {
  /**
   * Tag this feature reports through getSensitiveType; the constructor sets it to the zip-code tag
   * name.
   */
  private String sensitiveType = "";
  private String expression = "";
  private ArrayList<Pattern> patterns;
  private double weight;
  private boolean debug = false;

  private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

  /**
   * European street-number regex, matched against each token of the left-context window in f.
   */
  Pattern pStNo = Regexes.addressEuropeanStreetNumber;

  public F34aAddressEuropeanZipCode() {
    patterns = new ArrayList<Pattern>();
    sensitiveType = TagNames.ZIPCODE.toString();
  }

  @Override
  public double f(FeatureFunctionParams ffparams) {
    double returnValue = 0.0d;
    // Singleton fetched on every call and consulted only for the Italian city-name shortcut below.
    ItalianAddressesData iad = ItalianAddressesData.getInstance();

    // Labels are compared by string equality: the current label must be the zip-code tag and the
    // previous label the city-name or street-name tag; any other pairing falls through to 0.0.
    if (ffparams.yi.equals(TagNames.ZIPCODE.toString()) && (ffparams.yiminus1.equals(TagNames.CITYNAME.toString()) || ffparams.yiminus1.equals(TagNames.STNAME.toString()))) {
      Pattern p = Regexes.addressEuropeanZipCode;
      // find, not matches, so a zip-code match anywhere inside the token counts.
      Matcher m = p.matcher(ffparams.xbar[ffparams.i]);
      boolean isZipCode = m.find();
      if (!isZipCode) {
        LOGGER.debug("Returning 0.0 from zipcodec");
        return 0.0d;
      }
      LOGGER.debug("xbar[" + ffparams.i + "] is " + ffparams.xbar[ffparams.i]);
      LOGGER.debug(" i is " + ffparams.i + " yi " + ffparams.yi + " yi-1" + ffparams.yiminus1 + " X is " + ffparams.xbar[ffparams.i]);

      Pattern pAlphabets = Regexes.alphabetsincludingeuropean;

      // Position 0 has no left context, and the checks below read xbar[i - 1], so it scores 0.0.
      if (ffparams.i == 0) {
        if (debug)
          System.out.println("Returning 0 1");
        return 0.0d;
      } else if (ffparams.i > 0 && iad.isItalianCityName(ffparams.xbar[ffparams.i - 1])) {
        if (debug)
          System.out.println("Returning 2 2");
        return 2.0;
      }

      // The previous token is tested both after UTF-8 conversion and raw; a match in either form
      // counts.
      Matcher mAlphabets = pAlphabets.matcher(Utils.convertToUTF8Charset(ffparams.xbar[ffparams.i - 1]));
      Matcher mAlphabets1 = pAlphabets.matcher(ffparams.xbar[ffparams.i - 1]);
      boolean isAlphabets = mAlphabets.find() || mAlphabets1.find();

      boolean isStreetNumberFound = false;
      int streetnolength = 15; // look for a street number up to 14 tokens
                               // back in the left-side context
      for (int j = ffparams.i - 1; j > ffparams.i - streetnolength && j >= 0; j--) {
        Matcher mStNo = pStNo.matcher(ffparams.xbar[j]);

        if (mStNo.find()) {
          isStreetNumberFound = true;
          LOGGER.debug("pstNo match for " + ffparams.xbar[j] + " for target " + ffparams.xbar[ffparams.i]);
          break;
        } else
          LOGGER.debug("no pstNo match for " + ffparams.xbar[j] + " for target " + ffparams.xbar[ffparams.i]);

      }

      LOGGER.debug("isZipCode " + isZipCode + " is Alphabets " + isAlphabets + " isStreetNoFound " + isStreetNumberFound + " for " + ffparams.xbar[ffparams.i]);
      // All three tests must hold for 1.0; failing any one gives 0.0.
      if (isZipCode && isAlphabets && isStreetNumberFound) {
        returnValue = 1.0d;

        LOGGER.debug("Returning 1.0 from zipcodea");
        return returnValue;
      } else {
        LOGGER.debug("Returning 0.0 from zipcodea");
        return 0.0d;

      }

    }
    LOGGER.debug("Returning 0.0 from zipcodeb");
    return 0.0d;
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

  /**
   * No context words are kept, so this returns null rather than an empty list.
   */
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
