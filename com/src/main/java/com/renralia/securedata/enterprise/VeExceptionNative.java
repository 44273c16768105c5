/*
 * Carries a status code and an optional native error stack out of the C++ layer, with the message
 * built once in the constructor; the enterprise exception copies both fields through the getters
 * when it wraps one.
 */
package com.renralia.securedata.enterprise;

/**
 * Denotes an exception thrown from the native C++ libraries.
 */
class VeExceptionNative extends Exception
{
    private int errorCode = -1;

    private String errorStack = null;

    VeExceptionNative(int errorCode, String description, String errorStack)
    {
        super(String.format("C++ toolkit exception thrown; status code: %d; description: %s",
                            errorCode,
                            description));

        this.errorCode = errorCode;
        this.errorStack = errorStack;
    }

    public int getErrorCode()
    {
       return errorCode;
    }

    public String getErrorStack()
    {
        return errorStack;
    }

    public String getDetailedMessage()
    {
        // A null stack yields the plain message with no Details suffix.
        if (errorStack != null)
            return getMessage() + "\nDetails: " + errorStack;

        return getMessage();
    }

}
