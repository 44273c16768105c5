package com.renralia.securedata.enterprise;

/**
 * Constant values, resolved by the native library. This is the first class any enterprise use
 * touches, so it loads the library: from the file named by the system property
 * "renralia.native.lib" when set, else "renraliasdk" from java.library.path.
 */
class ConstantsNative
{
    static {
        String lib = System.getProperty("renralia.native.lib");
        if (lib != null)
            System.load(lib);
        else
            System.loadLibrary("renraliasdk");
    }

    static native int DIGEST_MD5();
    static native int DIGEST_SHA1();
    static native int DIGEST_SHA224();
    static native int DIGEST_SHA256();
    static native int DIGEST_SHA384();
    static native int DIGEST_SHA512();
    static native int SECURE_FILE_VERSION_1();
    static native int SECURE_FILE_VERSION_2();
    static native int VE_IBSE_AES_EMES();
    static native int VE_IBSE_AES_CBC();
}
