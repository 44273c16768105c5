/*
 * Loads US city names from a classpath text file into two static sets on the first getInstance
 * call and answers case-insensitive lookups against them. Each line is upper-cased and stored
 * whole in cityNames, while its last space-separated word goes into cityNamesWords. isInCityNames
 * and isInCityNameWords upper-case the query and try it both after Utils.convertToUTF8Charset and
 * as it is. isCurrentWordCityName feeds isInCityNames candidate strings built by Utils around the
 * current word.
 */
package com.obreren.crf.addressesdata;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.util.CommentSkippingReader;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.HashSet;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * A singleton class holding US city names and the last words of those names
 */

public class USAddressesData implements Serializable {
  /**
   * Volatile for the double-checked creation in getInstance; the city sets are filled before this
   * is assigned.
   */
  private static volatile USAddressesData instance = null;
  private static HashSet<String>          cityNames = new HashSet();
  
  private static HashSet<String>          cityNamesWords = new HashSet();

  private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
  

  //~--- constructors ---------------------------------------------------------

  private USAddressesData() {

  }

  //~--- get methods ----------------------------------------------------------

  public static USAddressesData getInstance() {
    if (instance == null) {
      synchronized (USAddressesData.class) {
        if (instance == null) {
          // populateCityNames fills the static set in place and returns it, so this assignment
          // keeps the same set; cityNamesWords is filled as a side effect.
          cityNames = populateCityNames();
          instance = new USAddressesData();
        }
      }
    }
    return instance;
  }

  //~--- methods --------------------------------------------------------------
  private static HashSet<String> populateCityNames() {
    InputStream in = USAddressesData.class.getClassLoader().getResourceAsStream(
                         "com/obreren/crf/addressesdata/uscitynames.txt");

    try {
      CommentSkippingReader csr = CommentSkippingReader.getInstance(in, "#");

      try {
        for(String line = csr.readLine(); line != null; line = csr.readLine()) {
          // Upper-casing here matches the upper-cased queries in the lookup methods.
          line = line.toUpperCase();

          String[] entryArray = line.split(" ");
          cityNames.add(line);
          // Keeps only the last word: "NEW YORK" adds YORK, and a one-word name adds itself; an
          // empty line, if it reaches this point, adds an empty string.
          getCityNamesWords().add(entryArray[entryArray.length-1].toUpperCase());
          
        }
      } catch(IOException e) {
        LOGGER.error("Error processing records for French city names ", e);
        e.printStackTrace();
      }
    } catch(Exception e) {
      LOGGER.error("Error reading in French city names.txt", e);
      e.printStackTrace();
    } finally {
      // The null check covers a missing resource; a failed close is logged and ignored.
      if (in != null) {
        try {
          in.close();
        } catch (IOException e) {
          LOGGER.error("Error closing city names resource", e);
        }
      }
    }

    return cityNames;
  }
  

  public boolean isInCityNameWords(String name) {
    // Both the converted and the plain upper-cased forms are tried, and a match on either counts.
    if ((cityNamesWords.contains(Utils.convertToUTF8Charset(name.toUpperCase())))
        || (cityNamesWords.contains(name.toUpperCase()))) {
      return true;
    } else {
      return false;
    }
  }

  public boolean isInCityNames(String name) {
    if ((cityNames.contains(Utils.convertToUTF8Charset(name.toUpperCase())))
        || (cityNames.contains(name.toUpperCase()))) {
      return true;
    } else {
      return false;
    }
  }

  //~--- get and set methods --------------------------------------------------
  private static HashSet<String> getCityNamesWords() {
    return cityNamesWords;
  }

  private static void setCityNamesWords(HashSet<String> cityNamesWords) {
    USAddressesData.cityNamesWords = cityNamesWords;
  }
  
  /**
   * The following method identifies if the current word is a city name
   * 
   * @param ffparams
   * @return if the current word is a city name or not
   * @param maxLength
   */
  public boolean isCurrentWordCityName(FeatureFunctionParams ffparams, int maxLength) {
    List<String> cityNamesCandidates =
      Utils.getCityNamesCandidatesAroundCurrentWord(ffparams, maxLength);

    for (String cityNameCandidate : cityNamesCandidates) {
      // Empty candidates are skipped, and the first candidate found in cityNames returns true.
      if (cityNameCandidate.equals("")) {
        continue;
      }

      if (isInCityNames(cityNameCandidate.toUpperCase())) {
        return true;
      }
    }

    return false;
  }

}
