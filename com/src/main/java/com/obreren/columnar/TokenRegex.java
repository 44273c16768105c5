/*
 * Defines the numeric token IDs used to classify matched values and the abstract contract that
 * every regex-based token matcher implements. The IDs fall into bands: negative markers for
 * delimiters and bookkeeping, 100 to 209 for specific formats, and bands above LEVEL0_THRESHOLD,
 * LEVEL1_THRESHOLD and LEVEL2_THRESHOLD for primitive, re-definable and multi-line types. Static
 * collections record the name of each ID and group IDs into primitive, internal, level 1 and level
 * 2 sets. They start empty and are filled only when the matching init method runs, so those
 * methods must be called before any lookup. Each subclass instance carries an id and supplies its
 * own pattern, compiled form and validation checks.
 */
package com.obreren.columnar;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * The class has two roles: static state shared across the whole program (ID constants, name maps,
 * type sets) and an instance contract that concrete matchers implement. Because the shared
 * collections are static, every subclass and caller sees the same contents, and anything one
 * caller adds is visible to all of them.
 */
public abstract class TokenRegex {
	/**
	 * Holds the platform line separator, read once when the class loads, for example "\n" on
	 * Unix-like systems and "\r\n" on Windows, so text built with it follows the host's convention
	 * instead of a fixed character.
	 */
	public static final String NEWLINE = System.getProperty("line.separator");
	/**
	 * Empty until initInternalTypes runs, which adds the one-, two-, three- and four-digit IDs
	 * (150, 123, 124, 125). Final fixes only the reference; the set itself stays modifiable.
	 */
	public static final Set<Integer> internalTokens = new HashSet<Integer>();

	/**
	 * IDs 100 through 151 name specific formats. The numbers are not contiguous: 114 and 141 to
	 * 148 are not assigned, so code that walks this block must not assume every number in it is a
	 * token.
	 */
	public static final int TOKEN_CREDIT_CARD____DIGITS_ONLY = 100;
	public static final int TOKEN_CREDIT_CARD____DASH_SEPARATION = 101;
	public static final int TOKEN_SOCIAL_SECURITY____DIGITS_ONLY = 102;
	public static final int TOKEN_SOCIAL_SECURITY____DASH_SEPARATION = 103;
	public static final int TOKEN_EMAIL_ADDRESS = 104;
	public static final int TOKEN_IP_ADDRESS = 105;
	public static final int TOKEN_TELEPHONE__DIGITS_ONLY = 106;
	public static final int TOKEN_TELEPHONE__DASH_SEPARATION = 107;
	public static final int TOKEN_TELEPHONE__DOT_SEPARATION = 108;
	public static final int TOKEN_TELEPHONE__STANDARD = 109;
	public static final int TOKEN_TELEPHONE__STANDARD_WITHOUT_SPACES = 110;
	public static final int TOKEN_URL = 111;
	public static final int TOKEN_ABA_ROUTING_NUMBER = 112;
	public static final int TOKEN_FIRSTNAME = 113;
	public static final int TOKEN_MIDDLE_INITIAL = 115;
	public static final int TOKEN_NAME_PREFIX = 116;
	public static final int TOKEN_NAME_SUFFIX = 117;
	public static final int TOKEN_MIDDLE_NAME = 118;
	public static final int TOKEN_STREET = 119;
	public static final int TOKEN_AREACODE = 120;
	public static final int TOKEN_LOCAL_NUMBER = 121;
	public static final int TOKEN_DR = 122;
	public static final int TOKEN_TWO_DIGITS = 123;
	public static final int TOKEN_THREE_DIGITS = 124;
	public static final int TOKEN_FOUR_DIGITS = 125;
	public static final int TOKEN_WORD = 126;
	public static final int TOKEN_ZIP = 127;
	public static final int TOKEN_QUOTED_TEXT = 128;
	public static final int TOKEN_TEXT_DATA = 129;
	public static final int TOKEN_NPI = 130;
	public static final int TOKEN_DATE = 131;
	public static final int TOKEN_IBAN = 132;
	public static final int TOKEN_STATENAME = 133;
	public static final int TOKEN_STATEFIRST = 134;
	public static final int TOKEN_STATESECOND = 135;
	/**
	 * Numbered 209, outside the 133 to 135 run of its neighbours, so grouping state tokens by
	 * numeric range misses this one.
	 */
	public static final int TOKEN_STATEABBR = 209;
	public static final int TOKEN_SWIFT = 136;
	public static final int TOKEN_NINO = 137;
	public static final int TOKEN_CM11 = 138;
	public static final int TOKEN_CM13 = 139;
	public static final int TOKEN_TAXID = 140;
	public static final int TOKEN_CLICKACCTNBR = 149;
	public static final int TOKEN_ONE_DIGIT=150;
	public static final int TOKEN_ONE_LETTER=151;

	/**
	 * STATE_DRIVERS_LICENSE_START (152) and STATE_DRIVERS_LICENSE_END (199) bracket the per-state
	 * licence IDs 153 to 198, and neither init method enters the two markers in a name map, so
	 * they act only as bounds. A test such as id > 152 && id < 199 picks up all 46 of those IDs.
	 * It does not pick up the four states placed at 807 to 810 or TOKEN_DRIVER_LICENSE__USA at
	 * 203.
	 */
	public static final int STATE_DRIVERS_LICENSE_START = 152;
	public static final int TOKEN_DRIVER_LICENSE__TENNESSEE = 153;
	public static final int TOKEN_DRIVER_LICENSE__OREGON = 154;
	public static final int TOKEN_DRIVER_LICENSE__OKLAHOMA = 155;
	public static final int TOKEN_DRIVER_LICENSE__NORTH_DAKOTA = 156;
	public static final int TOKEN_DRIVER_LICENSE__NEW_MEXICO = 157;
	public static final int TOKEN_DRIVER_LICENSE__MISSISSIPPI = 158;
	public static final int TOKEN_DRIVER_LICENSE__WISCONSIN = 159;
	public static final int TOKEN_DRIVER_LICENSE__WEST_VIRGINIA = 160;
	public static final int TOKEN_DRIVER_LICENSE__WASHINGTON = 161;
	public static final int TOKEN_DRIVER_LICENSE__VIRGINIA = 162;
	public static final int TOKEN_DRIVER_LICENSE__VERMONT = 163;
	public static final int TOKEN_DRIVER_LICENSE__UTAH = 164;
	public static final int TOKEN_DRIVER_LICENSE__TEXAS = 165;
	public static final int TOKEN_DRIVER_LICENSE__SOUTH_DAKOTA = 166;
	public static final int TOKEN_DRIVER_LICENSE__SOUTH_CAROLINA = 167;
	public static final int TOKEN_DRIVER_LICENSE__RHODE_ISLAND = 168;
	public static final int TOKEN_DRIVER_LICENSE__OHIO = 169;
	public static final int TOKEN_DRIVER_LICENSE__NORTH_CAROLINA = 170;
	public static final int TOKEN_DRIVER_LICENSE__NEW_HAMPSHIRE = 171;
	public static final int TOKEN_DRIVER_LICENSE__NEVADA = 172;
	public static final int TOKEN_DRIVER_LICENSE__NEBRASKA = 173;
	public static final int TOKEN_DRIVER_LICENSE__MONTANA = 174;
	public static final int TOKEN_DRIVER_LICENSE__MISSOURI = 175;
	public static final int TOKEN_DRIVER_LICENSE__MAINE = 176;
	public static final int TOKEN_DRIVER_LICENSE__LOUISIANA = 177;
	public static final int TOKEN_DRIVER_LICENSE__KANSAS = 178;
	public static final int TOKEN_DRIVER_LICENSE__IOWA = 179;
	public static final int TOKEN_DRIVER_LICENSE__INDIANA = 180;
	public static final int TOKEN_DRIVER_LICENSE__ILLINOIS = 181;
	public static final int TOKEN_DRIVER_LICENSE__IDAHO = 182;
	public static final int TOKEN_DRIVER_LICENSE__GEORGIA = 183;
	public static final int TOKEN_DRIVER_LICENSE__FLORIDA = 184;
	public static final int TOKEN_DRIVER_LICENSE__DISTRICT_OF_COLUMBIA = 185;
	public static final int TOKEN_DRIVER_LICENSE__CONNECTICUT = 186;
	public static final int TOKEN_DRIVER_LICENSE__COLORADO = 187;
	public static final int TOKEN_DRIVER_LICENSE__CALIFORNIA = 188;
	public static final int TOKEN_DRIVER_LICENSE__ARKANSAS = 189;
	public static final int TOKEN_DRIVER_LICENSE__ARIZONA = 190;
	public static final int TOKEN_DRIVER_LICENSE__ALASKA = 191;
	public static final int TOKEN_DRIVER_LICENSE__ALABAMA = 192;
	public static final int TOKEN_DRIVER_LICENSE__MASSACHUSETTS = 193;
	public static final int TOKEN_DRIVER_LICENSE__MARYLAND = 194;
	public static final int TOKEN_DRIVER_LICENSE__KENTUCKY = 195;
	public static final int TOKEN_DRIVER_LICENSE__WYOMING = 196;
	public static final int TOKEN_DRIVER_LICENSE__MINNESOTA = 197;
	public static final int TOKEN_DRIVER_LICENSE__HAWAII = 198;
	public static final int STATE_DRIVERS_LICENSE_END = 199;

	/**
	 * IDs 200 to 205 continue after the licence block; TOKEN_DRIVER_LICENSE__USA (203) lies
	 * outside the 152 to 199 bracket even though its name belongs to the licence family.
	 */
	public static final int TOKEN_UK_INSURANCENUMBER = 200;
	public static final int TOKEN_UK_PASSPORT = 201;
	public static final int TOKEN_DRIVER_LICENSE_UK = 202;
	public static final int TOKEN_DRIVER_LICENSE__USA = 203;
	public static final int TOKEN_FIVE_DIGITS = 204;
	public static final int TOKEN_CHAR_FOUR_DIGITS = 205;

    /**
     * These three are registered only in TokenIDMap, so each maps to a name, but
     * TokenNames.get("TOKEN_ADDRESS_CITY") and the other two name lookups return null.
     */
    public static final int TOKEN_ADDRESS_STATE = 206;
    public static final int TOKEN_ADDRESS_ZIP = 207;
    public static final int TOKEN_ADDRESS_CITY = 208;

	public static final int TOKEN_NON_TERMINAL = -10; 	// Non-terminal to use in extractor
	/**
	 * The delimiter, unknown and comma markers are negative, so they can never collide with any
	 * positive format ID.
	 */
	public static final int TOKEN_DELIMITER = -11;
	public static final int TOKEN_UNKNOWN = -12;
    public static final int TOKEN_COMMA = -13;
	/**
	 * Neither name map registers -14, so TokenIDMap.get(-14) returns null.
	 */
	public static final int TOKEN_PROCESSED = -14; // To indicate that the specific token part has been already mapped to some other token

	/****Level 0 well defined tokens****/

	/***Start ****/

	public static final int TOKEN_TEXT = 701; // Arbitrary sequence of alphabets and symbols (basically words)
	/**
	 * Level 0 IDs 701 to 705 sit just above LEVEL0_THRESHOLD (700) and below LEVEL1_THRESHOLD
	 * (800).
	 */
	public static final int TOKEN_NUMBERS = 702;
	public static final int TOKEN_MIXED = 703;
	/**
	 * initPrimitives puts 701, 702, 703 and 705 into primitives but not 704, so a membership test
	 * on primitives returns false for this token.
	 */
	public static final int TOKEN_TEXT_AND_NUMBERS_WITH_SPACE = 704;
	public static final int TOKEN_ONLY_TEXT = 705; // Text only (doesn't contain any numbers or special character or white space)

	/**** End *****/
	public static final int LEVEL0_THRESHOLD=700;

	/****Level 1 re-definable tokens****/

	/***Start ****/
	public static final int LEVEL1_THRESHOLD=800;

    /**
     * Level 1 IDs start at 801, one above LEVEL1_THRESHOLD. initLevel1Tokens copies these five
     * into level1Types, together with the four licence IDs and both address-line IDs.
     */
    public static final int TOKEN_ADDRESS__UNSTRUCTURED_ONLY = 801;
    public static final int TOKEN_CREDIT_CARD____SPACE_SEPARATION = 802;
    public static final int TOKEN_NAME = 803;
    public static final int TOKEN_SOCIAL_SECURITY____SPACE_SEPARATION = 804;
    public static final int TOKEN_TELEPHONE__SPACE_SEPARATION = 805;

    /** Start Driver License Non-terminals <p>
     * These are re-definable due to overlapping types with
     * Level2 Structured data classes that can be determined
     * independently.
     * Eg: Address Line1 overlapping with Address Non Terminals
     * and state
     **/
    public static final int STATE_DRIVER_LICENSE_NON_TERMINAL_START = 806;
    /**
     * IDs 807 to 810 lie strictly between the START (806) and END (811) markers, the same bracket
     * pattern as the 152 to 199 licence block, and initLevel1Tokens also places all four in
     * level1Types.
     */
    public static final int TOKEN_DRIVER_LICENSE__MICHIGAN = 807;
    public static final int TOKEN_DRIVER_LICENSE__PENNSYLVANIA = 808;
    public static final int TOKEN_DRIVER_LICENSE__NEW_YORK = 809;
    public static final int TOKEN_DRIVER_LICENSE__NEW_JERSEY = 810;
    public static final int STATE_DRIVER_LICENSE_NON_TERMINAL_END = 811;
    /**** End Driver license non-terminals *****/


    /**** End *****/
    public static final int LEVEL2_THRESHOLD=970;

    /**** Level 2 addresses ****/
    /**** Start *****/
    public static final int TOKEN_ADDRESS_MULTI_LINE = 971;
    /**
     * Although 972 and 973 sit above LEVEL2_THRESHOLD (970), initLevel1Tokens puts them in
     * level1Types and initLevel2Tokens does not. A token's level must therefore be read from the
     * sets, not inferred from its number.
     */
    public static final int TOKEN_ADDRESS_LINE_1 = 972;
    public static final int TOKEN_ADDRESS_LINE_2 = 973;
    /**** End *****/
    public static final int CUSTOM_REGEX_THRESHOLD = 999; //limit for no of custom regex

	/**
	 * Maps the literal constant name to its ID. It is a plain HashMap, neither final nor
	 * synchronized, so it must be filled before concurrent readers start. A missing key returns
	 * null, and unboxing that null into an int throws NullPointerException.
	 */
	public static HashMap<String, Integer> TokenNames = new HashMap<String, Integer>();
	/**
	 * Maps an ID back to a name. The keys are boxed Integers, so negative markers such as -11 are
	 * ordinary keys, and any ID never put here yields null from get.
	 */
	public static HashMap<Integer, String> TokenIDMap = new HashMap<Integer, String>();
	/**
	 * Holds the IDs that callers can test as primitive; it stays empty until initPrimitives runs.
	 */
	public static Set<Integer> primitives = new HashSet<Integer>();
	/**
	 * Here membership decides the level, not numeric range; see the address-line IDs that
	 * initLevel1Tokens adds.
	 */
	public static final Set<Integer> level1Types = new HashSet<Integer>();
	public static final Set<Integer> level2Types = new HashSet<Integer>();

	/**
	 * Adds four of the five level 0 IDs. Because the target is a set, calling this more than once
	 * leaves the contents unchanged.
	 */
	public static void initPrimitives() {
		primitives.add(TOKEN_TEXT);
		primitives.add(TOKEN_NUMBERS);
		primitives.add(TOKEN_MIXED);
		primitives.add(TOKEN_ONLY_TEXT);
	}

	/**
	 * Adds only the one- to four-digit IDs; TOKEN_FIVE_DIGITS (204) is not added, so a check
	 * against internalTokens does not count it as internal. Repeated calls are harmless because a
	 * set ignores duplicates.
	 */
	public static void initInternalTypes() {
		internalTokens.add(TOKEN_ONE_DIGIT);
		internalTokens.add(TOKEN_TWO_DIGITS);
		internalTokens.add(TOKEN_THREE_DIGITS);
		internalTokens.add(TOKEN_FOUR_DIGITS);
	}

    /**
     * Each concrete matcher supplies this flag; this class gives no default.
     */
    public abstract boolean isReducible();
	// Initialize the level 1 token types
	public static void initLevel1Tokens() {
		level1Types.add(TOKEN_NAME);
		level1Types.add(TOKEN_ADDRESS__UNSTRUCTURED_ONLY);
		level1Types.add(TOKEN_CREDIT_CARD____SPACE_SEPARATION);
		level1Types.add(TOKEN_SOCIAL_SECURITY____SPACE_SEPARATION);
		level1Types.add(TOKEN_TELEPHONE__SPACE_SEPARATION);
        level1Types.add(TOKEN_ADDRESS_LINE_1);
        level1Types.add(TOKEN_ADDRESS_LINE_2);
        level1Types.add(TOKEN_DRIVER_LICENSE__MICHIGAN);
        level1Types.add(TOKEN_DRIVER_LICENSE__NEW_JERSEY);
        level1Types.add(TOKEN_DRIVER_LICENSE__NEW_YORK);
        level1Types.add(TOKEN_DRIVER_LICENSE__PENNSYLVANIA);
	}

    /**
     * Adds only TOKEN_ADDRESS_MULTI_LINE; the two address-line IDs in the same numeric band go to
     * level1Types instead.
     */
    public static void initLevel2Tokens() {
        level2Types.add(TOKEN_ADDRESS_MULTI_LINE);
	}

	/**
	 * Each key is a string literal, not derived from the field, so renaming a constant leaves its
	 * key unchanged. A new token becomes reachable by name only once a put for it is added here.
	 * Running the method again overwrites each entry with the same value.
	 */
	public static void initTokenNames() {
		TokenNames.put("TOKEN_CREDIT_CARD____DIGITS_ONLY", TOKEN_CREDIT_CARD____DIGITS_ONLY);
		TokenNames.put("TOKEN_CREDIT_CARD____DASH_SEPARATION", TOKEN_CREDIT_CARD____DASH_SEPARATION);
		TokenNames.put("TOKEN_SOCIAL_SECURITY____DIGITS_ONLY", TOKEN_SOCIAL_SECURITY____DIGITS_ONLY);
		TokenNames.put("TOKEN_SOCIAL_SECURITY____DASH_SEPARATION", TOKEN_SOCIAL_SECURITY____DASH_SEPARATION);
		TokenNames.put("TOKEN_EMAIL_ADDRESS", TOKEN_EMAIL_ADDRESS);
		TokenNames.put("TOKEN_IP_ADDRESS", TOKEN_IP_ADDRESS);
		TokenNames.put("TOKEN_TELEPHONE__DIGITS_ONLY", TOKEN_TELEPHONE__DIGITS_ONLY);
		TokenNames.put("TOKEN_TELEPHONE__DASH_SEPARATION", TOKEN_TELEPHONE__DASH_SEPARATION);
		TokenNames.put("TOKEN_TELEPHONE__DOT_SEPARATION", TOKEN_TELEPHONE__DOT_SEPARATION);
		TokenNames.put("TOKEN_TELEPHONE__STANDARD", TOKEN_TELEPHONE__STANDARD);
		TokenNames.put("TOKEN_TELEPHONE__STANDARD_WITHOUT_SPACES", TOKEN_TELEPHONE__STANDARD_WITHOUT_SPACES);
		TokenNames.put("TOKEN_URL", TOKEN_URL);
		TokenNames.put("TOKEN_ABA_ROUTING_NUMBER", TOKEN_ABA_ROUTING_NUMBER);
		TokenNames.put("TOKEN_FIRSTNAME", TOKEN_FIRSTNAME);
        TokenNames.put("TOKEN_MIDDLE_INITIAL", TOKEN_MIDDLE_INITIAL);
        TokenNames.put("TOKEN_NAME_PREFIX", TOKEN_NAME_PREFIX);
        TokenNames.put("TOKEN_NAME_SUFFIX", TOKEN_NAME_SUFFIX);
        TokenNames.put("TOKEN_MIDDLE_NAME", TOKEN_MIDDLE_NAME);
        TokenNames.put("TOKEN_STREET", TOKEN_STREET);
		TokenNames.put("TOKEN_AREACODE", TOKEN_AREACODE);
		TokenNames.put("TOKEN_LOCAL_NUMBER", TOKEN_LOCAL_NUMBER);
		TokenNames.put("TOKEN_DR", TOKEN_DR);
		TokenNames.put("TOKEN_STATENAME", TOKEN_STATENAME);
		TokenNames.put("TOKEN_STATEFIRST", TOKEN_STATEFIRST);
		TokenNames.put("TOKEN_STATESECOND", TOKEN_STATESECOND);
        TokenNames.put("TOKEN_STATEABBR", TOKEN_STATEABBR);
		TokenNames.put("TOKEN_SWIFT", TOKEN_SWIFT);
		TokenNames.put("TOKEN_NINO", TOKEN_NINO);
		TokenNames.put("TOKEN_FIVE_DIGITS", TOKEN_FIVE_DIGITS);
		TokenNames.put("TOKEN_CHAR_FOUR_DIGITS", TOKEN_CHAR_FOUR_DIGITS);
		TokenNames.put("TOKEN_THREE_DIGITS", TOKEN_THREE_DIGITS);
		TokenNames.put("TOKEN_FOUR_DIGITS", TOKEN_FOUR_DIGITS);
		TokenNames.put("TOKEN_ONE_DIGIT", TOKEN_ONE_DIGIT);
		TokenNames.put("TOKEN_ONE_LETTER", TOKEN_ONE_LETTER);
		TokenNames.put("TOKEN_ZIP", TOKEN_ZIP);
		TokenNames.put("TOKEN_TWO_DIGITS", TOKEN_TWO_DIGITS);
		TokenNames.put("TOKEN_QUOTED_TEXT", TOKEN_QUOTED_TEXT);
		TokenNames.put("TOKEN_TEXT_DATA", TOKEN_TEXT_DATA);
		TokenNames.put("TOKEN_NPI", TOKEN_NPI);
		TokenNames.put("TOKEN_DATE", TOKEN_DATE);

		// Negative markers are registered too, so a name such as "TOKEN_COMMA" resolves to -13.
		TokenNames.put("TOKEN_DELIMITER", TOKEN_DELIMITER);
		TokenNames.put("TOKEN_COMMA", TOKEN_COMMA);
		TokenNames.put("TOKEN_NON_TERMINAL", TOKEN_NON_TERMINAL);
        TokenNames.put("TOKEN_UNKNOWN", TOKEN_UNKNOWN);
		// Level 0, level 1 and level 2 names follow; 704 is named here even though initPrimitives
		// leaves it out of primitives.
		TokenNames.put("TOKEN_TEXT", TOKEN_TEXT);
		TokenNames.put("TOKEN_NUMBERS", TOKEN_NUMBERS);
		TokenNames.put("TOKEN_MIXED", TOKEN_MIXED);
        TokenNames.put("TOKEN_TEXT_AND_NUMBERS_WITH_SPACE", TOKEN_TEXT_AND_NUMBERS_WITH_SPACE);
        TokenNames.put("TOKEN_ONLY_TEXT", TOKEN_ONLY_TEXT);
        TokenNames.put("TOKEN_ADDRESS__UNSTRUCTURED_ONLY", TOKEN_ADDRESS__UNSTRUCTURED_ONLY);
        TokenNames.put("TOKEN_CREDIT_CARD____SPACE_SEPARATION", TOKEN_CREDIT_CARD____SPACE_SEPARATION);
        TokenNames.put("TOKEN_NAME", TOKEN_NAME);
        TokenNames.put("TOKEN_SOCIAL_SECURITY____SPACE_SEPARATION", TOKEN_SOCIAL_SECURITY____SPACE_SEPARATION);
        TokenNames.put("TOKEN_TELEPHONE__SPACE_SEPARATION", TOKEN_TELEPHONE__SPACE_SEPARATION);
        TokenNames.put("TOKEN_ADDRESS_MULTI_LINE", TOKEN_ADDRESS_MULTI_LINE);
        TokenNames.put("TOKEN_ADDRESS_LINE_1", TOKEN_ADDRESS_LINE_1);
        TokenNames.put("TOKEN_ADDRESS_LINE_2", TOKEN_ADDRESS_LINE_2);
		TokenNames.put("TOKEN_IBAN", TOKEN_IBAN);
		TokenNames.put("TOKEN_CM13", TOKEN_CM13);
		TokenNames.put("TOKEN_CM11", TOKEN_CM11);
		TokenNames.put("TOKEN_CLICKACCTNBR", TOKEN_CLICKACCTNBR);
		TokenNames.put("TOKEN_TAXID", TOKEN_TAXID);

		// Keys here cover both the 153 to 198 block and the 807 to 810 licence IDs, so a name
		// lookup does not tell which bracket the result falls in. Compare the returned number with
		// the START and END markers to find out.
		TokenNames.put("TOKEN_DRIVER_LICENSE__WYOMING", TOKEN_DRIVER_LICENSE__WYOMING);
		TokenNames.put("TOKEN_DRIVER_LICENSE__WISCONSIN", TOKEN_DRIVER_LICENSE__WISCONSIN);
		TokenNames.put("TOKEN_DRIVER_LICENSE__WEST_VIRGINIA", TOKEN_DRIVER_LICENSE__WEST_VIRGINIA);
		TokenNames.put("TOKEN_DRIVER_LICENSE__WASHINGTON", TOKEN_DRIVER_LICENSE__WASHINGTON);
		TokenNames.put("TOKEN_DRIVER_LICENSE__VIRGINIA", TOKEN_DRIVER_LICENSE__VIRGINIA);
		TokenNames.put("TOKEN_DRIVER_LICENSE__VERMONT", TOKEN_DRIVER_LICENSE__VERMONT);
		TokenNames.put("TOKEN_DRIVER_LICENSE__UTAH", TOKEN_DRIVER_LICENSE__UTAH);
		TokenNames.put("TOKEN_DRIVER_LICENSE__TEXAS", TOKEN_DRIVER_LICENSE__TEXAS);
		TokenNames.put("TOKEN_DRIVER_LICENSE__TENESSEE", TOKEN_DRIVER_LICENSE__TENNESSEE);
		TokenNames.put("TOKEN_DRIVER_LICENSE__SOUTH_DAKOTA", TOKEN_DRIVER_LICENSE__SOUTH_DAKOTA);
		TokenNames.put("TOKEN_DRIVER_LICENSE__SOUTH_CAROLINA", TOKEN_DRIVER_LICENSE__SOUTH_CAROLINA);
		TokenNames.put("TOKEN_DRIVER_LICENSE__RHODE_ISLAND", TOKEN_DRIVER_LICENSE__RHODE_ISLAND);
		TokenNames.put("TOKEN_DRIVER_LICENSE__PENNSYLVANIA", TOKEN_DRIVER_LICENSE__PENNSYLVANIA);
		TokenNames.put("TOKEN_DRIVER_LICENSE__OREGON", TOKEN_DRIVER_LICENSE__OREGON);
		TokenNames.put("TOKEN_DRIVER_LICENSE__OKLAHOMA", TOKEN_DRIVER_LICENSE__OKLAHOMA);
		TokenNames.put("TOKEN_DRIVER_LICENSE__OHIO", TOKEN_DRIVER_LICENSE__OHIO);
		TokenNames.put("TOKEN_DRIVER_LICENSE__NORTH_CAROLINA", TOKEN_DRIVER_LICENSE__NORTH_CAROLINA);
		TokenNames.put("TOKEN_DRIVER_LICENSE__NORTH_DAKOTA", TOKEN_DRIVER_LICENSE__NORTH_DAKOTA);
		TokenNames.put("TOKEN_DRIVER_LICENSE__NEW_YORK", TOKEN_DRIVER_LICENSE__NEW_YORK);
		TokenNames.put("TOKEN_DRIVER_LICENSE__NEW_MEXICO", TOKEN_DRIVER_LICENSE__NEW_MEXICO);
		TokenNames.put("TOKEN_DRIVER_LICENSE__NEW_JERSEY", TOKEN_DRIVER_LICENSE__NEW_JERSEY);
		TokenNames.put("TOKEN_DRIVER_LICENSE__NEW_HAMPSHIRE", TOKEN_DRIVER_LICENSE__NEW_HAMPSHIRE);
		TokenNames.put("TOKEN_DRIVER_LICENSE__NEVADA", TOKEN_DRIVER_LICENSE__NEVADA);
		TokenNames.put("TOKEN_DRIVER_LICENSE__NEBRASKA", TOKEN_DRIVER_LICENSE__NEBRASKA);
		TokenNames.put("TOKEN_DRIVER_LICENSE__MONTANA", TOKEN_DRIVER_LICENSE__MONTANA);
		TokenNames.put("TOKEN_DRIVER_LICENSE__MINNESOTA", TOKEN_DRIVER_LICENSE__MINNESOTA);
		TokenNames.put("TOKEN_DRIVER_LICENSE__MICHIGAN", TOKEN_DRIVER_LICENSE__MICHIGAN);
		TokenNames.put("TOKEN_DRIVER_LICENSE__MISSOURI", TOKEN_DRIVER_LICENSE__MISSOURI);
		TokenNames.put("TOKEN_DRIVER_LICENSE__MISSISSIPPI", TOKEN_DRIVER_LICENSE__MISSISSIPPI);
		TokenNames.put("TOKEN_DRIVER_LICENSE__MAINE", TOKEN_DRIVER_LICENSE__MAINE);
		TokenNames.put("TOKEN_DRIVER_LICENSE__LOUISIANA", TOKEN_DRIVER_LICENSE__LOUISIANA);
		TokenNames.put("TOKEN_DRIVER_LICENSE__KANSAS", TOKEN_DRIVER_LICENSE__KANSAS);
		TokenNames.put("TOKEN_DRIVER_LICENSE__KENTUCKY", TOKEN_DRIVER_LICENSE__KENTUCKY);
		TokenNames.put("TOKEN_DRIVER_LICENSE__IOWA", TOKEN_DRIVER_LICENSE__IOWA);
		TokenNames.put("TOKEN_DRIVER_LICENSE__INDIANA", TOKEN_DRIVER_LICENSE__INDIANA);
		TokenNames.put("TOKEN_DRIVER_LICENSE__ILLINOIS", TOKEN_DRIVER_LICENSE__ILLINOIS);
		TokenNames.put("TOKEN_DRIVER_LICENSE__IDAHO", TOKEN_DRIVER_LICENSE__IDAHO);
		TokenNames.put("TOKEN_DRIVER_LICENSE__HAWAII", TOKEN_DRIVER_LICENSE__HAWAII);
		TokenNames.put("TOKEN_DRIVER_LICENSE__GEORGIA", TOKEN_DRIVER_LICENSE__GEORGIA);
		TokenNames.put("TOKEN_DRIVER_LICENSE__FLORIDA", TOKEN_DRIVER_LICENSE__FLORIDA);
		TokenNames.put("TOKEN_DRIVER_LICENSE__DISTRICT_OF_COLUMBIA", TOKEN_DRIVER_LICENSE__DISTRICT_OF_COLUMBIA);
		TokenNames.put("TOKEN_DRIVER_LICENSE__CONNECTICUT", TOKEN_DRIVER_LICENSE__CONNECTICUT);
		TokenNames.put("TOKEN_DRIVER_LICENSE__COLORADO", TOKEN_DRIVER_LICENSE__COLORADO);
		TokenNames.put("TOKEN_DRIVER_LICENSE__CALIFORNIA", TOKEN_DRIVER_LICENSE__CALIFORNIA);
		TokenNames.put("TOKEN_DRIVER_LICENSE__ARKANSAS", TOKEN_DRIVER_LICENSE__ARKANSAS);
		TokenNames.put("TOKEN_DRIVER_LICENSE__ARIZONA", TOKEN_DRIVER_LICENSE__ARIZONA);
		TokenNames.put("TOKEN_DRIVER_LICENSE__ALASKA", TOKEN_DRIVER_LICENSE__ALASKA);
		TokenNames.put("TOKEN_DRIVER_LICENSE__ALABAMA", TOKEN_DRIVER_LICENSE__ALABAMA);
		// Entries for 200 to 203 follow; 204 and 205 were registered earlier, together with the
		// digit tokens.
		TokenNames.put("TOKEN_UK_INSURANCENUMBER", TOKEN_UK_INSURANCENUMBER);
		TokenNames.put("TOKEN_UK_PASSPORT", TOKEN_UK_PASSPORT);
		TokenNames.put("TOKEN_DRIVER_LICENSE_UK", TOKEN_DRIVER_LICENSE_UK);
		TokenNames.put("TOKEN_DRIVER_LICENSE__USA", TOKEN_DRIVER_LICENSE__USA);
		TokenNames.put("TOKEN_DRIVER_LICENSE_HAWAI", TOKEN_DRIVER_LICENSE__HAWAII);
	}

	/**
	 * Fills the ID-to-name direction. As in initTokenNames, each value is a literal, so the text
	 * returned for an ID is exactly the string written here, whatever the field is called.
	 */
	public static void initTokenIDMap() {
		TokenIDMap.put(TOKEN_CREDIT_CARD____DIGITS_ONLY, "TOKEN_CREDIT_CARD____DIGITS_ONLY");
		TokenIDMap.put(TOKEN_CREDIT_CARD____DASH_SEPARATION, "TOKEN_CREDIT_CARD____DASH_SEPARATION");
		TokenIDMap.put(TOKEN_SOCIAL_SECURITY____DIGITS_ONLY, "TOKEN_SOCIAL_SECURITY____DIGITS_ONLY");
		TokenIDMap.put(TOKEN_SOCIAL_SECURITY____DASH_SEPARATION, "TOKEN_SOCIAL_SECURITY____DASH_SEPARATION");
		TokenIDMap.put(TOKEN_EMAIL_ADDRESS, "TOKEN_EMAIL_ADDRESS");
		TokenIDMap.put(TOKEN_IP_ADDRESS, "TOKEN_IP_ADDRESS");
		TokenIDMap.put(TOKEN_TELEPHONE__DIGITS_ONLY, "TOKEN_TELEPHONE__DIGITS_ONLY");
		TokenIDMap.put(TOKEN_TELEPHONE__DASH_SEPARATION, "TOKEN_TELEPHONE__DASH_SEPARATION");
		TokenIDMap.put(TOKEN_TELEPHONE__DOT_SEPARATION, "TOKEN_TELEPHONE__DOT_SEPARATION");
		TokenIDMap.put(TOKEN_TELEPHONE__STANDARD, "TOKEN_TELEPHONE__STANDARD");
		TokenIDMap.put(TOKEN_TELEPHONE__STANDARD_WITHOUT_SPACES, "TOKEN_TELEPHONE__STANDARD_WITHOUT_SPACES");
		TokenIDMap.put(TOKEN_URL, "TOKEN_URL");
		TokenIDMap.put(TOKEN_ABA_ROUTING_NUMBER, "TOKEN_ABA_ROUTING_NUMBER");
		TokenIDMap.put(TOKEN_FIRSTNAME, "TOKEN_FIRSTNAME");
        TokenIDMap.put(TOKEN_MIDDLE_INITIAL, "TOKEN_MIDDLE_INITIAL");
        TokenIDMap.put(TOKEN_NAME_PREFIX, "TOKEN_NAME_PREFIX");
        TokenIDMap.put(TOKEN_NAME_SUFFIX, "TOKEN_NAME_SUFFIX");
        TokenIDMap.put(TOKEN_MIDDLE_NAME, "TOKEN_MIDDLE_NAME");
        TokenIDMap.put(TOKEN_STREET, "TOKEN_STREET");
		TokenIDMap.put(TOKEN_AREACODE, "TOKEN_AREACODE");
		TokenIDMap.put(TOKEN_LOCAL_NUMBER, "TOKEN_LOCAL_NUMBER");
		TokenIDMap.put(TOKEN_DR, "TOKEN_DR");
		TokenIDMap.put(TOKEN_STATEFIRST, "TOKEN_STATEFIRST");
		TokenIDMap.put(TOKEN_STATESECOND, "TOKEN_STATESECOND");
		TokenIDMap.put(TOKEN_STATENAME, "TOKEN_STATENAME");
        TokenIDMap.put(TOKEN_STATEABBR, "TOKEN_STATEABBR");
		TokenIDMap.put(TOKEN_SWIFT, "TOKEN_SWIFT");
		TokenIDMap.put(TOKEN_NINO, "TOKEN_NINO");
		TokenIDMap.put(TOKEN_CM13, "TOKEN_CM13");
		TokenIDMap.put(TOKEN_CM11, "TOKEN_CM11");
		TokenIDMap.put(TOKEN_CLICKACCTNBR, "TOKEN_CLICKACCTNBR");
		TokenIDMap.put(TOKEN_TAXID, "TOKEN_TAXID");
		TokenIDMap.put(TOKEN_FIVE_DIGITS, "TOKEN_FIVE_DIGITS");
		TokenIDMap.put(TOKEN_CHAR_FOUR_DIGITS, "TOKEN_CHAR_FOUR_DIGITS");
		TokenIDMap.put(TOKEN_THREE_DIGITS, "TOKEN_THREE_DIGITS");
		TokenIDMap.put(TOKEN_FOUR_DIGITS, "TOKEN_FOUR_DIGITS");
		TokenIDMap.put(TOKEN_ONE_DIGIT, "TOKEN_ONE_DIGIT");
		TokenIDMap.put(TOKEN_ONE_LETTER, "TOKEN_ONE_LETTER");
		TokenIDMap.put(TOKEN_ZIP, "TOKEN_ZIP");
		TokenIDMap.put(TOKEN_TWO_DIGITS, "TOKEN_TWO_DIGITS");
		TokenIDMap.put(TOKEN_QUOTED_TEXT, "TOKEN_QUOTED_TEXT");
		TokenIDMap.put(TOKEN_TEXT_DATA, "TOKEN_TEXT_DATA");
		TokenIDMap.put(TOKEN_NPI, "TOKEN_NPI");
		TokenIDMap.put(TOKEN_DATE, "TOKEN_DATE");

		// Markers -11, -13, -10 and -12 get names here; -14 does not.
		TokenIDMap.put(TOKEN_DELIMITER, "TOKEN_DELIMITER");
		TokenIDMap.put(TOKEN_COMMA, "TOKEN_COMMA");
		TokenIDMap.put(TOKEN_NON_TERMINAL, "TOKEN_NON_TERMINAL");
		TokenIDMap.put(TOKEN_UNKNOWN, "TOKEN_UNKNOWN");
		TokenIDMap.put(TOKEN_TEXT, "TOKEN_TEXT");
		TokenIDMap.put(TOKEN_NUMBERS, "TOKEN_NUMBERS");
		TokenIDMap.put(TOKEN_MIXED, "TOKEN_MIXED");
        TokenIDMap.put(TOKEN_TEXT_AND_NUMBERS_WITH_SPACE, "TOKEN_TEXT_AND_NUMBERS_WITH_SPACE");
        TokenIDMap.put(TOKEN_ONLY_TEXT, "TOKEN_ONLY_TEXT");
        TokenIDMap.put(TOKEN_ADDRESS__UNSTRUCTURED_ONLY, "TOKEN_ADDRESS__UNSTRUCTURED_ONLY");
        TokenIDMap.put(TOKEN_CREDIT_CARD____SPACE_SEPARATION, "TOKEN_CREDIT_CARD____SPACE_SEPARATION");
        TokenIDMap.put(TOKEN_NAME, "TOKEN_NAME");
        TokenIDMap.put(TOKEN_SOCIAL_SECURITY____SPACE_SEPARATION, "TOKEN_SOCIAL_SECURITY____SPACE_SEPARATION");
        TokenIDMap.put(TOKEN_TELEPHONE__SPACE_SEPARATION, "TOKEN_TELEPHONE__SPACE_SEPARATION");
        TokenIDMap.put(TOKEN_ADDRESS_MULTI_LINE, "TOKEN_ADDRESS_MULTI_LINE");
        TokenIDMap.put(TOKEN_ADDRESS_LINE_1, "TOKEN_ADDRESS_LINE_1");
        TokenIDMap.put(TOKEN_ADDRESS_LINE_2, "TOKEN_ADDRESS_LINE_2");
        // City, state and zip (208, 206, 207) appear only in this map.
        TokenIDMap.put(TOKEN_ADDRESS_CITY, "TOKEN_ADDRESS_CITY");
        TokenIDMap.put(TOKEN_ADDRESS_STATE, "TOKEN_ADDRESS_STATE");
        TokenIDMap.put(TOKEN_ADDRESS_ZIP, "TOKEN_ADDRESS_ZIP");
        TokenIDMap.put(TOKEN_IBAN, "TOKEN_IBAN");

		// Licence IDs from the 153 to 198 block and from 807 to 810 are named together here.
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__WYOMING, "TOKEN_DRIVER_LICENSE__WYOMING");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__WISCONSIN, "TOKEN_DRIVER_LICENSE__WISCONSIN");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__WEST_VIRGINIA, "TOKEN_DRIVER_LICENSE__WEST_VIRGINIA");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__WASHINGTON, "TOKEN_DRIVER_LICENSE__WASHINGTON");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__VIRGINIA, "TOKEN_DRIVER_LICENSE__VIRGINIA");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__VERMONT, "TOKEN_DRIVER_LICENSE__VERMONT");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__UTAH, "TOKEN_DRIVER_LICENSE__UTAH");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__TEXAS, "TOKEN_DRIVER_LICENSE__TEXAS");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__TENNESSEE, "TOKEN_DRIVER_LICENSE__TENNESSEE");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__SOUTH_DAKOTA, "TOKEN_DRIVER_LICENSE__SOUTH_DAKOTA");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__SOUTH_CAROLINA, "TOKEN_DRIVER_LICENSE__SOUTH_CAROLINA");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__RHODE_ISLAND, "TOKEN_DRIVER_LICENSE__RHODE_ISLAND");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__PENNSYLVANIA, "TOKEN_DRIVER_LICENSE__PENNSYLVANIA");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__OREGON, "TOKEN_DRIVER_LICENSE__OREGON");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__OKLAHOMA, "TOKEN_DRIVER_LICENSE__OKLAHOMA");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__OHIO, "TOKEN_DRIVER_LICENSE__OHIO");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__NORTH_CAROLINA, "TOKEN_DRIVER_LICENSE__NORTH_CAROLINA");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__NORTH_DAKOTA, "TOKEN_DRIVER_LICENSE__NORTH_DAKOTA");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__NEW_YORK, "TOKEN_DRIVER_LICENSE__NEW_YORK");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__NEW_MEXICO, "TOKEN_DRIVER_LICENSE__NEW_MEXICO");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__NEW_JERSEY, "TOKEN_DRIVER_LICENSE__NEW_JERSEY");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__NEW_HAMPSHIRE, "TOKEN_DRIVER_LICENSE__NEW_HAMPSHIRE");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__NEVADA, "TOKEN_DRIVER_LICENSE__NEVADA");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__NEBRASKA, "TOKEN_DRIVER_LICENSE__NEBRASKA");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__MONTANA, "TOKEN_DRIVER_LICENSE__MONTANA");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__MISSISSIPPI, "TOKEN_DRIVER_LICENSE__MISSISSIPPI");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__MICHIGAN, "TOKEN_DRIVER_LICENSE__MICHIGAN");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__MINNESOTA, "TOKEN_DRIVER_LICENSE__MINNESOTA");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__MISSOURI, "TOKEN_DRIVER_LICENSE__MISSOURI");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__MASSACHUSETTS, "TOKEN_DRIVER_LICENSE__MASSACHUSETTS");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__MARYLAND, "TOKEN_DRIVER_LICENSE__MARYLAND");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__MAINE, "TOKEN_DRIVER_LICENSE__MAINE");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__LOUISIANA, "TOKEN_DRIVER_LICENSE__LOUISIANA");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__KANSAS, "TOKEN_DRIVER_LICENSE__KANSAS");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__KENTUCKY, "TOKEN_DRIVER_LICENSE__KENTUCKY");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__IOWA, "TOKEN_DRIVER_LICENSE__IOWA");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__INDIANA, "TOKEN_DRIVER_LICENSE__INDIANA");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__ILLINOIS, "TOKEN_DRIVER_LICENSE__ILLINOIS");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__IDAHO, "TOKEN_DRIVER_LICENSE__IDAHO");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__HAWAII, "TOKEN_DRIVER_LICENSE__HAWAII");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__GEORGIA, "TOKEN_DRIVER_LICENSE__GEORGIA");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__FLORIDA, "TOKEN_DRIVER_LICENSE__FLORIDA");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__DISTRICT_OF_COLUMBIA, "TOKEN_DRIVER_LICENSE__DISTRICT_OF_COLUMBIA");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__CONNECTICUT, "TOKEN_DRIVER_LICENSE__CONNECTICUT");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__COLORADO, "TOKEN_DRIVER_LICENSE__COLORADO");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__CALIFORNIA, "TOKEN_DRIVER_LICENSE__CALIFORNIA");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__ARKANSAS, "TOKEN_DRIVER_LICENSE__ARKANSAS");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__ARIZONA, "TOKEN_DRIVER_LICENSE__ARIZONA");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__ALASKA, "TOKEN_DRIVER_LICENSE__ALASKA");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__ALABAMA, "TOKEN_DRIVER_LICENSE__ALABAMA");
		TokenIDMap.put(TOKEN_UK_INSURANCENUMBER, "TOKEN_UK_INSURANCENUMBER");
		TokenIDMap.put(TOKEN_UK_PASSPORT, "TOKEN_UK_PASSPORT");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE_UK, "TOKEN_DRIVER_LICENCE_UK");
		TokenIDMap.put(TOKEN_DRIVER_LICENSE__USA, "TOKEN_DRIVER_LICENSE__USA");
	}

	/**
	 * Never assigned in this class, so it stays 0 unless a subclass sets it; getId and getRegexId
	 * both report it.
	 */
	protected int id;

	/**
	 * Returns whether adjToken passes this matcher's own check; the rule is decided entirely by
	 * the subclass.
	 */
	public abstract boolean validate(String adjToken);

	/**
	 * Source text of this matcher's pattern, as opposed to getCompiled, which returns a
	 * java.util.regex.Pattern object.
	 */
	public abstract String getRegex();

	public abstract String getName();

	public abstract Pattern getCompiled();

	/**
	 * The default changes nothing and returns the same StringBuffer it received, not a copy, so
	 * any later change the caller makes to the result also changes the argument. A subclass may
	 * override it to alter the token first.
	 */
	public StringBuffer preProcess(StringBuffer token) {
		return token;
	}

	/**
	 * A separate check from validate; this class gives no default, so each subclass decides what
	 * both methods return.
	 */
	public abstract boolean validateOther(String token);

	/**
	 * Returns a set of integer IDs rather than a single one, so one matcher can report more than
	 * one type.
	 */
	public abstract Set<Integer> getType();

	/**
	 * Delegates to getId, so a subclass that overrides getId changes this result too.
	 */
	public int getRegexId() {
		return getId();
	}

	public int getId() {
		return id;
	}

	/**
	 * Matches a standalone run of 12 to 19 digits, with the \b on each side needed at both ends.
	 * For example, 1234567890123 (13 digits) matches. A 20-digit run does not, because no 12- to
	 * 19-digit slice of it has a word boundary at both ends.
	 */
	public static String CCN_nospaces = "\\b[0-9]{12,19}\\b";
	/**
	 * Length is fixed at 15: a 3, then 4 or 7, then 13 more digits. The capturing group returns
	 * the number itself.
	 */
	public static String CCN_nospaces_AMEX = "\\b(3[47][0-9]{13})\\b";
	/**
	 * A 4 plus 12 digits gives 13 in all, and the optional non-capturing group of three more gives
	 * 16. A 14- or 15-digit run fails, because \b must come straight after 13 or 16 digits.
	 */
	public static String CCN_nospaces_VISA = "\\b(4[0-9]{12}(?:[0-9]{3})?)\\b";
	/**
	 * Two fixed digits (a 5, then 1 to 5) plus 14 more give 16 digits, so for example a 16-digit
	 * number starting with 52 matches.
	 */
	public static String CCN_nospaces_MC = "\\b(5[1-5][0-9]{14})\\b";
	/**
	 * The prefix is 300 to 305, or 36 or 38 followed by any digit; 11 digits follow, for 14 in
	 * all.
	 */
	public static String CCN_nospaces_DinersClub_CarteBlanc = "\\b(3(?:0[0-5]|[68][0-9])[0-9]{11})\\b";
	/**
	 * Prefix 54 or 55 plus 14 digits gives 16 in all. Every such number also matches
	 * CCN_nospaces_MC, whose second-digit range 1 to 5 covers 4 and 5.
	 */
	public static String CCN_nospaces_DinersClub_USA = "\\b(5[45][0-9]{14})\\b";
	/**
	 * Either 6011, or 65 followed by two digits, forms a four-digit prefix; 12 digits follow, for
	 * 16 in all.
	 */
	public static String CCN_nospaces_Discover = "\\b(6(?:011|5[0-9]{2})[0-9]{12})\\b";
	/**
	 * Prefix 2131 or 1800 gives 4 + 11 = 15 digits; prefix 35 plus three digits gives 5 + 11 = 16.
	 */
	public static String CCN_nospaces_JCB = "\\b((?:2131|1800|35[0-9]{3})\\d{11})\\b";

	/**
	 * These private IDs are numbered separately from the public TOKEN_ constants, starting at 1.
	 * For instance, REGEX_EMAIL_ADDRESS is 9 while TOKEN_EMAIL_ADDRESS is 104, so the two families
	 * must not be mixed. Being private, they are visible only inside this class.
	 */
	private static final int REGEX_CREDIT_CARD____DIGITS_ONLY = 1;
	private static final int REGEX_CREDIT_CARD____SPACE_SEPARATION = 2;
	private static final int REGEX_CREDIT_CARD____DASH_SEPARATION = 3;

	private static final int REGEX_SOCIAL_SECURITY____DIGITS_ONLY = 4;
	private static final int REGEX_SOCIAL_SECURITY____SPACE_SEPARATION = 5;
	private static final int REGEX_SOCIAL_SECURITY____DASH_SEPARATION = 6;

	private static final int REGEX_NAMES = 7;
	private static final int REGEX_ADDRESS__UNSTRUCTURED_ONLY = 8;

	private static final int REGEX_EMAIL_ADDRESS = 9;
	private static final int REGEX_IP_ADDRESS = 10;

	private static final int REGEX_TELEPHONE__DIGITS_ONLY = 11;
	private static final int REGEX_TELEPHONE__SPACE_SEPARATION = 12;
	private static final int REGEX_TELEPHONE__DASH_SEPARATION = 13;
	private static final int REGEX_TELEPHONE__DOT_SEPARATION = 14;
	private static final int REGEX_TELEPHONE__STANDARD = 15;

	private static final int REGEX_BANK_ACCOUNT = 16;
	private static final int REGEX_URL = 17;

	private static final int REGEX_NPI = 18;
	private static final int REGEX_DOB = 19;
	private static final int REGEX_DOD = 20;
	private static final int REGEX_EXPIRY_DATE = 21;

	private static final int REGEX_SALARY = 22;

	/**
	 * The licence REGEX_ numbers run from 32 to 69, with 59 not assigned, and 23 to 31 are not
	 * assigned before this block. Some names cover several states with a single number.
	 */
	private static final int REGEX_DRIVER_LICENSE__WISCONSIN = 32;
	private static final int REGEX_DRIVER_LICENSE__WEST_VIRGINIA = 33;
	private static final int REGEX_DRIVER_LICENSE__WASHINGTON = 34;
	private static final int REGEX_DRIVER_LICENSE__VIRGINIA = 35;
	private static final int REGEX_DRIVER_LICENSE__VERMONT = 36;
	private static final int REGEX_DRIVER_LICENSE__UTAH = 37;
	private static final int REGEX_DRIVER_LICENSE__TEXAS = 38;
	private static final int REGEX_DRIVER_LICENSE__SOUTH_DAKOTA = 39;
	private static final int REGEX_DRIVER_LICENSE__SOUTH_CAROLINA = 40;
	private static final int REGEX_DRIVER_LICENSE__RHODE_ISLAND = 41;
	private static final int REGEX_DRIVER_LICENSE__PENNSYLVANIA = 42;
	private static final int REGEX_DRIVER_LICENSE__OHIO = 43;
	private static final int REGEX_DRIVER_LICENSE__NORTH_CAROLINA = 44;
	private static final int REGEX_DRIVER_LICENSE__NEW_YORK = 45;
	private static final int REGEX_DRIVER_LICENSE__NEW_JERSEY = 46;
	private static final int REGEX_DRIVER_LICENSE__NEW_HAMPSHIRE = 47;
	private static final int REGEX_DRIVER_LICENSE__NEVADA = 48;
	private static final int REGEX_DRIVER_LICENSE__NEBRASKA = 49;
	private static final int REGEX_DRIVER_LICENSE__MONTANA = 50;
	private static final int REGEX_DRIVER_LICENSE__MISSOURI = 51;
	private static final int REGEX_DRIVER_LICENSE__MAINE = 52;
	private static final int REGEX_DRIVER_LICENSE__LOUISIANA = 53;
	private static final int REGEX_DRIVER_LICENSE__KANSAS = 54;
	private static final int REGEX_DRIVER_LICENSE__IOWA = 55;
	private static final int REGEX_DRIVER_LICENSE__INDIANA_WYOMING = 56;
	private static final int REGEX_DRIVER_LICENSE__ILLINOIS = 57;
	private static final int REGEX_DRIVER_LICENSE__IDAHO = 58;
	private static final int REGEX_DRIVER_LICENSE__GEORGIA_TENNESSEE = 60;
	private static final int REGEX_DRIVER_LICENSE__FLORIDA_MARYLAND_MICHIGAN_MINNESOTA = 61;
	private static final int REGEX_DRIVER_LICENSE__DISTRICT_OF_COLUMBIA = 62;
	private static final int REGEX_DRIVER_LICENSE__CONNECTICUT = 63;
	private static final int REGEX_DRIVER_LICENSE__COLORADO = 64;
	private static final int REGEX_DRIVER_LICENSE__CALIFORNIA = 65;
	private static final int REGEX_DRIVER_LICENSE__ARKANSAS = 66;
	private static final int REGEX_DRIVER_LICENSE__ARIZONA_KENTUCKY_MASSACHUSETTS = 67;
	private static final int REGEX_DRIVER_LICENSE__ALASKA_DELAWARE_OREGON = 68;
	private static final int REGEX_DRIVER_LICENSE__ALABAMA = 69;

	/**
	 * Values 70 to 80 continue the sequence after the licence block.
	 */
	private static final int REGEX_UK_DRIVER_NUMBER = 70;
	private static final int REGEX_UK_PASSPORT_NUMBERS__OLD_TYPE = 71;
	private static final int REGEX_UK_NATIONAL_INSURANCE_NUMBER = 72;
	private static final int REGEX_ABA_ROUTING_NUMBER = 73;
	private static final int REGEX_SWIFT_CODE = 74;

	private static final int REGEX_TELEPHONE__STANDARD_WITHOUT_SPACES = 75;
	private static final int REGEX_ADDRESS_LINE_1__STRUCTURED_MASKING_ONLY = 76;
	private static final int REGEX_ADDRESS_LINE_2__STRUCTURED_MASKING_ONLY = 77;
	private static final int REGEX_ADDRESS_CITY__STRUCTURED_MASKING_ONLY = 78;
	private static final int REGEX_ADDRESS_STATE__STRUCTURED_MASKING_ONLY = 79;
	private static final int REGEX_ADDRESS_ZIP__STRUCTURED_MASKING_ONLY = 80;

	/**
	 * Negative like the marker IDs but further out at -100, so it cannot collide with -10 to -14
	 * or with any positive ID. Being private, only this class can refer to it.
	 */
	private static final int TOKEN_CUSTOM = -100;
}
