/*
 * Holds one native FPE object through a long handle obtained from createFPE, and forwards each
 * public call to a JNI method that takes that handle as its first argument. The expected order is:
 * construct, run operations, then call delete, which destroys the native object and zeroes the
 * handle.
 */
package com.renralia.securedata.enterprise;

class FPENative {

    /**
     * Zero means no native object is held. Marking the field transient keeps the raw handle out of
     * Java serialization.
     */
    private transient long nativeFpePtr = 0;

    /**
     * mode is passed through unchanged; the FPE pool passes 1 for protect instances and 0 for
     * access instances. A null libCtxNative throws a NullPointerException before any native call
     * is made.
     */
    public FPENative(LibraryContextNative libCtxNative, int mode,
                     String format, String identity, String sharedSecret,
                     String username, String password,
                     String clientCertificate, String clientPassword)
        throws VeExceptionNative {
        // If the native side throws VeExceptionNative, the constructor does not complete and the
        // caller receives no object.
        nativeFpePtr = createFPE(libCtxNative.getNativePtr(), mode,
                                  format,
                                  identity, sharedSecret,
                                  username, password,
                                  clientCertificate, clientPassword);
    }

    /**
     * Zeroing after destroyFPE means a second delete passes 0 to destroyFPE rather than the old
     * handle.
     */
    public void delete() {
            destroyFPE(nativeFpePtr);
            nativeFpePtr = 0;
    }

    /**
     * The key number is forwarded unchecked; FPE's plain protect passes 0, while
     * protectWithKeyNumber passes only values above zero.
     */
    public String protectWithKeyNumber(String plaintext, int keyNumber) throws VeExceptionNative {
        return protectWithKeyNumber(nativeFpePtr, plaintext, keyNumber);
    }

    public String access(String ciphertext) throws VeExceptionNative {
        return access(nativeFpePtr, ciphertext);
    }

    public String getFullIdentity() throws VeExceptionNative {
        return getFullIdentity(nativeFpePtr);
    }

    public String[] protectDataRanges(String[] plaintexts) throws VeExceptionNative {
        return protectDataRanges(nativeFpePtr, plaintexts);
    }

    public String[] accessDataRanges(String[] ciphertexts) throws VeExceptionNative {
        return accessDataRanges(nativeFpePtr, ciphertexts);
    }

    public int[] getKeyNumbers() throws VeExceptionNative {
        return getKeyNumbers(nativeFpePtr);
    }

    public int getCurrentKeyNumber() throws VeExceptionNative {
        return getCurrentKeyNumber(nativeFpePtr);
    }

    // helper methods, natively implemented in JNI

    private native long createFPE(long libCtxPtr, int mode,
                                   String format, String identity,
                                   String sharedSecret,
                                   String username, String password,
                                   String clientCertificate, String clientPassword);
    /**
     * These private natives overload the public method names and are distinguished by their
     * leading long handle parameter.
     */
    private native void destroyFPE(long objPtr);
    private native String protectWithKeyNumber(long CryptoOpPtr, String plaintext, int keyNumber);
    private native String access(long CryptoOpPtr, String ciphertext);
    private native String getFullIdentity(long CryptoOpPtr);
    private native String[] protectDataRanges(long CryptoOpPtr, String[] plaintexts);
    private native String[] accessDataRanges(long CryptoOpPtr, String[] ciphertexts);
    private native int[] getKeyNumbers(long CryptoOpPtr);
    private native int getCurrentKeyNumber(long CryptoOpPtr);
}
