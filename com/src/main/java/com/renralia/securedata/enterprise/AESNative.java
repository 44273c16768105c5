package com.renralia.securedata.enterprise;

import com.renralia.toolkit.ToolkitException;

/**
 * Holds the pointer to one native AES object. Flags fix its direction at creation: 1 for protect,
 * 0 for access.
 */
class AESNative
{
    /**
     * Zero means no native object; delete resets it. Marked transient so it is left out of
     * serialization.
     */
    private transient long nativeAesPtr = 0;

    /**
     * Creates the native AES object from the supplied library context and authentication data.
     *
     * @param lcn              The native library.
     * @param flags            Whether or not this is a protect or access request.
     * @param algorithm        The AES algorithm to use.
     * @param identity         The data identity to use.
     * @param sharedSecret     The shared secret to use.
     * @param username         The username to use.
     * @param password         The password to use.
     * @param clientCertificatePath The path to the client certificate.
     * @param clientCertificatePassword The password for the client certificate.
     * @throws VeExceptionNative Perform AES error.
     */
    public AESNative(LibraryContextNative lcn,
                     int flags,
                     long algorithm,
                     String identity,
                     String sharedSecret,
                     String username,
                     String password,
                     String clientCertificatePath,
                     String clientCertificatePassword) throws VeExceptionNative {
        // The native object belongs to this instance and is released only by delete.
        nativeAesPtr = createAES(lcn.getNativePtr(),
                flags, algorithm, identity, sharedSecret,
                username, password,
                clientCertificatePath, clientCertificatePassword);
    }

    /**
     * Creates the native pre-4 AES object from the supplied library context, initial vector and
     * authentication data.
     *
     * @param lcn              The native library.
     * @param flags            Whether or not this is a protect or access request.
     * @param algorithm        The AES algorithm to use.
     * @param iv               The AES initial vector.
     * @param identity         The data identity to use.
     * @param sharedSecret     The shared secret to use.
     * @param username         The username to use.
     * @param password         The password to use.
     * @param clientCertificatePath The path to the client certificate.
     * @param clientCertificatePassword The password for the client certificate.
     * @throws VeExceptionNative Perform AES error.
     */
    public AESNative(LibraryContextNative lcn,
                     int flags,
                     long algorithm,
                     byte[] iv,
                     String identity,
                     String sharedSecret,
                     String username,
                     String password,
                     String clientCertificatePath,
                     String clientCertificatePassword) throws VeExceptionNative {
        String authMethodName = null;
        String authMethodData = null;

        // Convert the authentication settings into the method name and data used by the pre-4 native call.

        try {
            // Only one method is used, checked in this order: shared secret, then username with
            // password, then certificate path with its password.
            if (sharedSecret != null) {
                authMethodName = com.renralia.toolkit.LibraryContext.getAUTH_METHOD_SHARED_SECRET();
                authMethodData = sharedSecret;
            } else if (username != null && password != null) {
                authMethodName = com.renralia.toolkit.LibraryContext.getAUTH_METHOD_USER_PASSWORD();
                // Joined with a colon, e.g. u1 and pw1 give u1:pw1.
                authMethodData = String.format("%s:%s", username, password);
            } else if (clientCertificatePath != null && clientCertificatePassword != null) {
                authMethodName = com.renralia.toolkit.LibraryContext.getAUTH_METHOD_CLIENT_CERTIFICATE();
                authMethodData = String.format("%s:%s", clientCertificatePath, clientCertificatePassword);
            }

        } catch (ToolkitException te) {
            // Continue without authentication method information.
        }

        // If no method matched, or the lookup threw, both the method name and the data are null
        // here.
        nativeAesPtr = createPre4AESWithIV(lcn.getNativePtr(), flags, algorithm,
                iv, identity, authMethodName, authMethodData);
    }

    /**
     * Destroys the underlying native AES object.
     */
    public void delete() {
        // Cleared after destroying, so this instance no longer holds the freed address.
        destroyAES(nativeAesPtr);
        nativeAesPtr = 0;
    }

    /**
     * Returns the result of an AES protect operation on the supplied data.
     *
     * @param plaintext AES plaintext to be protected.
     * @return AES ciphertext.
     * @throws VeExceptionNative Perform AES error.
     */
    public byte[] protect(byte[] plaintext) throws VeExceptionNative {
        return protect(nativeAesPtr, plaintext);
    }

    /**
     * Returns the result of an AES access operation on the supplied data.
     *
     * @param ciphertext AES ciphertext to be accessed.
     * @return Plaintext data.
     * @throws VeExceptionNative Perform AES error.
     */
    public byte[] access(byte[] ciphertext) throws VeExceptionNative {
        return access(nativeAesPtr, ciphertext);
    }

    /**
     * The native routines take the raw pointer; the public wrappers pass nativeAesPtr.
     */
    private native long createAES(long aesc,
                                  int flags,
                                  long algorithm,
                                  String identity,
                                  String sharedSecret,
                                  String username,
                                  String password,
                                  String clientCertificatePath,
                                  String clientCertificatePassword);

    private native long createPre4AESWithIV(long aesc,
                                    int flags,
                                    long algorithm,
                                    byte[] iv,
                                    String identity,
                                    String authMethodName,
                                    String authMethodData);

    private native void destroyAES(long aesPtr);

    private native byte[] protect(long aesPtr, byte[] plaintext);
    private native byte[] access(long aesPtr, byte[] ciphertext);
}
