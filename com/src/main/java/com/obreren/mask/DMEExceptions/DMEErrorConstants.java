package com.obreren.mask.DMEExceptions;

/**
 * This enumeration lists all the error codes and messages that can be generated from DME
 *
 */
public enum DMEErrorConstants {
	/**
	 * Codes run from 5000 to 5003 and are distinct. Each constant pairs one code with a fixed
	 * message, read through the accessors below.
	 */
	MASKER_NOT_REGISTERED(5000, "Specified masking option is not registered with Masking Engine"),
	MASKING_FAILED(5001, "Masking failed"),
	GENERAL_ENCRYPTION_MARKER_NULL(5002, "GeneralEncryptionMarker's value is null"),
	NULL_ENCRYPTION_OBJECT(5003, "Encryption object passed to DME is null.");
	
	private final Integer errorCode;
	private String errorMessage;
	
	DMEErrorConstants(Integer error_code, String error_string){
		this.errorCode = error_code;
		this.errorMessage = error_string;
	}
	
	public Integer errorCode(){
		return this.errorCode;
	}
	
	public String errorMessage(){
		return this.errorMessage;
	}
	
}
