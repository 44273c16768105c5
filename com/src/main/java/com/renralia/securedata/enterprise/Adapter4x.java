/*
 * Static helpers that pass a LibraryContext's native pointer to JNI routines and turn any
 * VeExceptionNative into a VeException with a fixed message. They also let callers outside the
 * package set the IV-specific AES builder options.
 */
package com.renralia.securedata.enterprise;

public class Adapter4x {
    public static String GetLastError(LibraryContext lc)
    {
        return lc.getErrorDetails();
    }

    // Need to use the 6 integer parameters to call the native routine.
    public static void SetDefaultIdentityTime(LibraryContext lc, int year, int month, int day,
                                              int hour, int min, int sec) throws VeException {
        try
        {
            // Each call passes the raw pointer taken from the context's native object, not the
            // LibraryContext itself.
            setDefaultIdentityTime(lc.getNativeContext().getNativePtr(),
                    year, month, day, hour, min, sec);
        }
        catch (VeExceptionNative ven)
        {
            // The native exception is chained as the cause, so callers can reach the native
            // details through getCause.
            throw new VeException("Failed to set default identity time.", ven, null);
        }
    }

    // Need to use the 3 parameters to call the native routine.
    public static void SetClientIdField(LibraryContext lc,
                                        long clientIdKey, String name, String value) throws VeException {
        try
        {
            setClientIdField(lc.getNativeContext().getNativePtr(),
                    clientIdKey, name, value);
        }
        catch (VeExceptionNative ven)
        {
            throw new VeException("Failed to set Client Identifier field: ", ven, null);
        }
    }

    // Reads the identity embedded in the AES ciphertext.

    public static String AESGetCiphertextIdentity(LibraryContext lc, byte[] ciphertext) throws VeException {
        String cipherIdentifier = null;

        try
        {
            cipherIdentifier = getAESCiphertextIdentity(lc.getNativeContext().getNativePtr(), ciphertext);
        }
        catch (VeExceptionNative ven)
        {
            throw new VeException("Failed to get identity from AES ciphertext.", ven, null);
        }

        // Returns whatever the native routine produced; on failure this line is never reached
        // because the exception is rethrown.
        return cipherIdentifier;
    }

    // Sets the pre4 specific algorithm and initial vector on an AES.Builder.
    public static void setPre4SpecificAESParams(AES.Builder builder, long algorithm, byte[] iv)
    {
        // The stored algorithm decides which AESNative constructor the AES pool uses. Only the
        // toolkit IBSE_AES_EMES or IBSE_AES_CBC values select the constructor that takes this IV.
        // A value outside the four known constants makes the builder's toString throw
        // RuntimeException.
        builder.setPre4SpecificParams(algorithm, iv);
    }

    // JNI Native routines

    private native static void setDefaultIdentityTime(long nativeContextPtr, int year, int month, int day,
                                                      int hour, int min, int sec)
            throws VeExceptionNative;

    private native static void setClientIdField(long nativeContextPtr, long clientIdKey, String name,
                                                      String value)
            throws VeExceptionNative;

    private native static String getAESCiphertextIdentity(long lc, byte[] ciphertext)
            throws VeExceptionNative;

}
