package com.renralia.securedata.enterprise;

/**
 * Denotes an Enterprise Security SDK for Java exception.
 *
 * See VeErrorStrings for error messages.
 */
public class VeException extends Exception implements VeErrorStrings
{
    /**
     * Default code when no error code is passed in; native-backed exceptions overwrite it.
     */
    private int errorCode = 1;
    private String errorStack = null;

    VeException(String description)
    {
        super(description);
    }

    VeException(String description, Throwable cause)
    {
        super(description, cause);
    }

    VeException(String description, int errorCode, Throwable cause)
    {
        super(description, cause);
        this.errorCode = errorCode;
    }

    /**
     * Creates a wrapped message which will become the actual exception message returned
     * by getMessage.
     */
    VeException(String description, VeExceptionNative e, LibraryContext libCtx)
    {
        // The call to super must come first, so the message is built in a static helper.
        super(createWrappedMessage(description, e));

        errorCode = e.getErrorCode();
        errorStack = e.getErrorStack();
    }

    /**
     * A null description yields the native message alone, with no "null: " prefix.
     */
    private static String createWrappedMessage(String description,
                                               VeExceptionNative e)
    {
        if (description != null)
            return description + ": " + e.getMessage();
        return e.getMessage();
    }

    /**
     * Returns the error code of the exception.
     */
    public int getErrorCode()
    {
       return errorCode;
    }

    /**
     * Returns the message with details.
     *
     * <p> If an error stack is available, it is appended to the message;
     * otherwise, only the message is returned.
     */
    public String getDetailedMessage()
    {
        // Only the native-backed constructor sets errorStack, so other instances return the plain
        // message.
        if (errorStack != null)
            return getMessage() + "\nDetails: " + errorStack;
        return getMessage();
    }

}
