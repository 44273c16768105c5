package com.obreren.keyvaluestore;

import com.obreren.adapters.TransformationMetadata;

/**
 * Store that returns a consistent value for a token and type key.
 */
public interface IConsistentMaskingStore {

	// Get consistent value
	String getConsistentValue(String tokenString, String tokenTypeKey, TransformationMetadata tmeta);

	// Close the store connection
	boolean closeCMStore();

}
