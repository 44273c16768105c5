/*
 * Contract for rebuilding a feature function from its serialized string.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.featurefunctionsdef.IFeatureFunction;

public interface FeatureFunctionDeserializer {
  IFeatureFunction deserialize (String serialized);
}
