/*
 * Declares one operation that returns token markers for names found in a record.
 */
package com.obreren.ml.namesDetection;

import com.obreren.interfaces.TokenMarker;

import java.util.List;

public interface NamesDetector {
	List<TokenMarker> detectNames(String inputRecord);
}
