/*
 * Checked exception for encryption failures; each constructor hands its int code, message and/or
 * cause straight to ProtectionException, which stores the code.
 */
package com.obreren.mask.DMEExceptions;

public class EncryptionException extends ProtectionException {

	private static final long serialVersionUID = 1L;
	public EncryptionException(int exceptionCode, String message) {
		super(exceptionCode, message);
	}

	public EncryptionException(int exceptionCode, Throwable cause) {
		super(exceptionCode, cause);
	}

	public EncryptionException(int exceptionCode , String message, Throwable cause) {
		super(exceptionCode, message, cause);
	}

}
