package com.obreren.crf.contextonly.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class returns 1 if one of the patterns matches the words around the current word and all of the
 * context words are found within the word sequence.
 */
public class CopyOfF6AllPatternsContextAndedAllWordsOnly1Master implements IFeatureFunction {

  private HashMap<String, Boolean> hashDigitsFind = new HashMap<String, Boolean>();
  private HashMap<String, Boolean> hashDashFind   = new HashMap<String, Boolean>();
  private HashMap<String, String>  contextWords   = new HashMap<String, String>();
  private ArrayList<Integer>        noOfWordsInPatterns = new ArrayList<Integer>();
  private String                   sensitiveType = "";
  private ArrayList<Pattern>       patterns    = new ArrayList<Pattern>();
  private double                   weight;

  /**
   * Constructor with params context words map, sensitive type, patterns map and number of words in each pattern
   *
   * @param _contextWords                  HashMap<String, String>
   * @param _sensitiveType                 String
   * @param _sensitiveTypeToPatternsMap    HashMap<String, ArrayList<Pattern>>
   * @param _noOFWordsInPattern            ArrayList<Integer>
   */
  public CopyOfF6AllPatternsContextAndedAllWordsOnly1Master(HashMap<String, String> _contextWords, String _sensitiveType,
                                          HashMap<String, ArrayList<Pattern>> _sensitiveTypeToPatternsMap,
                                          ArrayList<Integer> _noOFWordsInPattern) {

    this.setContextWords(_contextWords);
    this.setSensitiveType(_sensitiveType);
    // Patterns are looked up by sensitive type. With no entry, patterns is null and f throws on
    // patterns.size().
    this.setPatterns(_sensitiveTypeToPatternsMap.get(_sensitiveType));
    this.setNoOfWordsInPattern(_noOFWordsInPattern);
  }

  @Override
  public double f(FeatureFunctionParams ffparams) {

    // Fire only if yi is the same as sensitiveType
    if (ffparams.yi.equals(this.getSensitiveType())) {

      String xi = ffparams.xbar[ffparams.i];
      for (int index = 0; index < patterns.size(); index++) {

        Pattern pDigits = patterns.get(index);
        // noOfWordsInPatterns runs parallel to patterns and needs at least as many entries.
        int noOfWordsInPattern = this.getNoOfWordsInPattern().get(index);
        boolean isyisensitive = false;
        String xbars = "";
        boolean windowFind = false;
        
        // Join the words of each window of noOfWordsInPattern words containing the current word
        if (noOfWordsInPattern >= 1) {
          // Window for pos covers i-pos to i+n-pos-1. With n=3 and i=5 the windows are 5..7, 4..6,
          // 3..5. Windows that cross either end are skipped. xbars ends up holding the last one
          // that fits, and stays "" if none fits.
          for (int pos = 0; pos < noOfWordsInPattern; pos++) {
            int beginIndexOffset = 0 - pos;
            int endIndexOffset = noOfWordsInPattern - pos - 1;
            System.out.println("endIndexoffset for pos " + pos + " is " + endIndexOffset);
            if ((ffparams.i + beginIndexOffset >= 0) && (ffparams.i + endIndexOffset < ffparams.xbar.length)) {
              xbars = "";
              for (int offsetPos = ffparams.i + beginIndexOffset; offsetPos <= (ffparams.i + endIndexOffset); 
                   offsetPos++) {
                // An empty word at the start of a window makes the next word join without a
                // leading space.
                if(xbars.equals("")){
                  xbars = ffparams.xbar[offsetPos];
                  System.out.println("Setting XBAR to " + ffparams.xbar[offsetPos]);
                }else{
                  xbars = xbars + " " + ffparams.xbar[offsetPos];
                  System.out.println("xbars has become " + xbars);
                }
              }
              windowFind = windowFind || pDigits.matcher(xbars).find();
            }

          }
        }

        // A fresh copy for each pattern lets removals count found words without altering the
        // shared contextWords.
        HashMap<String, String> copyOfContextWords = (HashMap<String, String>)contextWords.clone();
        int copySize = copyOfContextWords.size();
        
        Matcher           mDigits    = pDigits.matcher(xbars);
        boolean           digitsFind = windowFind || mDigits.find();
        
        System.out.println("Pattern is " + pDigits + "xbars is " + xbars + " digits find is " + digitsFind + "  no of words in pattern " + noOfWordsInPattern);

        if (digitsFind) {
          int matchCount = 0;

          // Fire once every context word has been found
          for(int i = 0; i < ffparams.xbar.length; i++) {
            // Lookup is exact and case-sensitive. Repeated words count once, since a key can be
            // removed only once. It returns 1 as soon as the last key goes. An empty contextWords
            // never fires, because size is checked only after a removal.
            if (copyOfContextWords.remove(ffparams.xbar[i]) != null) {
              if (copyOfContextWords.size() == 0){
                return 1.0d;
              }
              matchCount++;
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
    // Neither map is read by f.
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
    return this.getClass().getSimpleName() + "_" + this.getSensitiveType() + "_" + this.getContextWords() + "_" + this.getPatterns();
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
   * @return the noOfWordsInPattern
   */
  public ArrayList<Integer> getNoOfWordsInPattern() {
    return noOfWordsInPatterns;
  }

  /**
   * @param noOfWordsInPattern the noOfWordsInPattern to set
   */
  public void setNoOfWordsInPattern(ArrayList<Integer> noOfWordsInPattern) {
    this.noOfWordsInPatterns = noOfWordsInPattern;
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
