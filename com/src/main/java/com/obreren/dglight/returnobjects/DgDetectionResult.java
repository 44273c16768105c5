package com.obreren.dglight.returnobjects;

import com.obreren.dglight.interfaces.DetectionResult;

import java.util.List;

/**
 * Result of a detection.<br>
 * List of sensitive type which were detected.
 *  
 */
public class DgDetectionResult implements DetectionResult {
	
	/**
	 * Holds the list reference as given. It is null until setSensitiveData is called.
	 */
	private List<SensitiveData> sensitivetokens;

	@Override
	public List<SensitiveData> getSensitiveDataInfo() {
		return sensitivetokens;
	}

	/**
	 * Sets the sensitive data tokens
	 */
	public void setSensitiveData(List<SensitiveData> sensitivetokens) {
		this.sensitivetokens = sensitivetokens;
	}
}
