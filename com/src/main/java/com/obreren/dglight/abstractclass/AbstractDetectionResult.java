/*
 * Base detection result whose getSensitiveDataInfo yields null, not an empty list, unless a
 * subclass overrides it.
 */
package com.obreren.dglight.abstractclass;

import com.obreren.dglight.interfaces.DetectionResult;
import com.obreren.dglight.returnobjects.SensitiveData;

import java.util.List;

public abstract class AbstractDetectionResult implements DetectionResult {
	@Override
	public List<SensitiveData> getSensitiveDataInfo() {
		return null;
	}
}
