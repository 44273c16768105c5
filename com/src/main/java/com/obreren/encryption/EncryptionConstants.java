package com.obreren.encryption;

/**
 * DgPrefix holds the same text as Constant.DG_ENC_PREFIX.
 */
public class EncryptionConstants {

	/**
	 * Constants to wrap Encrypted data with a prefix and suffix
	 */
	public static final String DgPrefix = "dg_32&:1654";
	public static final String DgSuffix = "dg";

	public static final String DgPrefixSuffRegex = "^(dg_32&:1654.*)(.*dg)$";

	public static final String DgEnginePrefix = "dg_25&:1184";

}
