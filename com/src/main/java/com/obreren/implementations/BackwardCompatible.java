/*
 * Translates ids between two numbering schemes: the integer ids carried by RegexObject and the ids
 * of TokenRegex instances supplied by a RegexRepository. One static map holds both directions. It
 * is filled once in the static block, mapping RegexObject ids (1–0x50 and 0xC9–0xD7) to token ids,
 * and token ids, including several extra ones that fold many-to-one, back to RegexObject ids.
 * regexObjectToTokenRegex uses the map to fetch a repository TokenRegex, or wraps the object as a
 * custom regex when its id has no entry. The static helpers translate single ids and return an
 * unmapped id unchanged.
 */
package com.obreren.implementations;

import com.obreren.interfaces.RegexRepository;
import com.obreren.interfaces.TokenRegex;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class BackwardCompatible {

	/**
	 * Assigned from the regexRepository argument on every regexObjectToTokenRegex call before the
	 * lookup, so it holds whichever repository the last call passed, and instances used from
	 * several threads share it.
	 */
	RegexRepository repository;
	

	/**
	 * RegexObject ids. Every constant below except TOKEN_CUSTOM is both a key and a value in
	 * regexmapping, so each has a forward entry to a token id and a reverse entry back.
	 */
	private static final int REGEX_CREDIT_CARD____DIGITS_ONLY = 1;
	private static final int REGEX_CREDIT_CARD____SPACE_SEPARATION = 0x02;
	private static final int REGEX_CREDIT_CARD____DASH_SEPARATION = 0x03;

	private static final int REGEX_SOCIAL_SECURITY____DIGITS_ONLY = 0x04;
	private static final int REGEX_SOCIAL_SECURITY____SPACE_SEPARATION = 0x05;
	private static final int REGEX_SOCIAL_SECURITY____DASH_SEPARATION = 0x06;

	private static final int REGEX_NAMES = 0x07;
	private static final int REGEX_ADDRESS__UNSTRUCTURED_ONLY = 0x08;
	private static final int REGEX_EMAIL_ADDRESS = 0x09;
	private static final int REGEX_IP_ADDRESS = 0x0A;

	private static final int REGEX_TELEPHONE__DIGITS_ONLY = 0x0B;
	private static final int REGEX_TELEPHONE__SPACE_SEPARATION = 0x0C;
	private static final int REGEX_TELEPHONE__DASH_SEPARATION = 0x0D;
	private static final int REGEX_TELEPHONE__DOT_SEPARATION = 0x0E;
	private static final int REGEX_TELEPHONE__STANDARD = 0x0F;

	private static final int REGEX_BANK_ACCOUNT = 0x10;
	private static final int REGEX_URL = 0x11;
	private static final int REGEX_NPI = 0x12;

	private static final int REGEX_DOB = 0x13;
	private static final int REGEX_DOD = 0x14;
	private static final int REGEX_EXPIRY_DATE = 0x15;
	private static final int REGEX_SALARY = 0x16;

	/**
	 * Driver-license ids skip some values (0x2A, 0x2D, 0x2E, 0x3B). Those, like any id with no
	 * regexmapping entry, take the custom path in regexObjectToTokenRegex.
	 */
	private static final int REGEX_DRIVER_LICENSE__WISCONSIN = 0x20;
	private static final int REGEX_DRIVER_LICENSE__WEST_VIRGINIA = 0x21;
	private static final int REGEX_DRIVER_LICENSE__WASHINGTON = 0x22;
	private static final int REGEX_DRIVER_LICENSE__VIRGINIA = 0x23;
	private static final int REGEX_DRIVER_LICENSE__VERMONT = 0x24;
	private static final int REGEX_DRIVER_LICENSE__UTAH = 0x25;
	private static final int REGEX_DRIVER_LICENSE__TEXAS = 0x26;
	private static final int REGEX_DRIVER_LICENSE__SOUTH_DAKOTA = 0x27;
	private static final int REGEX_DRIVER_LICENSE__SOUTH_CAROLINA = 0x28;
	private static final int REGEX_DRIVER_LICENSE__RHODE_ISLAND = 0x29;
	private static final int REGEX_DRIVER_LICENSE__OHIO = 0x2B;
	private static final int REGEX_DRIVER_LICENSE__NORTH_CAROLINA = 0x2C;
	private static final int REGEX_DRIVER_LICENSE__NEW_HAMPSHIRE = 0x2F;
	private static final int REGEX_DRIVER_LICENSE__NEVADA = 0x30;
	private static final int REGEX_DRIVER_LICENSE__NEBRASKA = 0x31;
	private static final int REGEX_DRIVER_LICENSE__MONTANA = 0x32;
	private static final int REGEX_DRIVER_LICENSE__MISSOURI = 0x33;
	private static final int REGEX_DRIVER_LICENSE__MAINE = 0x34;
	private static final int REGEX_DRIVER_LICENSE__LOUISIANA = 0x35;
	private static final int REGEX_DRIVER_LICENSE__KANSAS = 0x36;
	private static final int REGEX_DRIVER_LICENSE__IOWA = 0x37;
	private static final int REGEX_DRIVER_LICENSE__INDIANA_WYOMING = 0x38;
	private static final int REGEX_DRIVER_LICENSE__ILLINOIS = 0x39;
	private static final int REGEX_DRIVER_LICENSE__IDAHO = 0x3A;
	private static final int REGEX_DRIVER_LICENSE__GEORGIA_TENNESSEE = 0x3C;
	private static final int REGEX_DRIVER_LICENSE__FLORIDA_MARYLAND_MICHIGAN_MINNESOTA = 0x3D;
	private static final int REGEX_DRIVER_LICENSE__DISTRICT_OF_COLUMBIA = 0x3E;
	private static final int REGEX_DRIVER_LICENSE__CONNECTICUT = 0x3F;
	private static final int REGEX_DRIVER_LICENSE__COLORADO = 0x40;
	private static final int REGEX_DRIVER_LICENSE__CALIFORNIA = 0x41;
	private static final int REGEX_DRIVER_LICENSE__ARKANSAS = 0x42;
	private static final int REGEX_DRIVER_LICENSE__ARIZONA_KENTUCKY_MASSACHUSETTS = 0x43;
	private static final int REGEX_DRIVER_LICENSE__ALASKA_DELAWARE_OREGON = 0x44;
	private static final int REGEX_DRIVER_LICENSE__ALABAMA = 0x45;

	private static final int REGEX_UK_DRIVER_NUMBER = 0x46;
	private static final int REGEX_UK_PASSPORT_NUMBERS__OLD_TYPE = 0x47;
	private static final int REGEX_UK_NATIONAL_INSURANCE_NUMBER = 0x48;

	private static final int REGEX_ABA_ROUTING_NUMBER = 0x49;
	private static final int REGEX_SWIFT_CODE = 0x4A;

	private static final int REGEX_TELEPHONE__STANDARD_WITHOUT_SPACES = 0x4B;

	private static final int REGEX_ADDRESS_LINE = 0x4C;
	private static final int REGEX_ADDRESS_COUNTRY = 0x4D;
	private static final int REGEX_ADDRESS_CITY = 0x4E;
	private static final int REGEX_ADDRESS_STATE = 0x4F;
	private static final int REGEX_ADDRESS_ZIP = 0x50;
	
	private static final int REGEX_PARTNAME = 0xC9;
	/**
	 * Marker for custom regexes. It is neither a key nor a value in regexmapping, so
	 * regexObjectToTokenRegex reaches its custom branch only through the missing-key fallback.
	 */
	private static final int TOKEN_CUSTOM = -100;	

	private static final int REGEX_EUROPEAN_TELEPHONE_NUMBERS  = 0xCB;

	private static final int REGEX_ITALIAN_FISCAL_CODE = 0xCC;
	private static final int REGEX_FRENCH_INSEE_CODE = 0xCD;
	private static final int REGEX_SPANISH_NIE_CODE = 0xCE;
	private static final int REGEX_SWISS_AHV_NR = 0xCF;
	private static final int REGEX_DENMARK_CPR = 0xD0;
	
	private static final int REGEX_UK_POSTAL_CODE = 0xD1;
	private static final int REGEX_DENMARK_POSTAL_CODE = 0xD2;
	private static final int REGEX_UK_ADDRESS = 0xD3;
	private static final int REGEX_CANADA_ADDRESS = 0xD4;
	private static final int REGEX_DATE = 0xD5;	
	private static final int REGEX_EUROPEAN_ADDRESS = 0xD6;
	
	private static final int REGEX_VEHICLE_ID_NUMBER = 0xD7;
	
	
	/**
	 * Returns Maximum value of Regex Object Id
	 * @return
	 */
	public static int getRegexObjectIdMax(){
		// Returns 0x50 (80). The 0xC9–0xD7 ids declared above lie outside the range this and
		// getRegexObjectIdMin bound.
		return  REGEX_ADDRESS_ZIP ;
	}
	
	/**
	 * Returns Minimum value of Regex Object Id
	 * @return
	 */
	public static int getRegexObjectIdMin(){
		return  REGEX_CREDIT_CARD____DIGITS_ONLY ;
	}

	/**
	 * Returns the id used for custom Regex Ids.
	 * @return <code>TOKEN_CUSTOM</code>
	 */
	public static int getRegexObjectIdCustomThreshold(){
			return TOKEN_CUSTOM;
	}
	
	/**
	 * One map for both directions. Keys 1–0x50 and 0xC9–0xD7 are RegexObject ids whose values are
	 * token ids, and every other key is a token id whose value is a RegexObject id. The two key
	 * sets meet only where both numbers are equal, so neither half overwrites the other.
	 */
	private static Map<Integer,Integer> regexmapping  = new HashMap<Integer, Integer>();

	/**
	 * Runs once at class load and defines every mapping the class knows. A new pattern needs a
	 * forward put in the first half and a reverse put in the second, or the assertion in
	 * regexObjectToTokenRegex fails when assertions are enabled.
	 */
	static 
	{
		// Mapping RegexObject ids to TokenRegex ids
		  regexmapping.put(REGEX_CREDIT_CARD____DIGITS_ONLY,101);
		  regexmapping.put(REGEX_CREDIT_CARD____SPACE_SEPARATION,102);
		  regexmapping.put(REGEX_CREDIT_CARD____DASH_SEPARATION,103);
		  
		  regexmapping.put(REGEX_SOCIAL_SECURITY____DIGITS_ONLY,104);
		  regexmapping.put(REGEX_SOCIAL_SECURITY____SPACE_SEPARATION,105);
		  regexmapping.put(REGEX_SOCIAL_SECURITY____DASH_SEPARATION,106);
		  
		  regexmapping.put(REGEX_NAMES,872);
		  
		  // Part names go to 2007, while the reverse half sends 823, 824, 825 and 2007 back to
		  // 0xC9. So 0xC9 → 2007 → 0xC9 round-trips, but 823 → 0xC9 → 2007 does not return to 823.
		  regexmapping.put(REGEX_PARTNAME,2007);
		  regexmapping.put(REGEX_ADDRESS__UNSTRUCTURED_ONLY,820);
		  regexmapping.put(REGEX_UK_ADDRESS,819);
		  regexmapping.put(REGEX_CANADA_ADDRESS,818);
		  regexmapping.put(REGEX_EUROPEAN_ADDRESS,821);
		 		  
		  regexmapping.put(REGEX_EMAIL_ADDRESS,109);
		  regexmapping.put(REGEX_IP_ADDRESS,110);
		  
		  regexmapping.put(REGEX_TELEPHONE__DIGITS_ONLY,111);
		  regexmapping.put(REGEX_TELEPHONE__SPACE_SEPARATION,112);
		  regexmapping.put(REGEX_TELEPHONE__DASH_SEPARATION,113);
		  regexmapping.put(REGEX_TELEPHONE__DOT_SEPARATION,114);
		  regexmapping.put(REGEX_TELEPHONE__STANDARD,115);
		  		  
		  regexmapping.put(REGEX_BANK_ACCOUNT,116);

		  regexmapping.put(REGEX_URL,117);
		  regexmapping.put(REGEX_NPI,118);
		  
		  // DOB maps to 131 and DOD to 130, the opposite of their id order, and the reverse half
		  // below keeps the same pairing.
		  regexmapping.put(REGEX_DOB,131);
		  regexmapping.put(REGEX_DOD,130);
		  regexmapping.put(REGEX_DATE,213);
		  regexmapping.put(REGEX_EXPIRY_DATE,121);
		  regexmapping.put(REGEX_SALARY,122);

		  regexmapping.put(REGEX_DRIVER_LICENSE__WISCONSIN,132);
		  regexmapping.put(REGEX_DRIVER_LICENSE__WEST_VIRGINIA,133);
		  regexmapping.put(REGEX_DRIVER_LICENSE__WASHINGTON,134);
		  regexmapping.put(REGEX_DRIVER_LICENSE__VIRGINIA,135);
		  regexmapping.put(REGEX_DRIVER_LICENSE__VERMONT,136);
		  regexmapping.put(REGEX_DRIVER_LICENSE__UTAH,137);
		  regexmapping.put(REGEX_DRIVER_LICENSE__TEXAS,138);
		  regexmapping.put(REGEX_DRIVER_LICENSE__SOUTH_DAKOTA,139);
		  regexmapping.put(REGEX_DRIVER_LICENSE__SOUTH_CAROLINA,140);
		  regexmapping.put(REGEX_DRIVER_LICENSE__RHODE_ISLAND,141);
		  regexmapping.put(REGEX_DRIVER_LICENSE__OHIO,143);
		  regexmapping.put(REGEX_DRIVER_LICENSE__NORTH_CAROLINA,144);
		  regexmapping.put(REGEX_DRIVER_LICENSE__NEW_HAMPSHIRE,147);
		  regexmapping.put(REGEX_DRIVER_LICENSE__NEVADA,148);
		  regexmapping.put(REGEX_DRIVER_LICENSE__NEBRASKA,149);
		  regexmapping.put(REGEX_DRIVER_LICENSE__MONTANA,150);
		  regexmapping.put(REGEX_DRIVER_LICENSE__MISSOURI,151);
		  regexmapping.put(REGEX_DRIVER_LICENSE__MAINE,152);
		  regexmapping.put(REGEX_DRIVER_LICENSE__LOUISIANA,153);
		  regexmapping.put(REGEX_DRIVER_LICENSE__KANSAS,154);
		  regexmapping.put(REGEX_DRIVER_LICENSE__IOWA,155);
		  regexmapping.put(REGEX_DRIVER_LICENSE__INDIANA_WYOMING,156);
		  regexmapping.put(REGEX_DRIVER_LICENSE__ILLINOIS,157);
		  regexmapping.put(REGEX_DRIVER_LICENSE__IDAHO,158);
		  regexmapping.put(REGEX_DRIVER_LICENSE__GEORGIA_TENNESSEE,160);
		  regexmapping.put(REGEX_DRIVER_LICENSE__FLORIDA_MARYLAND_MICHIGAN_MINNESOTA,161);
		  regexmapping.put(REGEX_DRIVER_LICENSE__DISTRICT_OF_COLUMBIA,162);
		  regexmapping.put(REGEX_DRIVER_LICENSE__CONNECTICUT,163);
		  regexmapping.put(REGEX_DRIVER_LICENSE__COLORADO,164);
		  regexmapping.put(REGEX_DRIVER_LICENSE__CALIFORNIA,165);
		  regexmapping.put(REGEX_DRIVER_LICENSE__ARKANSAS,166);
		  regexmapping.put(REGEX_DRIVER_LICENSE__ARIZONA_KENTUCKY_MASSACHUSETTS,167);
		  regexmapping.put(REGEX_DRIVER_LICENSE__ALASKA_DELAWARE_OREGON,168);
		  regexmapping.put(REGEX_DRIVER_LICENSE__ALABAMA,169);
		  
		  regexmapping.put(REGEX_UK_DRIVER_NUMBER,170);
		  regexmapping.put(REGEX_UK_PASSPORT_NUMBERS__OLD_TYPE,171);
		  regexmapping.put(REGEX_UK_NATIONAL_INSURANCE_NUMBER,172);
		  
		  regexmapping.put(REGEX_ABA_ROUTING_NUMBER,173);
		  regexmapping.put(REGEX_SWIFT_CODE,174);

		  regexmapping.put(REGEX_TELEPHONE__STANDARD_WITHOUT_SPACES,175);

		  // The address line goes to 816, outside the 177–180 run used by the other address parts.
		  regexmapping.put(REGEX_ADDRESS_LINE,816);
		  regexmapping.put(REGEX_ADDRESS_COUNTRY,177);
		  regexmapping.put(REGEX_ADDRESS_STATE, 179);
		  regexmapping.put(REGEX_ADDRESS_CITY,178);
		  regexmapping.put(REGEX_ADDRESS_ZIP,180);
		  
		  // For 0xCB–0xD0, 0xD1, 0xD2, 0xD5 and 0xD7 the token id equals the RegexObject id (0xCB
		  // is 203), so each forward put here and its reverse put below write the same entry.
		  regexmapping.put(REGEX_EUROPEAN_TELEPHONE_NUMBERS, 203);
		  regexmapping.put(REGEX_ITALIAN_FISCAL_CODE, 204);
		  regexmapping.put(REGEX_FRENCH_INSEE_CODE, 205);
		  regexmapping.put(REGEX_SPANISH_NIE_CODE, 206);
		  regexmapping.put(REGEX_SWISS_AHV_NR, 207);
		  regexmapping.put(REGEX_DENMARK_CPR, 208);
		  regexmapping.put(REGEX_UK_POSTAL_CODE, 209);
		  regexmapping.put(REGEX_DENMARK_POSTAL_CODE, 210);
		
		  regexmapping.put(REGEX_VEHICLE_ID_NUMBER, 215);
	
		// Transforming TokenRepo Mapping to RegexObject MAPPING 
		  regexmapping.put(101, REGEX_CREDIT_CARD____DIGITS_ONLY);
		  regexmapping.put(102, REGEX_CREDIT_CARD____SPACE_SEPARATION);
		  //Adding Backward Compatibility of REGEX ID mapping for US CREDIT CARD 
		  regexmapping.put(458,REGEX_CREDIT_CARD____SPACE_SEPARATION);
		  regexmapping.put(457,REGEX_CREDIT_CARD____SPACE_SEPARATION);
		  regexmapping.put(459,REGEX_CREDIT_CARD____SPACE_SEPARATION);
		  
		  regexmapping.put(103, REGEX_CREDIT_CARD____DASH_SEPARATION);
		  regexmapping.put(104, REGEX_SOCIAL_SECURITY____DIGITS_ONLY);
		  regexmapping.put(105, REGEX_SOCIAL_SECURITY____SPACE_SEPARATION);
		  regexmapping.put(106, REGEX_SOCIAL_SECURITY____DASH_SEPARATION);
		  regexmapping.put(872, REGEX_NAMES);
		  regexmapping.put(823, REGEX_PARTNAME);
		  regexmapping.put(825, REGEX_PARTNAME);
		  regexmapping.put(824, REGEX_PARTNAME);
		  regexmapping.put(2007, REGEX_PARTNAME);
		  regexmapping.put(820, REGEX_ADDRESS__UNSTRUCTURED_ONLY);
		  regexmapping.put(819, REGEX_UK_ADDRESS);
		  regexmapping.put(818, REGEX_CANADA_ADDRESS);
		  regexmapping.put(821, REGEX_EUROPEAN_ADDRESS);
		  regexmapping.put(109, REGEX_EMAIL_ADDRESS);
		  regexmapping.put(110, REGEX_IP_ADDRESS);
		  regexmapping.put(111, REGEX_TELEPHONE__DIGITS_ONLY);
		  regexmapping.put(112, REGEX_TELEPHONE__SPACE_SEPARATION);
		  regexmapping.put(113, REGEX_TELEPHONE__DASH_SEPARATION);
		  regexmapping.put(114, REGEX_TELEPHONE__DOT_SEPARATION);
		  regexmapping.put(115, REGEX_TELEPHONE__STANDARD);
		  regexmapping.put(117, REGEX_URL);
		  regexmapping.put(118, REGEX_NPI);
		  regexmapping.put(131, REGEX_DOB);
		  regexmapping.put(130, REGEX_DOD);
		  regexmapping.put(122, REGEX_SALARY);
		  regexmapping.put(213, REGEX_DATE);
		  regexmapping.put(121, REGEX_EXPIRY_DATE);
		  
		  regexmapping.put(132, REGEX_DRIVER_LICENSE__WISCONSIN);
		  regexmapping.put(133, REGEX_DRIVER_LICENSE__WEST_VIRGINIA);
		  regexmapping.put(134, REGEX_DRIVER_LICENSE__WASHINGTON);
		  regexmapping.put(135, REGEX_DRIVER_LICENSE__VIRGINIA);
		  regexmapping.put(136, REGEX_DRIVER_LICENSE__VERMONT);
		  regexmapping.put(137, REGEX_DRIVER_LICENSE__UTAH);
		  regexmapping.put(138, REGEX_DRIVER_LICENSE__TEXAS);
		  regexmapping.put(139, REGEX_DRIVER_LICENSE__SOUTH_DAKOTA);
		  regexmapping.put(140, REGEX_DRIVER_LICENSE__SOUTH_CAROLINA);
		  regexmapping.put(141, REGEX_DRIVER_LICENSE__RHODE_ISLAND);
		  regexmapping.put(143, REGEX_DRIVER_LICENSE__OHIO);
		  regexmapping.put(144, REGEX_DRIVER_LICENSE__NORTH_CAROLINA);
		  regexmapping.put(147, REGEX_DRIVER_LICENSE__NEW_HAMPSHIRE);
		  regexmapping.put(148, REGEX_DRIVER_LICENSE__NEVADA);
		  regexmapping.put(149, REGEX_DRIVER_LICENSE__NEBRASKA);
		  regexmapping.put(150, REGEX_DRIVER_LICENSE__MONTANA);
		  regexmapping.put(151, REGEX_DRIVER_LICENSE__MISSOURI);
		  regexmapping.put(152, REGEX_DRIVER_LICENSE__MAINE);
		  regexmapping.put(153, REGEX_DRIVER_LICENSE__LOUISIANA);
		  regexmapping.put(154, REGEX_DRIVER_LICENSE__KANSAS);
		  regexmapping.put(155, REGEX_DRIVER_LICENSE__IOWA);
		  regexmapping.put(156, REGEX_DRIVER_LICENSE__INDIANA_WYOMING);
		  regexmapping.put(157, REGEX_DRIVER_LICENSE__ILLINOIS);
		  regexmapping.put(158, REGEX_DRIVER_LICENSE__IDAHO);
		  regexmapping.put(160, REGEX_DRIVER_LICENSE__GEORGIA_TENNESSEE);
		  regexmapping.put(161, REGEX_DRIVER_LICENSE__FLORIDA_MARYLAND_MICHIGAN_MINNESOTA);
		  regexmapping.put(162, REGEX_DRIVER_LICENSE__DISTRICT_OF_COLUMBIA);
		  regexmapping.put(163, REGEX_DRIVER_LICENSE__CONNECTICUT);
		  regexmapping.put(164, REGEX_DRIVER_LICENSE__COLORADO);
		  regexmapping.put(165, REGEX_DRIVER_LICENSE__CALIFORNIA);
		  regexmapping.put(166, REGEX_DRIVER_LICENSE__ARKANSAS);
		  regexmapping.put(167, REGEX_DRIVER_LICENSE__ARIZONA_KENTUCKY_MASSACHUSETTS);
		  regexmapping.put(168, REGEX_DRIVER_LICENSE__ALASKA_DELAWARE_OREGON);
		  regexmapping.put(169, REGEX_DRIVER_LICENSE__ALABAMA);
		  regexmapping.put(170, REGEX_UK_DRIVER_NUMBER);
		  regexmapping.put(171, REGEX_UK_PASSPORT_NUMBERS__OLD_TYPE);
		  regexmapping.put(172, REGEX_UK_NATIONAL_INSURANCE_NUMBER);
		  regexmapping.put(173, REGEX_ABA_ROUTING_NUMBER);
		  regexmapping.put(174, REGEX_SWIFT_CODE);
		  regexmapping.put(175, REGEX_TELEPHONE__STANDARD_WITHOUT_SPACES);
		  regexmapping.put(816, REGEX_ADDRESS_LINE);
		  regexmapping.put(177, REGEX_ADDRESS_COUNTRY);
		  regexmapping.put(179, REGEX_ADDRESS_STATE);
		  regexmapping.put(178, REGEX_ADDRESS_CITY);
		  regexmapping.put(180, REGEX_ADDRESS_ZIP);
		  regexmapping.put(116, REGEX_BANK_ACCOUNT);
		  
		  regexmapping.put(203,REGEX_EUROPEAN_TELEPHONE_NUMBERS);
			
		  regexmapping.put(204, REGEX_ITALIAN_FISCAL_CODE);
		  regexmapping.put(205, REGEX_FRENCH_INSEE_CODE);
		  regexmapping.put(206, REGEX_SPANISH_NIE_CODE);
		  regexmapping.put(207, REGEX_SWISS_AHV_NR);
		  regexmapping.put(208, REGEX_DENMARK_CPR);
		  regexmapping.put(209, REGEX_UK_POSTAL_CODE);
		  regexmapping.put(210, REGEX_DENMARK_POSTAL_CODE);

		  regexmapping.put(215, REGEX_VEHICLE_ID_NUMBER);
	}	
	

	/**
	 * Passes a newly constructed BWLists to the three-argument version.
	 */
	public TokenRegex regexObjectToTokenRegex(RegexObject regexObject, RegexRepository regexRepository) throws IOException
	{
		return regexObjectToTokenRegex(regexObject, regexRepository, new BWLists());
	}

	/**
	 * Looks up the object's id in regexmapping. A hit names the repository TokenRegex to fetch,
	 * and a miss selects the custom path. Example: id 3 maps to 103, so
	 * repository.getTokenRegex(103) is returned. An id with no entry, such as 0x2A, is wrapped in
	 * CustomRegexWithRegexObject together with bwLists.
	 */
	public TokenRegex regexObjectToTokenRegex(RegexObject regexObject, RegexRepository regexRepository, BWLists bwLists) throws IOException {
		TokenRegex tokenRegex = null;
		
		int regexId = regexObject.getRegexId();
		repository =regexRepository;
		int newRegex = regexId;
		if (regexmapping.containsKey(regexId)) {			
			newRegex = regexmapping.get(regexId);
		} else {
			// Ids without a mapping are treated as custom regexes
			newRegex = TOKEN_CUSTOM;
		}

		if (newRegex == TOKEN_CUSTOM) {
			// Any exception from the custom wrapper's constructor is replaced by an
			// IllegalArgumentException that points to regexObjectToCustomTokenRegex(), and the
			// original exception is not attached as its cause.
			try {
				tokenRegex = new CustomRegexWithRegexObject(regexObject, bwLists);
			} catch (Exception e) {
				throw new java.lang.IllegalArgumentException("please use regexObjectToCustomTokenRegex()");
			}
		} else if(newRegex == -12){
			throw new java.lang.IllegalArgumentException("regexId="+regexId+" is not supported");
		}
		else {
				// The object the repository returns is handed back directly, so setCompiled below
				// acts on that object.
				tokenRegex = repository.getTokenRegex(newRegex);
				// Only a pattern string longer than one character is applied through setCompiled.
				// Null, empty and one-character strings leave the TokenRegex as the repository
				// gave it.
				if ((regexObject.getRegexPattern() != null) && (regexObject.getRegexPattern() != "") && (regexObject.getRegexPattern().length() > 1)) {
					tokenRegex.setCompiled(regexObject.getPattern());
				}
		}

		// Checked only when assertions are enabled. The token's id must translate back through
		// regexmapping to the RegexObject's id.
		assert (regexObject.getRegexId() == getRegexObjectIdFromTokenRegex(tokenRegex)) : "Please add reverse mapping from TokenRegex to RegexObject in getRegexObjectIdFromTokenRegex function";
		return tokenRegex;
	}

	/**
	 * Get the Regex id of RegexObject from TokenRegex
	 * 
	 * @param tokenRegex
	 *            used to get the corresponding regex id of RegexObject.
	 * @return A regex id of RegexObject
	 */
	public static int getRegexObjectIdFromTokenRegex(TokenRegex tokenRegex) {

		int oldRegex = 0;
		int id = tokenRegex.getId();
		// Example: a token with id 457 gives 2, and one with id 2007 gives 0xC9. An id with no
		// entry comes back unchanged.
		oldRegex = mapTokenIdToRegexId(id);

		return oldRegex;
	}

	/**
	 *Get the RegexObejct ID from TokenID.
	 * @param id
	 *            Token Regex Id is provided for conversion.
	 * @return A regex id of RegexObject is returned based on contents of
	 *         regexmapping.
	 */
	public static int mapTokenIdToRegexId(int id) {
		// Starts from the argument, so an unmapped id passes through unchanged. Because
		// regexmapping also holds forward entries, a RegexObject id given here returns its token
		// id (1 gives 101).
		int oldRegex = id;
		if (regexmapping.containsKey(id)){
			oldRegex = regexmapping.get(id);
		}

		return oldRegex;
	}

	/**
	 * This function provides a wrapper for the mapTokenIdToRegexId function.
	 *
	 * @param id
	 *            A Regex Identifier from the Forward Mapping done in TokenRegex
	 *            to RegexObject.
	 * @return RegexObject Identifier from the backward/reverse mapping done in
	 *         RegexObject to TokenRegex.
	 */
	public static int getRegexObjectIdFromAlteredIds(java.lang.Integer id){
			 // The Integer is unboxed for the call, so a null id throws NullPointerException.
			 return mapTokenIdToRegexId(id);
	}

	/**
	 * Get the TokenRegexId from RegexObject Id
	 * 
	 * @param id
	 *            Id from RegexObject
	 * @return TokenRegex id from regexObject
	 */
	public static Integer getTokenRegexIdFromregexObject(Integer id) {
		// Same single-map lookup as mapTokenIdToRegexId: 0x47 gives 171, a token id such as 171
		// gives 0x47 back, and an unknown id is returned unchanged. A null argument throws
		// NullPointerException when unboxed here.
		int newRegex = id;
		if (regexmapping.containsKey(id)) {
			newRegex = regexmapping.get(id);
		}

		return newRegex;
	}

}
