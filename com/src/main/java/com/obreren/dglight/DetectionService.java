/*
 * Wraps what DetectionUtil finds in the text with the given engine in a DgDetectionResult.
 */
package com.obreren.dglight;

import com.obreren.dglight.interfaces.DetectionResult;
import com.obreren.dglight.returnobjects.DgDetectionResult;
import com.obreren.dglight.util.DetectionUtil;
import com.obreren.discover.DiscoveryEngine;

public class DetectionService {

	public static DetectionResult detectSensitiveData(String inputText, DiscoveryEngine de) {
		try {
			DgDetectionResult dr = new DgDetectionResult();
			dr.setSensitiveData(DetectionUtil.detectSensitiveData(de, inputText));
			return dr;
		} catch (Exception e) {
			// Any failure is printed and turned into a null result, so callers must check for
			// null.
			e.printStackTrace();
			return null;
		}
	}
}
