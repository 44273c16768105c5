package com.obreren.dglight.exceptions;

public class ValsaTixClientException extends SdkBaseException {
    private static final long serialVersionUID = 1L;

    /**
     * Constructs a new {@code ValsaTixClientException} with the specified message and
     * cause.
     *
     * @param message The detail message describing this exception.
     * @param t       The throwable that caused this exception, or null if this
     *                exception was not caused by another throwable.
     */
    public ValsaTixClientException(String message, Throwable t) {
        super(message, t);
    }

    /**
     * Constructs a new {@code ValsaTixClientException} with the specified message.
     *
     * @param message The detail message describing this exception.
     *
     */
    public ValsaTixClientException(String message) {
        super(message);
    }

    /**
     * Constructs a new {@code ValsaTixClientException} the specified throwable that caused this exception.
     *
     * @param t The throwable that caused this exception, or null if this
     *          exception was not caused by another throwable.
     *
     */
    public ValsaTixClientException(Throwable t) {
        super(t);
    }


    public boolean isRetryable() {
        return true;
    }
}
