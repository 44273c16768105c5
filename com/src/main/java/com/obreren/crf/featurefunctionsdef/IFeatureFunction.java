/*
 * Contract for a serializable feature function: f scores a query, clearMaps resets cached state,
 * and each function carries a weight and a sensitive type.
 */
package com.obreren.crf.featurefunctionsdef;

import java.io.Serializable;
import java.util.List;

public interface IFeatureFunction extends Serializable {
	public double f(FeatureFunctionParams ffparams);
	public void clearMaps();
	public double getWeight();
	public void setWeight(double weight);
	public List<String> getContextWordsArrayList();
	public void setContextWordsArrayList(List<String> contextWordsArrayList);
	public String getSensitiveType();
}
