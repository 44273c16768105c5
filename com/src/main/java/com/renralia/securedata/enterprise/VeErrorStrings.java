/*
 * Message texts that the enterprise exception type inherits by implementing this interface. As
 * interface fields, each is implicitly public static final and a compile-time String constant.
 * They come in three shapes: complete sentences used as they stand, prefixes ending in ": " or
 * "limit of " that a caller completes by appending a name or number, and templates holding %s or
 * %d for String.format.
 */
package com.renralia.securedata.enterprise;

/**
 * Error strings for the VeException class.
 */
interface VeErrorStrings
{
    String NoDetailsAvailable = "No additional details are available.";
    String LibraryContextUsedAfterDelete = "This LibraryContext object cannot be used because its delete method has already been called.";
    String LibraryContextInstantationFailed = "Failed to instantiate LibraryContext object.";
    String CouldNotGetErrorDetails = "Unable to get error details.";
    String PolicyIsRequired = "Expected either a policy URL or a policy file path.";
    String LogicError = "Internal error. Please report all details to Voltage Support.";
    /**
     * Prefix: the caller's detail follows the colon and space directly.
     */
    String CouldNotSetClientIdField = "Failed to set Client Identifier field: ";
    String MissingAuth = "Missing authentication information: expected a shared secret or a username/password pair.";
    /**
     * One prefix covers both the null case and the empty case, and the parameter name is appended.
     */
    String CannotBeNullOrEmpty = "Parameter value cannot be null or an empty string: ";
    String FailedToCreateDigest = "Failed to create the specified digest";
    /**
     * Prefix completed with a byte count; for example, appending 16 gives a message ending
     * "Specified byte length was: 16".
     */
    String InvalidLengthForInitialState = "The initial SHA1GEN state must be 20 bytes long. Specified byte length was: ";
    String InitialStateCannotBeNull = "The initial SHA1GEN state cannot be null.";
    String FailedToGetBase64Encode = "Failed to Base64 encode the input data";
    String FailedToGetBase64Decode = "Failed to Base64 decode the input data";

    String FailedToCreateSecureFile = "Failed to create SecureFile";
    String FailedToReadSecureFile = "Failed to read SecureFile";
    String FailedToGetSecureFileAccessList = "Failed to get SecureFile access list";

    String FailedToCreateFPEObjForProtect = "Failed to create new shared object for FPE protection operations.";
    String FailedToCreateFPEObjForAccess = "Failed to create new shared object for FPE access operations.";
    /**
     * Prefix ending in "limit of ", so appending the limit number, such as 10, completes the
     * sentence; the other three limit messages have the same shape.
     */
    String FPEProtectInstancesExceedsLimit = "Shared objects used for FPE protection operations exceeded limit of ";
    String FPEAccessInstancesExceedsLimit = "Shared objects used for FPE access operations exceeded limit of ";
    String FailedToCreateAESObjForProtect = "Failed to create new shared object for AES protection operations.";
    String FailedToCreateAESObjForAccess = "Failed to create new shared object for AES access operations.";
    String AESProtectInstancesExceedsLimit = "Shared objects used for AES protection operations exceeded limit of ";
    String AESAccessInstancesExceedsLimit = "Shared objects used for AES access operations exceeded limit of ";

    /**
     * The pieces are joined at compile time into one constant, and the embedded newline splits it
     * across two lines when printed. It takes no arguments.
     */
    String ClientIdProductFieldViolatedCharConstraints =
            "The Client Identifier product field can contain only letters, digits, and specific special chars: . ( ) { } [ ] - _\n" +
            "Note that it cannot contain spaces. These constraints apply to both the name and version.";
    /**
     * Template: %s takes the field name through String.format. Unlike the product rule above, this
     * one allows the space character.
     */
    String ClientIdFieldViolatedCharConstraints =
            "The Client Identifier %s field can only contain printable ASCII characters, including the space character.\n" +
            "Note that control codes such as carriage return, line feed, and tab, are not allowed. These constraints apply to both the name and version.";
    /**
     * Template with %s for the field name and %d for the limit; for example, the arguments
     * "device" and 64 give "...device field length exceeded allowed limit of 64."
     */
    String ClientIdFieldViolatedLengthConstraints =
            "The Client Identifier %s field length exceeded allowed limit of %d.";

    /**
     * Prefixes like the ones above, completed by appending the offending parameter name.
     */
    String MustBeGreaterThanZero = "Parameter value must be greater than zero: ";
    String CannotBeNull = "Parameter value cannot be null: ";

    String FailedToSetFormat = "Failed to set an FPE format before calling the method FPE.Builder.build.";
    String FailedToSetSignerIdentityForSFVersion1 = "Failed to set signer identity when creating a SecureFile Version 1 protected file.";
    String InsufficientArgsForDataRanges = "Encountered fewer than two data values to be protected or accessed.";
    String FailedToGetAESCiphertextIdentity = "Failed to get identity from AES ciphertext.";
    String FailedToSetDefaultIdentityTime = "Failed to set default identity time.";
    String FailedToAddFPEToKeyWarmer = "Failed to add FPE key information to the Key Cache Warmer.";
    String FailedToStartKeyWarmer = "Failed to start the Key Cache Warmer.";

}
