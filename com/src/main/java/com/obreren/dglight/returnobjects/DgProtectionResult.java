package com.obreren.dglight.returnobjects;

import com.obreren.dglight.interfaces.ProtectionResult;

import java.util.List;

/**
 * Contains the result of a protection.<br>
 * Property sensitivetokens contains the list SensitiveData after protection.<br>
 * Property protectedData contains the protected data.
 *  
 */
public class DgProtectionResult implements ProtectionResult {

	/**
	 * Both fields are null until set, and the getters return the stored references directly.
	 */
	private List<SensitiveData> sensitivetokens;
	private String protectedData;

	@Override
	public List<SensitiveData> getSensitiveDataInfo() {
		return sensitivetokens;
	}

	@Override
	public String getProtectedData() {
		return this.protectedData;
	}

	public void setSensitiveDataInfo(List<SensitiveData> sensitivetokens) {
		this.sensitivetokens = sensitivetokens;
	}

	public void setProtectedData(String protectedData) {
		this.protectedData = protectedData;
	}
}
