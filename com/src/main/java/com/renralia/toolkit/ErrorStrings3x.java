/*
 * Messages for the legacy toolkit wrappers, inherited by ToolkitException through this interface.
 * The AES and FPE constructors throw them with ERROR_INVALID_INPUT. Entries ending in ": " are
 * prefixes, for example EncounteredNonNullIv followed by "VE_IBSE_AES_CBC".
 */
package com.renralia.toolkit;

/**
 * 3.x-specific error strings.
 */
interface ErrorStrings3x
{
    String CannotBeNull = "The value \"null\" is not allowed for parameter: ";
    String UnsupportedFlag = "An unsupported option was specified during LibraryContext creation: ";
    /**
     * Prefix: FPE appends the accepted charset names after it.
     */
    String UnsupportedEncoding = "An unsupported encoding was specified; the allowed encodings are: ";
    String UnsupportedFPEMode = "An invalid FPE mode was specified; expected MODE_PROTECT or MODE_ACCESS.";
    String UnsupportedAESMode = "An invalid AES mode was specified; expected MODE_PROTECT or MODE_ACCESS.";
    String InvalidSecureFileVersion = "An invalid SecureFile version was specified; expecting SECURE_FILE_VERSION_1 or SECURE_FILE_VERSION_2.";
    String UnsupportedDigestAlgorithmSHA1GEN = "The digest algorithm SHA1GEN is no longer supported; contact customer support.";
    String InvalidDigestAlgorithm = "An invalid digest algorithm was specified.";
    String InvalidAESAlgorithm = "An invalid AES algorithm was specified.";
    String EncounteredNonNullIv = "A non-null IV is not allowed for AES algorithm: ";
}
