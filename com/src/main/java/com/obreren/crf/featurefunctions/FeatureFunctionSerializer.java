/*
 * Contract for turning a feature function into a single string.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.featurefunctionsdef.IFeatureFunction;

public interface FeatureFunctionSerializer {
  String serialize(IFeatureFunction ff);
}
