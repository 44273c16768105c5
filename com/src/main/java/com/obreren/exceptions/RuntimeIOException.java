/*
 * Unchecked wrapper that keeps the IOException typed, so getWrappedException returns it without a
 * cast from getCause.
 */
package com.obreren.exceptions;

import java.io.IOException;

public class RuntimeIOException extends RuntimeException {

	private final IOException wrappedException;

	public RuntimeIOException(IOException ioEx) {
		super(ioEx);
		wrappedException = ioEx;
	}

	public RuntimeIOException(String msg, IOException ioEx) {
		super(msg, ioEx);
		wrappedException = ioEx;
	}

	public java.io.IOException getWrappedException() {
		return wrappedException;
	}
}
