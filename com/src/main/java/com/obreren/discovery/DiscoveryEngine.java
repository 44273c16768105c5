/*
 * Declares static JNI methods with no Java body: each takes a tweak and an input string, plus
 * either a long key handle (returning a long) or an API key string (returning a String).
 */
package com.obreren.discovery;

public class DiscoveryEngine {
    public static native long dgVariableLengthEncrypt(long keyHandle, String tweak, String indata);
    public static native long dgVariableLengthDecrypt(long keyHandle, String tweak, String indata);
    public static native long dgVariableLengthEncryptAllDigits(long keyHandle, String tweak, String indata);
    public static native long dgVariableLengthDecryptAllDigits(long keyHandle, String tweak, String indata);
    public static native String dgVariableLengthEncryptFPE(String apiKey, String tweak, String indata);
    public static native String dgVariableLengthDecryptFPE(String apiKey, String tweak, String indata);
    public static native String dgTest(String apiKey, String tweak, String indata);
}
