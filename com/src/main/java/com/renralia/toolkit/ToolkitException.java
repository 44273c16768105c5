package com.renralia.toolkit;

import com.renralia.securedata.enterprise.VeException;

/**
 * Denotes an Enterprise Security SDK C-Toolkit exception.
 *
 * See ErrorStrings3x for error messages.
 */
public class ToolkitException extends Exception implements ErrorStrings3x
{
    private int errorCode;

    ToolkitException(VeException ve)
    {
        // Uses the detailed message so the native error stack survives as text; the VeException is
        // not kept as the cause.
        super(ve.getDetailedMessage());

        // The error code is carried over unchanged from the VeException.
        errorCode = ve.getErrorCode();
    }

    /**
     * Creates a new ToolkitException with the specified error code and detail message.
     *
     * @param errorCode The error code to use for the exception.
     * @param message The detail message for the exception.
     */
    public ToolkitException(int errorCode, String message)
    {
        super(message);
        this.errorCode = errorCode;
    }

    /**
     * Creates a new ToolkitException with the specified error code and detail message.
     *
     * @param errorCode The error code to use for the exception.
     * @param message The detail message for the exception.
     */
    ToolkitException(long errorCode, String message)
    {
        super(message);
        // A narrowing cast keeps only the low 32 bits, so values outside the int range change.
        this.errorCode = (int) errorCode;
    }

    /**
     * See the description of the getErrorCode method in the VeException class.
     *
     */
    public int getErrorCode()
    {
        // Codes from the int constructor are returned as given.
        return errorCode;
    }
}
