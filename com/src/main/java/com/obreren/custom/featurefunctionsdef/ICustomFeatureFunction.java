package com.obreren.custom.featurefunctionsdef;

import java.io.Serializable;
import java.util.ArrayList;

public interface ICustomFeatureFunction extends Serializable {
    
/*
 * Evaluates the feature function for the labels yi and yi-1,
 * the input sequence xbar and the position i.
*/
	public abstract double f(CustomFeatureFunctionParams params);
	
	public abstract void clearMaps();
	
	public abstract double getWeight();
	

	public abstract void setWeight(double weight);
	
	/**
	 * Get the context words associated with this function
	 * @return ArrayList<String>
	 */
	public abstract ArrayList<String> getContextWordsArrayList();

	/**
	 * Set the context words associated with this function
	 * @param contextWordsArrayList
	 */
	public abstract void setContextWordsArrayList(ArrayList<String> contextWordsArrayList);
	
	/**
	 * Get the name of the feature function which would be output in the model
	 * @return String
	 */
	public abstract String getNameForPersistence();
	
	public abstract String getSensitiveType();
	
	public abstract void setSensitiveType(String sensitiveType);
	
}
