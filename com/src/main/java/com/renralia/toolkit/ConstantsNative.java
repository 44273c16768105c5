/*
 * Exposes the SDK's constant values through native static getters, so each value comes from the
 * loaded native library when called rather than being compiled into Java. The static initializer
 * loads that library on first use of the class, before any of these methods can link. String
 * getters give FPE format names and auth method names. Long getters give context flags, charsets,
 * library and file versions, modes, Base64 options, AES algorithms, digests, client-id fields and
 * error codes.
 */
package com.renralia.toolkit;

/**
 * Constant values.
 */
class ConstantsNative
{
    // toolkit.LibraryContext reads these first when the toolkit is entered before the enterprise
    // API, so the native library is loaded here as well (same rule as the enterprise copy).
    static {
        // When this system property is set, it names the library file directly, and System.load
        // needs an absolute path for it. Otherwise System.loadLibrary searches java.library.path
        // for the platform-mapped name, for example librenraliasdk.so on Linux.
        String lib = System.getProperty("renralia.native.lib");
        if (lib != null)
            System.load(lib);
        else
            System.loadLibrary("renraliasdk");
    }

    /**
     * Each native method links on its first call, so a symbol missing from the loaded library
     * shows up then as UnsatisfiedLinkError, not when the class loads.
     */
    public static native String getFPE_FORMAT_LETTERS_NUMBERS();
    public static native String getFPE_FORMAT_SPECIFIED_FORMAT();
    public static native String getFPE_FORMAT_NUMBER();
    public static native String getFPE_FORMAT_CREDIT_CARD();
    public static native String getFPE_FORMAT_SSN();
    public static native String getFPE_FORMAT_DATE();
    public static native String getFPE_FORMAT_SPECIFIED_CHARS();
    public static native String getFPE_FORMAT_PACKED();
    public static native String getFPE_FORMAT_INTEGER();
    public static native String getFPE_FORMAT_CUSTOM();
    public static native String getFPE_FORMAT_SPECIFIED_IO();

    /**
     * These are string-valued, unlike the long-valued groups that follow.
     */
    public static native String getAUTH_METHOD_SHARED_SECRET();
    public static native String getAUTH_METHOD_USER_PASSWORD();
    public static native String getAUTH_METHOD_CLIENT_CERTIFICATE();

    /**
     * Context option flags: each getter returns a single long, and none are combined here.
     */
    public static native long LIB_CTX_NO_STORAGE();
    public static native long LIB_CTX_PASSWORD_PROTECTED_STORAGE();
    public static native long LIB_CTX_FILE_POLICY();
    public static native long LIB_CTX_DEBUG_MEMORY();
    public static native long LIB_CTX_ALLOW_WEAK_RANDOM_SEED();
    public static native long LIB_CTX_ALLOW_NON_HARDWARE_RNG();
    public static native long LIB_CTX_NO_POLICY();
    public static native long LIB_CTX_MEMORY_STORAGE();
    public static native long LIB_CTX_FPE_ALL_BITSIZES();
    public static native long LIB_CTX_SSLTRACE();
    public static native long LIB_CTX_NO_INTER_PROCESS_SYNC();

    public static native long CHARACTER_SET_STORED();
    public static native long CHARACTER_SET_ASCII();
    public static native long CHARACTER_SET_EBCDIC_500();
    public static native long CHARACTER_SET_EBCDIC_1047();

    public static native long LIBRARY_VERSION_VIBECRYPTO();
    public static native long LIBRARY_VERSION_VIBE();
    public static native long LIBRARY_VERSION_VIBEPROVIDERS();
    public static native long SECURE_FILE_VERSION_1();
    public static native long SECURE_FILE_VERSION_2();


    public static native long MODE_PROTECT();
    public static native long MODE_ACCESS();

    public static native long BASE64_NO_NEW_LINE();
    public static native long BASE64_NEW_LINE_LF();
    public static native long BASE64_NO_ERROR_CHECK();

    public static native long IBSE_AES_EMES();
    public static native long IBSE_AES_CBC();
    public static native long VE_IBSE_AES_EMES();
    public static native long VE_IBSE_AES_CBC();

    public static native long DIGEST_MD5();
    public static native long DIGEST_SHA1();
    public static native long DIGEST_SHA224();
    public static native long DIGEST_SHA256();
    public static native long DIGEST_SHA384();
    public static native long DIGEST_SHA512();
    public static native long DIGEST_SHA1GEN();

    public static native long CLIENT_ID_PRODUCT();
    public static native long CLIENT_ID_OPERATING_SYSTEM();
    public static native long CLIENT_ID_DEVICE();

    /**
     * Error codes come back as long, but ToolkitException stores an int, and its long constructor
     * narrows with a cast that keeps only the low 32 bits; for example, 4294967297 becomes 1.
     */
    public static native long ERROR_GENERAL();
    public static native long ERROR_NULL_ARG();
    public static native long ERROR_INVALID_INPUT();
    public static native long ERROR_INVALID_INPUT_LENGTH();
    public static native long ERROR_BUFFER_TOO_SMALL();
    public static native long ERROR_INVALID_PARAMS();
    public static native long ERROR_FPE_INPUT_LENGTH_ZERO();
    public static native long ERROR_FPE_INPUT_LENGTH_TOO_SHORT();
    public static native long ERROR_CANNOT_VERIFY_CERT();
    public static native long ERROR_NO_IDENTITY_OBJECT();
}
