/*
 * Contract for the per-token step: given the original token and a freshly masked value, it returns
 * the value to use, which a consistent store may replace with an earlier one.
 */
package com.obreren.mask.methods;

import com.obreren.adapters.TransformationMetadata;

import org.apache.log4j.Logger;

public interface MaskingAlgorithm {
	public String getMask(String tokenToReplace, String maskedValue,
			TransformationMetadata tMetaData) throws Exception;
	
	public void setLogger(Logger logger);
}
