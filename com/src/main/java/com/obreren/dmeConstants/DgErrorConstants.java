package com.obreren.dmeConstants;

/**
 * This class defines the initialization error messages used at the level of DME
 * 
 */
public class DgErrorConstants {

	/**
	 * Every message ends with a space so callers can append detail directly.
	 */
	public static final String DISCOVERYENGINE_INIT_FAILURE = "Unable to initialize DiscoveryEngine ";
	public static final String REPOSITORY_INIT_FAILURE = "Unable to initialize RegexRepository ";
	public static final String MASKINGENGINE_INIT_FAILURE = "Unable to initialize MaskingEngine ";
	public static final String ENCRYPTIONENGINE_INIT_FAILURE = "Unable to initialize Encryption ";

}
