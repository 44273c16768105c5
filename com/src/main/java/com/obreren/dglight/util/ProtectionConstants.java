/*
 * Holds the string keys and integer ids that the protection code shares: parameter-map keys,
 * protection names, numeric protection-option ids, default values and lookup keys.
 * ProtectionTypeUtil switches on STATIC_ID/FPM_ID and STATIC_NAME/FPM_NAME, and reads and writes
 * its maps under these keys. Changing a value here therefore changes which entries those maps hold
 * and which options match.
 */
package com.obreren.dglight.util;

/**
 *
 * This is a Constant class to hold different parameters used while staticing, masking etc
 *
 */
public class ProtectionConstants {
    //Common Parameters
    public static final String FPM_LANGUAGE_GROUP = "languageGroup";

    //Static Parameters
    public static final String STATIC_REPLACEMENT_VALUE = "replacementValue";

    //Mask by Character parameters
    public static final String MASK_BY_CHAR_CHARACTERS_TO_MASK = "numberOfCharacters";
    /**
     * These are keys for the mask-by-character parameters. The character-count constant above maps
     * to the key text numberOfCharacters, so the constant name and the stored key differ.
     */
    public static final String MASK_BY_CHAR_MASK_CHARACTER = "maskCharacter";
    /**
     * The interactive client compares parameter names against this key without regard to case. On
     * a match it shows a Left/Right prompt instead of the bare parameter name.
     */
    public static final String MASK_BY_CHAR_MASK_DIRECTION = "maskDirection";

    //Common for all the methods
    public static final String CONSISTENT = "consistent";

    //Encryption parameters
    public static final String ENCRYPTION_ALGO = "EncryptionAlgo";

    //Names of the Protection options
    public static final String FPM_NAME = "FPM";
    /**
     * ProtectionTypeUtil matches these names in a case-sensitive switch, and the clients use
     * equals. ENCRYPTION_NAME is lower case while the other names are capitalised, so callers must
     * type each one exactly.
     */
    public static final String STATIC_NAME = "Static";
    public static final String CHARACTER_NAME = "Character";
    public static final String INTELLIMASK_NAME = "Intellimask";
    public static final String ENCRYPTION_NAME = "encryption";

    //Integer values for Protection Options
    public static final int STATIC_ID = 0;
    /**
     * These ids are compared with getMaskingOption() as switch case labels in ProtectionTypeUtil.
     * They must stay distinct, because the compiler rejects duplicate case labels.
     */
    public static final int MASK_BY_CHAR_ID = 1;
    public static final int SHUFFLE_ID = 2;
    public static final int RANDOM_ID = 3;
    public static final int MASK_BY_EXPRESSION_ID = 4;
    public static final int REGEX_ID = 5;
    public static final int CUSTOM_LOOKUP_ID = 6 ;
    public static final int INTELLIMASK_ID = 7 ;
    public static final int COMPOSE_ID= 8;
    public static final int EMAIL_POLICY_ID=9;
    public static final int COMPOSE_MATH_ID=10;
    /**
     * The numbering skips 11 and 12, and AES_ENCRYPTION_ID stands apart at 101; none of these
     * files assigns the gaps.
     */
    public static final int FPM_ID=13;
    public static final int CUSTOM1_ID=14;
    public static final int CUSTOM2_ID=15;
    public static final int CUSTOM3_ID=16;
    public static final int CUSTOM4_ID=17;
    public static final int CUSTOM5_ID=18;
    public static final int NPI_ID=19;
    public static final int DATE_SYNCH_ID=20;
    public static final int NAME_SYNCH_ID=21;
    public static final int FULL_NAME_ID=22;
    public static final int CUSTOM_TRANSFORMATION_ID=23;
    public static final int PARTIAL_FIELD_FPM_ID = 24;
    public static final int PARTIAL_FIELD_TRANSFORMATION_ID = 25;
    public static final int DATE_ID = 26;
    public static final int AES_ENCRYPTION_ID = 101;
    public static final int CUSTOM_PROTECTION_THRESHOLD = 1000;

    //Default passphrase and tweak
    public static final String DEFAULT_BOTAN_PASSPHRASE = "default_botan_passphrase";
    public static final String DEFAULT_BOTAN_TWEAK = "b17853e05590e062c5668ca3a4f1c191";

    //Lookup keys
    public static final String CITY = "city";
    public static final String STATE = "state";
    public static final String COUNTRY = "country";
    public static final String FIRST_NAME = "firstName";
    public static final String LAST_NAME = "lastName";
    public static final String STREET = "street";
    public static final String ZIP = "zip";
    public static final String MALE_FIRST_NAME = "maleFirstName";
    public static final String FEMALE_FIRST_NAME = "femaleFirstName";
    public static final String COMMON_NAME = "commonName";



}
