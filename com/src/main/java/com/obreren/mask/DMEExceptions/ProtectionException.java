/*
 * Base checked exception that pairs an int code with the usual message and cause, passing the
 * message and cause to Exception.
 */
package com.obreren.mask.DMEExceptions;

public class ProtectionException extends Exception{

	private static final long serialVersionUID = 1L;
	/**
	 * Package-private with no getter, so only classes in this package can read the code directly.
	 */
	int exceptionCode;
	public ProtectionException(int exceptionCode, String message) {
		super(message);
		this.exceptionCode = exceptionCode;
	}
	
	public ProtectionException(int exceptionCode, Throwable cause) {
		super(cause);
		this.exceptionCode = exceptionCode;
	}

	public ProtectionException(int exceptionCode, String message, Throwable cause) {
		super(message,cause);
		this.exceptionCode = exceptionCode;
	}
}
