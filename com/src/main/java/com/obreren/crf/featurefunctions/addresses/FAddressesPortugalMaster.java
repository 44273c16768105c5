/*
 * Scores a token for a CRF address label by checking Portuguese address evidence around it. The
 * entry point f rejects tokens whose label does not start with the address label, or that equal
 * the street-number label, and returns a negative score when the next token names certain other
 * countries. Otherwise f needs both a street title and a city name within windows around the token
 * before it returns the priority value. Street-title and city positions are found once per token
 * array and kept in index lists, and several per-index result maps are filled lazily, so every
 * cached entry is tied to the current xbar and clearMaps must run before another sentence is
 * scored.
 */
package com.obreren.crf.featurefunctions.addresses;

import com.obreren.crf.addressesdata.GermanAddressesData;
import com.obreren.crf.addressesdata.ItalianAddressesData;
import com.obreren.crf.addressesdata.PortugueseAddressesData;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.CountryNames;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class FAddressesPortugalMaster implements IFeatureFunction {

  /**
   * Caches whether a token matches the street-number pattern, keyed by the token text rather than
   * by its position.
   */
  private HashMap<String, Boolean> hashStreetNoFind = new HashMap<String, Boolean>();
  private double weight = 0;
  /**
   * isCityName returns 0 when the current token, or the previous one for i > 0, is longer than
   * this many characters.
   */
  private int maxLengthOfASensitiveType = 25;
  private String sensitiveType = "";
  private String streetPrefixComposite = "";
  private String inputTemp;
  private Pattern pZipCode = Regexes.addressEuropeanZipCode;
  Pattern pAddressStNo = Regexes.addressEuropeanStreetNumber1;

  /**
   * Per-position result caches: each key is an index into the current xbar, so entries are
   * meaningless for a different sentence until clearMaps empties them.
   */
  Map<Integer, Boolean> isZipCodeMap;
  Map<Integer, Boolean> isAlphabetsMap;
  GermanAddressesData gad;
  ItalianAddressesData iad;
  PortugueseAddressesData pad;
  Pattern pDigits = Regexes.isDigitsOnly;
  Pattern pStreetNo = Regexes.addressEuropeanStreetNumbertagoptimized;
  Pattern pAlphabets = Regexes.alphabetsincludingeuropean;
  Pattern pOnetoThreeDigits = Regexes.onetothreedigits;
  Map<Integer, Boolean> digitsOnlyMap;
  Map<Integer, Boolean> streetNoMap;
  Map<Integer, Boolean> oneToThreeDigitsMap;
  Map<Integer, Boolean> cityNamesMap;
  Map<Integer, Boolean> streetTitlesMap;
  /**
   * Positions in xbar found to be city names or street titles, filled by the lookFor methods on
   * the first call that sees the list empty.
   */
  List<Integer> cityNamesIndices;
  List<Integer> streetTitlesIndices;

  /**
   * Passed as maxLength when city-name candidates are built around a word.
   */
  private int maxLengthOfCityName = 2;
  private final double priorityValue = 3.0;
  private boolean isLookForStNoNameAndZipCode = false;

  /**
   * Candidates in this list are accepted only when the token at i+1 or i+3 is Portugal, and the
   * comparison is case-sensitive.
   */
  List<String> conflictingCityNames = Arrays.asList("PA");
  private boolean debug = false;
  private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

  {
    isZipCodeMap = new ConcurrentHashMap<Integer, Boolean>();
    isAlphabetsMap = new ConcurrentHashMap<Integer, Boolean>();
    gad = GermanAddressesData.getInstance();
    iad = ItalianAddressesData.getInstance();
    pad = PortugueseAddressesData.getInstance();
    digitsOnlyMap = new ConcurrentHashMap<Integer, Boolean>();
    streetNoMap = new ConcurrentHashMap<Integer, Boolean>();
    oneToThreeDigitsMap = new ConcurrentHashMap<Integer, Boolean>();
    cityNamesMap = new ConcurrentHashMap<Integer, Boolean>();
    streetTitlesMap = new ConcurrentHashMap<Integer, Boolean>();
    cityNamesIndices = new ArrayList<Integer>();
    streetTitlesIndices = new ArrayList<Integer>();
  }

  private F35aAddressFrenchCityName1 f35aFrenchCityName = new F35aAddressFrenchCityName1();
  /**
   * Static counter raised on each clearMaps call and shared by all instances.
   */
  private static int lineno = 0;
  private static long timetaken = 0;
  /**
   * Codes returned by lookForCityName and lookForStreetTitles: 1 for a match only at or left of i,
   * 2 only right of i, 3 for both.
   */
  private static final double foundLeft = 1.0;
  private static final double foundRight = 2.0;
  private static final double foundBoth = 3.0;
  private boolean testBoolean = true;
  Pattern ptest = Pattern.compile("A D D R E S S");

  /**
   * Binds this function to the address label and starts with empty caches.
   */
  public FAddressesPortugalMaster() {
    sensitiveType = TagNames.ADDRESS.toString();
    clearMaps();
  }

  @Override
  public synchronized double f(FeatureFunctionParams _ffparams) {
    long startAddress = System.currentTimeMillis();

    String xi = _ffparams.xbar[_ffparams.i];

    // Only address labels are scored, and the street-number label is compared ignoring case and
    // excluded.
    if(!_ffparams.yi.startsWith(TagNames.ADDRESS.toString())	|| _ffparams.yi.equalsIgnoreCase(TagNames.STNO.toString()))	{
      return 0.0;
    }
    // When the following token equals, ignoring case, the German, Italian, Spanish, Belgian or
    // French country name from CountryNames, the token gets -2.0 before any other check runs.
    if ((_ffparams.i + 1) < _ffparams.xbar.length
        && (_ffparams.xbar[_ffparams.i + 1].equalsIgnoreCase(CountryNames.GERMANY.toString())
            || _ffparams.xbar[_ffparams.i + 1].equalsIgnoreCase(CountryNames.ITALY.toString())
            || _ffparams.xbar[_ffparams.i + 1].equalsIgnoreCase(CountryNames.SPAIN.toString())
            || _ffparams.xbar[_ffparams.i + 1].equalsIgnoreCase(CountryNames.BELGIUM.toString())
            || _ffparams.xbar[_ffparams.i + 1].equalsIgnoreCase(CountryNames.FRANCE
                .toString()))) {
            return -2.0;
    }

    // Look for street titles as well as city names around the current word.
    // Both have to be found; a nearby city name then returns the priority value.

    double streetTitleFound = lookForStreetTitles(_ffparams);
    // Any positive code from the street-title search (1, 2 or 3) lets the check continue, and no
    // street title in range gives 0.
    if(streetTitleFound <= 0.0)
      return 0.0;

    // The city search looks up to 16 tokens either way, so with a street title at i-2 and a city
    // at i+5 both tests pass.
    double cityNameFound = lookForCityName(_ffparams);
    if (cityNameFound <= 0.0)
      return 0.0;

    // Any positive city code gives the priority value 3.0, whichever side the city was found on.
    if (cityNameFound > 0.0)
    return priorityValue;
    double streetNumberRetVal = 0.0;
    double zipCodeRetVal = isZipCode(_ffparams);
    if ((zipCodeRetVal > 0.0) && !(streetNumberRetVal < 0.0)) {
      return zipCodeRetVal;
    }
    if(streetNumberRetVal > 0.0)
      return 0.0;
    double cityNameRetVal = isCityName(_ffparams);
    if ((cityNameRetVal > 0.0) && !(streetNumberRetVal < 0.0)) {
      return cityNameRetVal;
    }
    double streetNameRetVal = 1.0;
    if ((streetNameRetVal > 0.0) && !(streetNumberRetVal < 0.0) && cityNameFound == foundRight
        || cityNameFound == foundBoth) {
      return streetNameRetVal;
    } else {
      double countryNameRetVal = isCountryName(_ffparams);
      if ((countryNameRetVal > 0.0) && !(countryNameRetVal < 0.0)) {
        return countryNameRetVal;
      } else
        return 0.0;
    }
  }

  /**
   * Returns 2.0 when the token matches the street-number pattern and either a street title is
   * among the next three tokens or a zip code among the next nine; returns -1.0 when the next
   * token also matches; otherwise 0.
   */
  public double isStreetNumber(FeatureFunctionParams _ffparams) {

    if (!_ffparams.yi.startsWith(sensitiveType)) {
      return 0.0;
    }
    String streetno = _ffparams.xbar[_ffparams.i].trim();

    // If there is no expression for street number, it has no use to
    // look for surrounding stuff

    Matcher m = pAddressStNo.matcher(_ffparams.xbar[_ffparams.i]);
    if (!m.find()) {
      if (debug)
        System.out.println(
            "Returning 0 from f3a for no pAddressStNo match " + _ffparams.xbar[_ffparams.i]);
      return 0.0;
    }
    // Two street-number-like tokens in a row score -1.0 for the first of them.
    if ((_ffparams.i + 1) < _ffparams.xbar.length) {
      Matcher m1 = pAddressStNo.matcher(_ffparams.xbar[_ffparams.i + 1]);
      boolean found1 = m1.find();
      if (found1) // Abacus 125
        return -1.0;
    }

    // The match result is cached by token text, so a repeated token string is tested against the
    // pattern once.
    Boolean streetNoFind = hashStreetNoFind.get(_ffparams.xbar[_ffparams.i]);

    if (streetNoFind == null) {
      m = pAddressStNo.matcher(_ffparams.xbar[_ffparams.i]);
      streetNoFind = m.find();
      hashStreetNoFind.put(_ffparams.xbar[_ffparams.i], streetNoFind);
    }

    if (streetNoFind) {
      if (debug) {
        LOGGER.debug(
            " i is " + _ffparams.i + " yi " + _ffparams.yi + " yi-1" + _ffparams.yiminus1);

        LOGGER.debug("Returning 1");
      }

      // look for street titles

      int lengthlimit = 4;
      boolean fire = false;
      // The tokens after the number are joined with spaces into this field, which is overwritten
      // on every call.
      streetPrefixComposite = "";
      for (int iter = _ffparams.i + 1; iter < _ffparams.i + lengthlimit
          && iter < _ffparams.xbar.length; iter++) {
        if (iter == _ffparams.i + 1)
          streetPrefixComposite = _ffparams.xbar[iter];
        else
          streetPrefixComposite = streetPrefixComposite + " " + _ffparams.xbar[iter];
        // Each token is converted with Utils.convertToUTF8Charset before the Portuguese
        // street-title lookup.
        inputTemp = Utils.convertToUTF8Charset(_ffparams.xbar[iter]);
        if (pad.isStreetTitle(inputTemp)) {
          fire = true;
          break;
        }
      }

      // look for zip code

      int zipcodelengthlimit = 10;
      boolean isZipCodeFound = false;
      // The class-level lock serialises filling isZipCodeMap across all instances, and the first
      // zip match returns 2.0 at once.
      synchronized (FAddressesPortugalMaster.class) {
        for (int j = _ffparams.i + 1; j < _ffparams.i + zipcodelengthlimit
            && j < _ffparams.xbar.length; j++) {
          isZipCodeFound = Utils.isPresentInMapElseAdd(isZipCodeMap, j, pZipCode, _ffparams);
          if (isZipCodeFound) {
            return 2.0;
          }
        }
      }
      if (fire)
        return 2.0;
      else
        return 0.0;
    }
    return 0.0;
  }

  public double isStreetName(FeatureFunctionParams _ffparams) {
    // Fires when a street number precedes the word and both a zip code
    // and a city name follow it.

    if (!_ffparams.yi.startsWith(sensitiveType))
      return 0.0;
    // The previous label must also be an address label, so a street name cannot open an address.
    if (!_ffparams.yiminus1.startsWith(sensitiveType))
      return 0.0;
    if (debug)
      System.out.println("Processing " + _ffparams.xbar[_ffparams.i]);
    int iter = 0;
    int zipcodelength = 8;
    int citynamelengthlimit = 8;
    int streetnumberlengthlimit = 6;
    int maxLengthOfCityName = 2;
    boolean isZipPresent = false;
    Boolean isCityNamePresent = false;
    boolean isStreetNumberPresent = false;

    // Scans back over up to six tokens, i-1 down to i-6 and not below 0, for the street-number
    // pattern, caching each index in streetNoMap.
    for (int i = _ffparams.i - 1; i >= _ffparams.i - streetnumberlengthlimit && i >= 0; i--) {

      isStreetNumberPresent = Utils.isPresentInMapElseAdd(streetNoMap, i, pStreetNo, _ffparams);
      if (isStreetNumberPresent)
        break;
    }
    if (isStreetNumberPresent == false) {
      if (debug)
        System.out.println("Is False for in F37aFrench " + _ffparams.xbar[_ffparams.i]);

      return 0.0;
    }
    // look for zipcode
    synchronized (FAddressesPortugalMaster.class) {
      // Looks ahead over tokens i+1 to i+7 for a zip code, cached per index in isZipCodeMap.
      for (int i = _ffparams.i + 1; i < ((_ffparams.i + zipcodelength))
          && _ffparams.xbar.length > i; i++) {
        isZipPresent = Utils.isPresentInMapElseAdd(isZipCodeMap, i, pZipCode, _ffparams);
        if (isZipPresent)
          break;
      }
    }
    // look for cityname.
    int lengthLimit = Math.min(_ffparams.i + citynamelengthlimit, _ffparams.xbar.length);
    FeatureFunctionParams ffparams1 = new FeatureFunctionParams();
    // City names after the word are tested with the French city-name function and cached per index
    // in cityNamesMap, and a cached true is caught by the check after the lock.
    for (iter = _ffparams.i + 1; iter < _ffparams.i + citynamelengthlimit
        && iter < _ffparams.xbar.length; iter++) {
      ffparams1.i = iter;
      ffparams1.training = _ffparams.training;
      ffparams1.xbar = _ffparams.xbar;
      synchronized (FAddressesPortugalMaster.class) {
        isCityNamePresent = cityNamesMap.get(new Integer(iter));
        if (isCityNamePresent == null) {
          isCityNamePresent = f35aFrenchCityName.isCurrentWordCityName(ffparams1,
              maxLengthOfCityName);
          cityNamesMap.put(new Integer(iter), isCityNamePresent);
          if (isCityNamePresent)
            break;
        }
      }

      if (isCityNamePresent)
        break;

    }
    ffparams1 = null;

    if (debug)
      LOGGER.debug("For word " + _ffparams.xbar[_ffparams.i] + " Zip " + isZipPresent + " city "
          + isCityNamePresent + " stree no " + isStreetNumberPresent);
    // All three of a preceding street number, a following zip code and a following city name are
    // needed for 2.0.
    if (isZipPresent && isCityNamePresent && isStreetNumberPresent) {
      if (debug)
        System.out.println("Returning 1 for word " + _ffparams.xbar[_ffparams.i]);
      return 2.0;
    }
    return 0.0;
  }

  /**
   * Returns 3.0 when the token, or for "de" the token before it, is recognised by
   * isCurrentWordCityName, and 0 for over-long or digits-only tokens.
   */
  public double isCityName(FeatureFunctionParams _ffparams) {
    // The length limit is applied only for i > 0, so the first token is never rejected by length.
    if ((_ffparams.i > 0)
        && ((_ffparams.xbar[_ffparams.i - 1].length() > maxLengthOfASensitiveType)
            || (_ffparams.xbar[_ffparams.i].length() > maxLengthOfASensitiveType)))
      return 0.0;
    // For "de", a copy of the parameters pointing at i-1 tests the previous token, so a city name
    // right before "de" scores "de" with 3.0.
    if (_ffparams.xbar[_ffparams.i].equalsIgnoreCase("de") && _ffparams.i > 0) {
      FeatureFunctionParams ffparams1 = new FeatureFunctionParams();
      ffparams1.i = _ffparams.i - 1;
      ffparams1.xbar = _ffparams.xbar;
      ffparams1.yi = _ffparams.yi;
      ffparams1.yiminus1 = _ffparams.yiminus1;

      if (isCurrentWordCityName(ffparams1, maxLengthOfCityName)) {

        ffparams1 = null;
        return priorityValue;
      }
      ffparams1 = null;
    }
    boolean isCityName = isCurrentWordCityName(_ffparams, maxLengthOfCityName);
    if (isCityName) {
      return priorityValue;
    }
    // A digits-only token is never a city. Its result is stored in digitsOnlyMap under this index.
    Boolean isDigitsZip = Utils.isPresentInMapElseAdd(digitsOnlyMap, _ffparams.i, pDigits,
        _ffparams);

    if (isDigitsZip) {
      return 0.0;
    }
    // This fallback runs only when isLookForStNoNameAndZipCode is true, and it starts false.
    if (isLookForStNoNameAndZipCode) {
      return lookforStNoNameAndZipCode(_ffparams);
    }

    return 0.0;

  }

  /**
   * Needs address labels at i and i-1 and a zip-pattern match; returns 2.0 when the next token is
   * "FRANCE" or the previous token is a Portuguese city name, else 1.0 when the previous token
   * contains letters and a street number lies within the previous 14 tokens.
   */
  public double isZipCodeFullCheck(FeatureFunctionParams _ffparams) {

    if (!_ffparams.yi.startsWith(TagNames.ADDRESS.toString()))
      return 0.0;
    if (!_ffparams.yiminus1.startsWith(TagNames.ADDRESS.toString()))
      return 0.0;
    Boolean isZipCode = Utils.isPresentInMapElseAdd(isZipCodeMap, _ffparams.i, pZipCode,
        _ffparams);

    if (!isZipCode) {
      return 0.0;
    }
    String zipcode = _ffparams.xbar[_ffparams.i];

    boolean zipcodefound = pad.isZipCode(_ffparams.xbar[_ffparams.i]);

    if (debug) {
      LOGGER.debug("xbar[" + _ffparams.i + "] is " + _ffparams.xbar[_ffparams.i]);
      LOGGER.debug(" i is " + _ffparams.i + " yi " + _ffparams.yi + " yi-1"
          + _ffparams.yiminus1 + " X is " + _ffparams.xbar[_ffparams.i]);
    }

    // The first token has no previous token to check, so it scores 0.
    if (_ffparams.i == 0) {
      return 0.0;
    }
    Boolean isAlphabets = false, isStreetNumberFound = false;
    if ((_ffparams.i + 1) < _ffparams.xbar.length) {
      if (_ffparams.xbar[_ffparams.i + 1].equalsIgnoreCase("FRANCE")) {
        return 2.0;
      }
    }

    if (_ffparams.i > 0) {
      if (pad.isCityName(_ffparams.xbar[_ffparams.i - 1])) {
        return 2.0;
      }
    }

    if (_ffparams.i > 0) {
      // The previous token is converted with Utils.convertToUTF8Charset before the alphabet
      // pattern is applied.
      Matcher mAlphabets = pAlphabets
          .matcher(Utils.convertToUTF8Charset(_ffparams.xbar[_ffparams.i - 1]));
      isAlphabets = mAlphabets.find();
    }
    GermanAddressesData gad = GermanAddressesData.getInstance();

    int j = 0;
    isStreetNumberFound = false;

    int streetnolength = 15;
    // j runs from i-1 down to i-14 and stops at index 0, caching each result in streetNoMap.
    for (j = _ffparams.i - 1; j > _ffparams.i - streetnolength && j >= 0; j--) {
      isStreetNumberFound = Utils.isPresentInMapElseAdd(streetNoMap, j, pStreetNo, _ffparams);
      if (isStreetNumberFound) {
        break;
      }
      if (debug)
        LOGGER.debug(

            "no pstNo match for " + _ffparams.xbar[j] + " for target "
                + _ffparams.xbar[_ffparams.i]);
    }

    if (debug)
      LOGGER.debug(
          "isZipCode " + isZipCode + " is Alphabets " + isAlphabets + " isStreetNoFound "
              + isStreetNumberFound + " for " + _ffparams.xbar[_ffparams.i]);

    if (isZipCode && isAlphabets && isStreetNumberFound) {
      if (debug)
        LOGGER.debug("Returning 1.0 from zipcodea");
      return 1.0;
    }

    return 0.0;
  }

  /**
   * Returns 1.0 when both the current and previous labels are address labels and the token matches
   * the zip-code pattern, caching the match by index.
   */
  public double isZipCode(FeatureFunctionParams _ffparams) {

    if (!_ffparams.yi.startsWith(TagNames.ADDRESS.toString()))
      return 0.0;
    if (!_ffparams.yiminus1.startsWith(TagNames.ADDRESS.toString()))
      return 0.0;
    Boolean isZipCode = Utils.isPresentInMapElseAdd(isZipCodeMap, _ffparams.i, pZipCode,
        _ffparams);
    if (!isZipCode)
      return 0.0;
    return 1.0;
  }

  /**
   * Only the token "FRANCE", ignoring case, counts as a country here.
   */
  public double isCountryName(FeatureFunctionParams _ffparams) {
    if (_ffparams.xbar[_ffparams.i].equalsIgnoreCase("FRANCE"))
      return 1.0;
    else
      return 0.0;
  }

  /**
   * Checks city-name candidates built around the current word in order, returning on the first
   * deciding candidate; empty candidates are skipped.
   */
  public boolean isCurrentWordCityName(FeatureFunctionParams _ffparams, int maxLength) {
    List<String> cityNamesCandidates = Utils.getCityNamesCandidatesAroundCurrentWord(_ffparams,
        maxLength);
    if (debug)
      LOGGER.debug("The CityName Candidates in F35a are " + cityNamesCandidates + " word "
          + _ffparams.xbar[_ffparams.i]);
    for (String cityNameCandidate : cityNamesCandidates) {
      if (cityNameCandidate.equals("")) {
        continue;
      }
      // A conflicting candidate ends the loop: for "PA" followed by Portugal at i+1 or i+3 the
      // result is true, otherwise false without trying later candidates.
      if (conflictingCityNames.contains(cityNameCandidate)) {
        boolean isPortugalCityName = false;
        // Look for the word Portugal ahead
        if (((_ffparams.i + 1) < _ffparams.xbar.length)
            && _ffparams.xbar[_ffparams.i + 1].equalsIgnoreCase(CountryNames.PORTUGAL.toString())) {
          isPortugalCityName = true;
        }
        if (((_ffparams.i + 3) < _ffparams.xbar.length)
            && _ffparams.xbar[_ffparams.i + 3].equalsIgnoreCase(CountryNames.PORTUGAL.toString())) {
          isPortugalCityName = true;
        }
        if (isPortugalCityName)
          return true;
        else
          return false;
      }
      // if one of the tokens is a small word and starts with small caps,
      // return false right away to avoid false positives
      if (cityNameCandidate.length() == 2) {
        if (!Character.isUpperCase(cityNameCandidate.charAt(0)))
          return false;
      }

      if (debug)
        LOGGER.debug("Checking for candidate " + cityNameCandidate.toUpperCase());

      if (pad.isCityName(cityNameCandidate)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Windows are left (i-16, i] and right (i, i+16): for i = 20 a city at 5 to 20 counts as left
   * and one at 21 to 35 as right.
   */
  private double lookForCityName(FeatureFunctionParams _ffparams) {
    int lowerLimitRange = 16;
    int upperLimitRange = 16;
    boolean isCityName = false;
    boolean isFoundLeft = false, isFoundRight = false;
    int lowerIndexRange = Math.max(0, _ffparams.i - lowerLimitRange);
    // The whole sentence is scanned once, using the labels of the current call, and the list is
    // reused until clearMaps empties it; a sentence with no city names is rescanned on every call.
    if (cityNamesIndices.isEmpty()) {
      FeatureFunctionParams ffparams1 = new FeatureFunctionParams();
      for (int i = 0; i < _ffparams.xbar.length; i++) {
        ffparams1.i = i;
        ffparams1.xbar = _ffparams.xbar;
        ffparams1.yi = _ffparams.yi;
        ffparams1.yiminus1 = _ffparams.yiminus1;
        isCityName = isCurrentWordCityName(ffparams1, maxLengthOfCityName);
        if (isCityName) {
          cityNamesIndices.add(i);
        }
      }
    }
    for (int index : cityNamesIndices) {
      if (index <= _ffparams.i && index > _ffparams.i - lowerLimitRange) {
        isFoundLeft = true;
      }

      if (index > _ffparams.i && index < _ffparams.i + upperLimitRange) {
        isFoundRight = true;
      }

    }

    if (isFoundLeft && isFoundRight == false)
      return foundLeft;
    if (isFoundRight && isFoundLeft == false)
      return foundRight;
    if (isFoundLeft && isFoundRight)
      return foundBoth;
    if (isFoundLeft == false && isFoundRight == false)
      return 0;
    return 0.0;
  }

  /**
   * Windows are left (i-19, i] and right (i, i+3): for i = 10 a title at 0 to 10 counts as left
   * and only one at 11 or 12 as right.
   */
  private double lookForStreetTitles(FeatureFunctionParams _ffparams) {
    int lowerLimitRange = 19;
    int upperLimitRange = 3;
    boolean isStreetTitle = false;
    boolean isFoundLeft = false, isFoundRight = false;
    int lowerIndexRange = Math.max(0, _ffparams.i - lowerLimitRange);

    if (streetTitlesIndices.isEmpty()) {
      for (int i = 0; i < _ffparams.xbar.length; i++) {
        // Tokens are checked as they stand, without the UTF-8 conversion used in isStreetNumber.
        isStreetTitle = pad.isStreetTitle(_ffparams.xbar[i]);
        if (isStreetTitle) {
          streetTitlesIndices.add(i);
        }
      }
    }
    for (int index : streetTitlesIndices) {
      if (index <= _ffparams.i && index > _ffparams.i - lowerLimitRange) {
        isFoundLeft = true;
      }

      if (index > _ffparams.i && index < _ffparams.i + upperLimitRange) {
        isFoundRight = true;
      }

    }
    if (isFoundLeft && isFoundRight == false)
      return foundLeft;
    if (isFoundRight && isFoundLeft == false)
      return foundRight;
    if (isFoundLeft && isFoundRight)
      return foundBoth;
    if (isFoundLeft == false && isFoundRight == false)
      return 0.0;
    return -1.0;
  }

  /**
   * Returns 2.0 when a digits-only token lies within the next three tokens and a street number
   * within the previous 14, unless the previous token is itself digits-only.
   */
  private double lookforStNoNameAndZipCode(FeatureFunctionParams _ffparams) {

    int zipcodelengthlimit = 4;
    int streetnumberlengthlimit = 15;
    if (_ffparams.i > 0) {

      Matcher mDigits = pDigits.matcher(_ffparams.xbar[_ffparams.i - 1]);
      if (mDigits.find()) {
        return 0.0;
      }
    }
    // Clamps the look-ahead to the array end: with 10 tokens and i = 8 the limit becomes 2, so
    // only index 9 is checked.
    if ((_ffparams.xbar.length - _ffparams.i) < zipcodelengthlimit) {
      zipcodelengthlimit = (_ffparams.xbar.length - _ffparams.i);
    }

    boolean firezipcode = false, firestreetname = false, firestreetnumber = false;
    // A zip code here is any digits-pattern match, not the zip-code pattern used elsewhere.
    for (int iter = _ffparams.i + 1; iter < _ffparams.i + zipcodelengthlimit; iter++) {

      // look for zip code
      if (iter < _ffparams.xbar.length) {
        Matcher mDigits = pDigits.matcher(_ffparams.xbar[iter]);
        if (mDigits.find()) {
          firezipcode = true;
        }
      }
    }

    // look for street number
    for (int iter = _ffparams.i - 1; iter > _ffparams.i - streetnumberlengthlimit && iter >= 0;
        iter--) {
      Matcher m = pAddressStNo.matcher(_ffparams.xbar[iter]);
      if (m.find()) {
        firestreetnumber = true;
      }

    }
    if (firezipcode && firestreetnumber)
      return 2.0;
    return 0.0;
  }

  @Override
  public synchronized void clearMaps() {
    hashStreetNoFind.clear();
    isZipCodeMap.clear();
    isAlphabetsMap.clear();
    digitsOnlyMap.clear();
    streetNoMap.clear();
    oneToThreeDigitsMap.clear();
    cityNamesMap.clear();
    streetTitlesMap.clear();
    cityNamesIndices.clear();
    streetTitlesIndices.clear();
    f35aFrenchCityName.clearMaps();
    lineno++;
  }

  @Override
  public double getWeight() {
    return weight;
  }

  @Override
  public void setWeight(double _weight) {
    weight = _weight;
  }

  @Override
  public List<String> getContextWordsArrayList() {
    // This function defines no context words and returns null.
    return null;
  }

  @Override
  public void setContextWordsArrayList(List<String> _contextWordsArrayList) {

  }

  @Override
  public String getSensitiveType() {
    return sensitiveType;
  }

}
