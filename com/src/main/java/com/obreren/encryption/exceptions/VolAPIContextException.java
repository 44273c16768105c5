/*
 * Encryption exception that also keeps its own readable, settable int code next to the message or
 * cause it passes up.
 */
package com.obreren.encryption.exceptions;

public class VolAPIContextException extends EncryptionException {
	private static final long serialVersionUID = 1L;
	private int exceptionCode;

	public VolAPIContextException(int code, String msg) {
		super(code, msg);
		exceptionCode = code;
	}

	public VolAPIContextException(int code, Throwable cause) {
		super(code, cause);
		exceptionCode = code;
	}

	/**
	 * Leaves exceptionCode at 0 unless setExceptionCode is called afterwards.
	 */
	public VolAPIContextException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public void setExceptionCode(int exceptionCode) {
		this.exceptionCode = exceptionCode;
	}

	public int getExceptionCode() {
		return exceptionCode;
	}
}
