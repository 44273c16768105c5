/*
 * Holds a two-level map of model parameters, string keys to string-keyed value maps; the
 * constructor and setter keep the given map itself, so a caller's later changes show through the
 * getter.
 */
package com.obreren.ml.svmlr.beans;

import java.util.Map;

public class DgVocabParams {
  // data members
  private Map<String,  Map<String, Object>> modelParameters;
  
  public DgVocabParams(Map<String,  Map<String, Object>> modelParamteters) {
    this.modelParameters = modelParamteters;
  }

  public Map<String,  Map<String, Object>> getModelParameters() {
    return modelParameters;
  }

  public void setModelParameters(Map<String,  Map<String, Object>> modelParamteters) {
    this.modelParameters = modelParamteters;
  }
}
