package com.obreren.crf.contextonly.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;

import java.util.HashMap;
import java.util.List;

/**
 * This class returns 1 if the context word is found (ignoring case)
 * within the word sequence.
 */
public class F1ContextWordOnly1Master implements IFeatureFunction {

  private HashMap<String, Boolean> hashDigitsFind = new HashMap<String, Boolean>();
  private HashMap<String, Boolean> hashDashFind = new HashMap<String, Boolean>();
  private String contextWord = "";
  private String sensitiveType = "";
  private double weight = 0.0d;

  /**
   * Constructor: 
   *
   * @param _contextWord              String
   * @param _sensitiveType            String
   */
  public F1ContextWordOnly1Master(String _contextWord, String _sensitiveType) {
    this.setContextWord(_contextWord);
    this.setSensitiveType(_sensitiveType);
  }

  @Override
  public double f(FeatureFunctionParams ffparams) {

    // Fire only if yi is the same as sensitiveType
    if (ffparams.yi.equals(this.getSensitiveType())) {
      // The whole sequence is scanned, including the current word, ignoring case. A null
      // contextWord never matches, but a null entry in xbar throws.
      for(int i = 0; i < ffparams.xbar.length; i++) {
        if(ffparams.xbar[i].equalsIgnoreCase(this.getContextWord())) {
          return 1.0d;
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
   * @return the contextWord
   */
  public String getContextWord() {
    return contextWord;
  }

  /**
   * @param contextWord the contextWord to set
   */
  public void setContextWord(String contextWord) {
    this.contextWord = contextWord;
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
    // The name prefix is fixed rather than taken from getClass().
    return "FContextOnly1Master_" + this.getSensitiveType() + "_" + this.getContextWord();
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
