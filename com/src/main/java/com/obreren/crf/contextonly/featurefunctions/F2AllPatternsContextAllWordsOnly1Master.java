package com.obreren.crf.contextonly.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.GetAndSetLoggerClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * This class returns 5 if at least one of the patterns is found in the current word and a context word
 * is found within the word sequence.
 */
public class F2AllPatternsContextAllWordsOnly1Master implements IFeatureFunction {

  private HashMap<String, Boolean> hashDigitsFind = new HashMap<String, Boolean>();
  private HashMap<String, Boolean> hashDashFind   = new HashMap<String, Boolean>();
  private HashMap<String, String>  contextWords   = new HashMap<String, String>();
  private String                   sensitiveType = "";
  private ArrayList<Pattern>       patterns    = new ArrayList<Pattern>();
  private static Logger            LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
  private double                   weight = 0.0d;
  /**
   * No setter is shown, so the debug logging in f never runs.
   */
  private boolean                  debug = false;

  /**
   * Constructor with params context words map, sensitive type and patterns ArrayList
   *
   * @param _contextWords                  HashMap<String, String>
   * @param _sensitiveType                 String
   * @param _sensitiveTypeToPatterns       ArrayList<Pattern>
   */
  public F2AllPatternsContextAllWordsOnly1Master(HashMap<String, String> _contextWords, String _sensitiveType,
      ArrayList<Pattern> _sensitiveTypeToPatterns) {

    this.setContextWords(_contextWords);
    this.setSensitiveType(_sensitiveType);
    this.setPatterns(_sensitiveTypeToPatterns);
  }

  @Override
  public double f(FeatureFunctionParams ffparams) {

    // Fire only if yi is the same as sensitiveType
    if (ffparams.yi.equals(this.getSensitiveType())) {

      // See if current xi has a pattern match
      for (int index = 0; index < patterns.size(); index++) {

        Pattern pDigits = patterns.get(index);

        // Only the current word is tested against each pattern. The first pattern that matches,
        // with a context word anywhere in the sequence, returns 5.
        String  xi = ffparams.xbar[ffparams.i];

        Matcher mDigits = pDigits.matcher(xi);
        boolean digitsFind = mDigits.find();

        // A match with no context word present falls through, and the next pattern rescans the
        // whole sequence.
        if (digitsFind) {
          int matchCount = 0;

          for(int i = 0; i < ffparams.xbar.length; i++) {
            // Exact, case-sensitive key lookup. A key mapped to a null value counts as absent.
            if (contextWords.get(ffparams.xbar[i]) != null){
              if (debug){
                LOGGER.debug("Firing for "  + ffparams.xbar[1]);
              }
              // matchCount is always positive here, so the first context word found returns.
              if (++matchCount > 0){
                if (debug){
                  LOGGER.debug("Firing for "  + ffparams.xbar[1]);
                }
                // The returned value is 5 regardless of the weight field.
                return 5.0d;
              }
            }
            
          }
        }
      }
    
      return 0.0d;
    } else {
      return 0.0d;
    }
  }

  @Override
  public void clearMaps() {
    this.hashDashFind.clear();
    this.hashDigitsFind.clear();
  }

  /**
   * @return the contextWords
   */
  public HashMap<String, String> getContextWords() {
    return contextWords;
  }

  /**
   * @param contextWords the contextWords to set
   */
  public void setContextWords(HashMap<String, String> contextWords) {
    this.contextWords = contextWords;
  }

  @Override
  public String getSensitiveType() {
    return sensitiveType;
  }

  /**
   * @param sensitiveType
   */
  public void setSensitiveType(String sensitiveType) {
    this.sensitiveType = sensitiveType;
  }

  @Override
  public String toString() {
    return this.getClass().getSimpleName() + "_" + this.getSensitiveType() + "_" + this.getContextWords();
  }

  /**
   * @return the patterns
   */
  public ArrayList<Pattern> getPatterns() {
    return patterns;
  }

  /**
   * @param patterns the patterns to set
   */
  public void setPatterns(ArrayList<Pattern> patterns) {
    this.patterns = patterns;
  }

  /**
   * @return the weight
   */
  @Override
  public double getWeight() {
    return weight;
  }

  /**
   * @param _weight the weight to set
   */
  @Override
  public void setWeight(double _weight) {
    this.weight = _weight;
  }

  @Override
  public List<String> getContextWordsArrayList() {
    return null;
  }

  @Override
  public void setContextWordsArrayList(List<String> _contextWordsArrayList) {
    
  }

  
}
