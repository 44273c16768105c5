package com.obreren.encryption;

import com.obreren.interfaces.TokenMarker;

import java.util.List;

/**
 * 
 * Interface for Encryption library.
 * 
 */
public interface Encrypt {

	// Default APIs
	public String encryptData(String inputString);

	public void setEncryptionKey(String encApiID);

	// Context APIs
	public String encryptData(String inputData, boolean prefixSuffix);

	/**
	 * Callers must handle a plain Exception; no narrower failure type is declared.
	 */
	public List<TokenMarker> matchAndEncryptSensitiveData(String inputData) throws Exception;

	// Default APIs
	public void setCipher(String cipherType) throws Exception;

}
