package com.obreren.dglight.exceptions;

/**
 * Unchecked base of the client exceptions.
 */
public class SdkBaseException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public SdkBaseException(String message, Throwable t) {
		super(message, t);
	}

	public SdkBaseException(String message) {
		super(message);
	}

	public SdkBaseException(Throwable t) {
		super(t);
	}
}
