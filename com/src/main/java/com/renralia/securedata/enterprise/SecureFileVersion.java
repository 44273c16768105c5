package com.renralia.securedata.enterprise;

public enum SecureFileVersion
{
    VERSION_1,
    VERSION_2;

    int nativeValue()
    {
        return this == VERSION_1 ? LibraryContextNative.SECURE_FILE_VERSION_1
                                 : LibraryContextNative.SECURE_FILE_VERSION_2;
    }
}
