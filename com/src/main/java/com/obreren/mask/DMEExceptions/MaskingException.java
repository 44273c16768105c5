/*
 * Checked exception for masking failures; every constructor forwards its int code and its message
 * and/or cause to ProtectionException, where the code is kept.
 */
package com.obreren.mask.DMEExceptions;

public class MaskingException extends ProtectionException {
	private static final long serialVersionUID = 1L;
	public MaskingException(int exceptionCode, String message) {
		super(exceptionCode, message);
	}

	public MaskingException(int exceptionCode, Throwable cause) {
		super(exceptionCode, cause);
		
	}

	public MaskingException(int exceptionCode, String message, Throwable cause) {
		super(exceptionCode, message, cause);
	}

}
