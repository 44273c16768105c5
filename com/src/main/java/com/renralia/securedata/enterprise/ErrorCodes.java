/*
 * Defines the package's integer error codes as named constants. Related conditions share a numeric
 * block, such as 1650 to 1653 for client certificate problems and 1850 to 1854 for the HV group.
 */
package com.renralia.securedata.enterprise;

/**
 * Fields declared in an interface are implicitly public, static and final, so a class implementing
 * it can use these names unqualified. As compile-time constants, their values are inlined into the
 * code that uses them, so changing a value requires recompiling those users.
 */
public interface ErrorCodes {
    /**
     * Values are sparse rather than sequential: after 2 the next value is 8, so a constant's place
     * in this list says nothing about its number. The compiler does not reject two names with the
     * same value, so uniqueness has to be kept by hand.
     */
    public static final int ERROR_GENERAL = 1;
    public static final int ERROR_UNIMPLEMENTED = 2;
    public static final int ERROR_NULL_ARG = 8;
    public static final int ERROR_NON_NULL_ARG = 9;
    public static final int ERROR_INVALID_INPUT = 17;
    public static final int ERROR_INVALID_INPUT_LENGTH = 18;
    public static final int ERROR_BUFFER_TOO_SMALL = 22;
    public static final int ERROR_INVALID_PARAMS = 31;
    /**
     * The FPE length codes take 76 and 77, and the EFPE key number code takes 79, leaving 78
     * unassigned here.
     */
    public static final int ERROR_FPE_INPUT_LENGTH_ZERO = 76;
    public static final int ERROR_FPE_INPUT_LENGTH_TOO_SHORT = 77;
    public static final int ERROR_TOO_SHORT_FOR_EFPE_KEYNUM = 79;
    public static final int ERROR_INVALID_ALGORITHM = 557;
    public static final int ERROR_CANNOT_VERIFY_CERT = 571;
    public static final int ERROR_NETWORK_CONNECT = 572;
    public static final int ERROR_INPUT_DOES_NOT_MATCH_FORMAT = 679;
    public static final int ERROR_INPUT_OUT_OF_RANGE = 680;
    /**
     * From 1500 on, codes fall in blocks starting on round values (1500, 1600, 1700), each
     * followed by consecutive increments, such as 1601 through 1608 after 1600.
     */
    public static final int ERROR_LOGIC = 1500;
    public static final int ERROR_INVALID_ARG = 1600;
    public static final int ERROR_NO_POLICY = 1601;
    public static final int ERROR_INVALID_ENCODING = 1602;
    public static final int ERROR_INVALID_BOOLEAN_ARG = 1603;
    public static final int ERROR_INVALID_KEYNUM = 1604;
    public static final int ERROR_INVALID_BUFFER_SIZE = 1605;
    public static final int ERROR_INSUFFICIENT_BUFFER_SIZE = 1606;
    public static final int ERROR_NULL_LIB_CTX_ARG_IN_CREATE = 1607;
    public static final int ERROR_INVALID_AUTH_ARGS = 1608;
    /**
     * The client certificate codes start at 1650, midway through the 1600 block, rather than
     * continuing from 1608.
     */
    public static final int ERROR_CLIENTCERT_INVALID_RESOURCE = 1650;
    public static final int ERROR_CLIENTCERT_STORE_NOT_FOUND = 1651;
    public static final int ERROR_CLIENTCERT_NO_MATCHING_CERT = 1652;
    public static final int ERROR_CLIENTCERT_TIME_INVALID = 1653;
    public static final int ERROR_USAGE = 1700;
    public static final int ERROR_MISSING_DEFAULTS = 1701;
    public static final int ERROR_UNEXPECTED_PARAMS_VERSION = 1702;
    public static final int ERROR_UNEXPECTED_OP_PHASE = 1703;
    public static final int ERROR_INVALID_FPE_MODE = 1704;
    public static final int ERROR_INVALID_AES_MODE = 1705;
    public static final int ERROR_UNSUPPORTED_FOR_ACCESS_OBJ = 1706;
    public static final int ERROR_UNEXPECTED_OBJECT_TYPE = 1707;
    public static final int ERROR_UNSUPPORTED_FOR_LIB_CTX = 1708;
    public static final int ERROR_UNSUPPORTED_FOR_AES = 1709;
    public static final int ERROR_INVALID_SECUREFILE_VERSION = 1710;
    public static final int ERROR_EFPE_FORMAT_REQUIRED = 1711;
    public static final int ERROR_UNSUPPORTED_FOR_EFPE = 1712;
    public static final int ERROR_INVALID_KEYNUM_ZERO = 1713;

    // kcw error codes
    public static final int ERROR_KCW_FAILED_TO_START = 1750;
    /**
     * Continues the block begun at 1750, so a new code in this group would take 1753.
     */
    public static final int ERROR_KCW_FAILED_TO_ADD_FPE = 1751;
    public static final int ERROR_KCW_NO_FPE_TO_PROCESS = 1752;

    // Hypervisor error codes
    public static final int ERROR_HV_INIT_FAILED = 1850;
    public static final int ERROR_HV_CREATE_FAILED = 1851;
    public static final int ERROR_HV_PROTECT_FAILED = 1852;
    public static final int ERROR_HV_ACCESS_FAILED = 1853;
    public static final int ERROR_HV_UNSUPPORTED_CODEPOINT = 1854;

    // Identity Object Error
    public static final int ERROR_NO_IDENTITY_OBJECT = 1900;
}
