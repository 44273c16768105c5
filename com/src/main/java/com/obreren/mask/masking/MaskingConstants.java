/*
 * Holds shared constants: int codes naming the masking techniques, default passphrase and tweak
 * strings named for Botan, and string keys for list components and gazetteer names.
 */
package com.obreren.mask.masking;

public class MaskingConstants {
	/**
	 * Each technique code is a distinct int. They run from 0 to 10 and from 13 to 25, then take
	 * 101 and 1000, so code that compares or stores them depends on these exact values.
	 */
	public static final int STATIC = 0;
	public static final int MASK_BY_CHAR = 1;
	public static final int SHUFFLE = 2;
	public static final int RANDOM = 3;
	public static final int MASK_BY_EXPRESSION = 4;
	public static final int REGEX = 5;
	public static final int CUSTOM_LOOKUP = 6;
	public static final int INTELLIMASK = 7;
	public static final int COMPOSE = 8;
	public static final int EMAIL_POLICY = 9;
	public static final int COMPOSE_MATH = 10;
	public static final int FPM = 13;
	public static final int CUSTOM1 = 14;
	public static final int CUSTOM2 = 15;
	public static final int CUSTOM3 = 16;
	public static final int CUSTOM4 = 17;
	public static final int CUSTOM5 = 18;
	public static final int NPI = 19;
	public static final int DATE_SYNCH = 20;
	public static final int NAME_SYNCH = 21;
	public static final int FULL_NAME = 22;
	public static final int CUSTOM_TRANSFORMATION = 23;
	public static final int PARTIAL_FIELD_FPM = 24;
	public static final int PARTIAL_FIELD_TRANSFORMATION = 25;
	public static final int AES_ENCRYPTION = 101;
	public static final int CUSTOM_PROTECTION_THRESHOLD = 1000;

	public static final String DEFAULT_BOTAN_PASSPHRASE = "default_botan_passphrase";
	public static final String DEFAULT_BOTAN_TWEAK = "b17853e05590e062c5668ca3a4f1c191";

	// List component names
	public static final String CITY = "city";
	public static final String STATE = "state";
	public static final String COUNTRY = "country";
	public static final String FIRST_NAME = "firstName";
	public static final String LAST_NAME = "lastName";
	public static final String STREET = "street";
	public static final String ZIP = "zip";

	// Gazetteer names
	public static final String MALE_FIRST_NAME = "maleFirstName";
	public static final String FEMALE_FIRST_NAME = "femaleFirstName";
	public static final String COMMON_NAME = "commonName";
}
