/*
 * Checked exception for encryption failures; the constructors taking an int code pass only the
 * message or the cause on to Exception.
 */
package com.obreren.encryption.exceptions;

public class EncryptionException extends Exception {
	private static final long serialVersionUID = 1L;
	int exceptionCode;

	public EncryptionException(int code, String msg) {
		super(msg);
	}

	public EncryptionException(int code, Throwable cause) {
		super(cause);
	}

	public EncryptionException(String msg, Throwable cause) {
		super(msg, cause);
	}

}
