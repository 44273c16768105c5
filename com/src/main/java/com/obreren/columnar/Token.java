/*
 * Represents one matched span of input text: its characters in a mutable buffer, start and end
 * offsets, a set of candidate integer type codes, and lists of linked tokens at two levels. The
 * constants define those codes in bands: negative internal codes, terminal codes from 100 to 209,
 * information classes from 701, level-1 codes above 800, level-2 codes above 970 and custom
 * regular expression codes above 999. narrow turns several candidates into one. It prefers a
 * custom code, filters by band, reports a generic USA driver license when every kept code is a
 * state license, and otherwise asks selectFromPeckingOrder for the highest-ranked code.
 */
package com.obreren.columnar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

public class Token implements TokenMarker{
	/**
	 * Static and shared by every instance, so setLog replaces the logger for all tokens at once.
	 */
	private static Logger log = Logger.getLogger(Token.class);

	private int tokenID;
	/**
	 * Candidate type codes matched for this span; more than one code means the match is still
	 * ambiguous, and narrow picks one of them.
	 */
	private Set<Integer> type;
	/**
	 * getToken hands out this live buffer, so appendToken, clearToken and any outside edit all
	 * change the same text.
	 */
	private StringBuffer token;
	private int start;
	private int end;
	/**
	 * Created empty by every constructor, so addRelatedToken can add without a null check; the
	 * copy constructor starts a fresh empty list rather than taking the source's.
	 */
	private List<TokenMarker> relatedTokens;
	private int productionId;
	/**
	 * Filled through addToConsolidatedToken and kept apart from listOfTokens, which
	 * setListConsolidatedTokens replaces.
	 */
	private List<TokenMarker> consolidatedToken = new ArrayList<TokenMarker>();
	
	public void addToConsolidatedToken (TokenMarker t) {
		consolidatedToken.add(t);
	}
	
	public List<TokenMarker> getConsolidatedToken() {
		return consolidatedToken;
	}
	
	public void setProductionId(int productionId) {
		this.productionId = productionId;
	}
	
	public int getProductionId () {
		return productionId;
	}
	
	public static Logger getLog() {
		return log;
	}

	public static void setLog(Logger log) {
		Token.log = log;
	}

	/**
	 * Stores the given buffer itself, so later changes by the caller show up in this token's text,
	 * unlike setToken(String), which builds a new buffer.
	 */
	public void setToken( StringBuffer token ) {
		this.token = token;
	}
	
	@Override
	public void addRelatedToken(TokenMarker c) {
		relatedTokens.add(c);
	}
	
	private boolean supportPremise;

	@Override
	public void setSupportPremise (boolean supportPremise) {
		this.supportPremise = supportPremise;
		
	}
	
	public boolean getSupportPremise () {
		return supportPremise;
	}
	
	/**
	 * Adds to the candidate set rather than replacing it, with the same effect as addIntType; a
	 * code already present leaves the set unchanged.
	 */
	@Override
	public void setMatchedType(int type) {
		this.type.add(type);
	}
	
	/**
	 * Stays null until setListConsolidatedTokens is called, so callers of getListOfTokens must
	 * handle null.
	 */
	private List<TokenMarker> listOfTokens = null;
	private List<TokenMarker> level1Tokens = new ArrayList<TokenMarker>();
	private List<TokenMarker> level2Tokens = new ArrayList<TokenMarker>();


	public List<TokenMarker> getRelatedTokens() {
		return relatedTokens;
	}

	@Override
	public List<TokenMarker> getLevel1Tokens() {
		return level1Tokens;
	}

	@Override
	public List<TokenMarker> getLevel2Tokens() {
		return level2Tokens;
	}

	@Override
	public void addToLevel1Tokens(TokenMarker token) {
		level1Tokens.add(token);
	}

	@Override
	public void addToLevel2Tokens(TokenMarker token) {
		level2Tokens.add(token);
	}

	public List<TokenMarker> getListOfTokens() {
		return listOfTokens;
	}

	public void setListConsolidatedTokens(List<TokenMarker> listOfTokens) {
		this.listOfTokens = listOfTokens;
	}

	public boolean isReducible () {
		return false;
	}

	/**
	 * Starts false and is not carried over by the copy constructor.
	 */
	private boolean processed = false;

	@Override
	public void setProcessed(boolean b) {
		processed = b;
	}

	@Override
	public boolean getProcessed() {
		return processed;
	}

	/**
	 * Copies the given type set into a new HashSet, so later changes to the caller's set do not
	 * reach this token; tokenID and productionId stay 0.
	 */
	public Token(String original, Set<Integer> type, int start, int end) {
		token = new StringBuffer();
		token.append(original);
		this.type = new HashSet<Integer>(type);
		this.start = start;
		this.end = end;
		relatedTokens = new ArrayList<TokenMarker>();
	}
	
	/*
	 * Given an already created token __t__, make a copy
	 */
	public Token (TokenMarker t) {
		// The source's type set and level lists are taken as returned, without copying, so narrow
		// gives each copy a new set through setType instead of adding to the shared one; the text
		// gets its own buffer, while processed starts false and related and consolidated tokens
		// start empty.
		tokenID = t.getTokenID();
		type = t.getType();
		token = new StringBuffer(t.getToken());
		start =t.getStart();
		end = t.getEnd();
		productionId = t.getProductionId();
		supportPremise = t.getSupportPremise();
		relatedTokens = new ArrayList<TokenMarker>();
		level1Tokens = t.getLevel1Tokens();
		level2Tokens = t.getLevel2Tokens();
	}

	/*
	 * full constructor
	 */
	public Token(int tokenID, Set<Integer> type, String token, int start,
			int end , int prodId,List<TokenMarker> level1Tokens, List<TokenMarker> level2Tokens) {
		// Keeps the given set and lists as they are, with no copy, and leaves supportPremise
		// false.
		this.tokenID = tokenID;
		this.type = type;
		this.token = new StringBuffer(token);
		this.start = start;
		this.end = end;
		this.productionId = prodId;
		supportPremise = false;
		relatedTokens= new ArrayList<TokenMarker>();
		this.level1Tokens = level1Tokens;
		this.level2Tokens = level2Tokens;
	}

	public void setToken(String token) {
		this.token = new StringBuffer(token);
	}

	/**
	 * type and relatedTokens start empty and the level lists come from the field initializers; ids
	 * and offsets stay 0 until set.
	 */
	public Token() {
		token = new StringBuffer();
		type = new HashSet<Integer>();
		relatedTokens = new ArrayList<TokenMarker>();
	}

	public void setTokenID(int tokenID) {
		this.tokenID = tokenID;
	}

	/**
	 * Replaces the set reference; narrow relies on this to give copies their own set.
	 */
	public void setType(Set<Integer> type) {
		this.type = type;
	}

	public void clearToken() {
		token.setLength(0);
	}

	public void appendToken(String token) {
		this.token.append(token);
	}

	public void setStart(int start) {
		this.start = start;
	}

	public void setEnd(int end) {
		this.end = end;
	}

	public int getTokenID() {
		return tokenID;
	}

	public Set<Integer> getType() {
		return type;
	}

    @Override
	public void addIntType(int type) {
		this.type.add(type);
	}

	public String getOriginalToken() {
		return token.toString();
	}
	public StringBuffer getToken() {
		return token;
	}

	public int getStart() {
		return start;
	}

	public int getEnd() {
		return end;
	}

	/**
	 * Writes the narrowed text, a tab, the narrowed type set and a line separator, or returns an
	 * empty string when the candidates include -1; because it calls narrow, an empty type set
	 * throws IllegalStateException.
	 */
	public String toString2() {
		StringBuffer sb = new StringBuffer();
		String newline = System.getProperty("line.separator");
		if ( !getType().contains(-1)) {
			TokenMarker t = narrow();
			sb.append(t.getToken());
			sb.append("\t");
			sb.append(t.getType());
			sb.append(newline);
		}
		return sb.toString();
	}

    ////////////////////////////////////////////////
	// Token definitions

	public final static String NEWLINE = System.getProperty("line.separator");
	public final static Set<Integer> internalTokens = new HashSet<Integer>();
	public final static Set<Integer> level1Types = new HashSet<Integer>();
	public final static Set<Integer> level2Types = new HashSet<Integer>();
	/**
	 * Terminal codes run from 100 to 209, all below LEVEL0_THRESHOLD, so narrow keeps them when
	 * filtering candidates.
	 */
	final public static int TOKEN_CREDIT_CARD____DIGITS_ONLY			= 100;
	final public static int TOKEN_CREDIT_CARD____DASH_SEPARATION		= 101;
	final public static int TOKEN_SOCIAL_SECURITY____DIGITS_ONLY		= 102;
	final public static int TOKEN_SOCIAL_SECURITY____DASH_SEPARATION	= 103;
	final public static int TOKEN_EMAIL_ADDRESS 						= 104;
	final public static int TOKEN_IP_ADDRESS 							= 105;
	final public static int TOKEN_TELEPHONE__DIGITS_ONLY				= 106;
	final public static int TOKEN_TELEPHONE__DASH_SEPARATION			= 107;
	final public static int TOKEN_TELEPHONE__DOT_SEPARATION				= 108;
	final public static int TOKEN_TELEPHONE__STANDARD					= 109;
	final public static int TOKEN_TELEPHONE__STANDARD_WITHOUT_SPACES	= 110;
	final public static int TOKEN_URL			 						= 111;
	final public static int TOKEN_ABA_ROUTING_NUMBER			 		= 112;
	final public static int TOKEN_FIRSTNAME						 		= 113;
	final public static int TOKEN_MIDDLE_INITIAL 						= 115;
	final public static int TOKEN_NAME_PREFIX							= 116;
	final public static int TOKEN_NAME_SUFFIX							= 117;
	final public static int TOKEN_MIDDLE_NAME							= 118;
	final public static int TOKEN_STREET								= 119;
	final public static int TOKEN_AREACODE								= 120;
	final public static int TOKEN_LOCAL_NUMBER							= 121;			// part of telephone
	final public static int TOKEN_DR									= 122;
	final public static int TOKEN_TWO_DIGITS							= 123;			// sometimes part of date
	final public static int TOKEN_THREE_DIGITS							= 124;			// sometimes part of date
	final public static int TOKEN_FOUR_DIGITS							= 125;
	final public static int TOKEN_WORD									= 126;			// a token which is a single word, sometimes a person's lastname
	final public static int TOKEN_ZIP									= 127;
	final public static int TOKEN_QUOTED_TEXT							= 128;
	final public static int TOKEN_TEXT_DATA								= 129;			// catch all token
	final public static int TOKEN_NPI									= 130;			// NPI/MCR detection
	final public static int TOKEN_DATE									= 131;
	final public static int TOKEN_IBAN									= 132;			// IBAN detection
	final public static int TOKEN_STATENAME								= 133;
	final public static int TOKEN_STATEFIRST							= 134;
	final public static int TOKEN_STATESECOND							= 135;
	final public static int TOKEN_STATEABBR							    =	209;
	
	final public static int TOKEN_SWIFT									= 136;			// IBAN/SWIFT detection
	final public static int TOKEN_NINO									= 137;			// national insurance number detection
	final public static int TOKEN_CM11									= 138;			// CM11 code detection
	final public static int TOKEN_CM13									= 139;			// CM13 code detection
	final public static int TOKEN_TAXID									= 140;			// French Tax number detection 
	final public static int TOKEN_CLICKACCTNBR							= 149;
	final public static int TOKEN_ONE_DIGIT								= 150;
	final public static int TOKEN_ONE_LETTER							= 151;
	//Driver License
	final public static int STATE_DRIVERS_LICENSE_START					= 152;
	/**
	 * State codes 153 to 198 lie between STATE_DRIVERS_LICENSE_START and
	 * STATE_DRIVERS_LICENSE_END, a range numberOfStates counts inclusively.
	 */
	final public static int TOKEN_DRIVER_LICENSE__TENNESSEE				= 153;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__OREGON				= 154;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__OKLAHOMA				= 155;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__NORTH_DAKOTA			= 156;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__NEW_MEXICO			= 157;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__MISSISSIPPI			= 158;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__WISCONSIN				= 159;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__WEST_VIRGINIA			= 160;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__WASHINGTON			= 161;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__VIRGINIA				= 162;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__VERMONT				= 163;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__UTAH					= 164;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__TEXAS					= 165;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__SOUTH_DAKOTA			= 166;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__SOUTH_CAROLINA		= 167;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__RHODE_ISLAND			= 168;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__OHIO					= 169;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__NORTH_CAROLINA		= 170;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__NEW_HAMPSHIRE			= 171;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__NEVADA				= 172;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__NEBRASKA				= 173;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__MONTANA				= 174;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__MISSOURI				= 175;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__MAINE					= 176;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__LOUISIANA				= 177;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__KANSAS				= 178;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__IOWA					= 179;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__INDIANA				= 180;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__ILLINOIS				= 181;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__IDAHO					= 182;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__GEORGIA				= 183;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__FLORIDA				= 184;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__DISTRICT_OF_COLUMBIA	= 185;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__CONNECTICUT			= 186;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__COLORADO				= 187;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__CALIFORNIA			= 188;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__ARKANSAS				= 189;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__ARIZONA				= 190;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__ALASKA				= 191;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__ALABAMA				= 192;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__MASSACHUSETTS			= 193;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__MARYLAND				= 194;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__KENTUCKY				= 195;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__WYOMING				= 196;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__MINNESOTA				= 197;			// DL detection
	final public static int TOKEN_DRIVER_LICENSE__HAWAII				= 198;			// DL detection
	final public static int STATE_DRIVERS_LICENSE_END					= 199;
	final public static int TOKEN_UK_INSURANCENUMBER					= 200;
	final public static int TOKEN_UK_PASSPORT							= 201;
	final public static int TOKEN_DRIVER_LICENSE_UK					= 202;
	final public static int TOKEN_DRIVER_LICENSE__USA					= 203;
	final public static int TOKEN_FIVE_DIGITS                           = 204;
	final public static int TOKEN_CHAR_FOUR_DIGITS						= 205;//for postal code
	final public static int TOKEN_ADDRESS_STATE							=206;
	final public static int TOKEN_ADDRESS_ZIP							=207;
	final public static int TOKEN_ADDRESS_CITY							=208;

	// internal token types
	final public static int TOKEN_NON_TERMINAL = -10;
	/**
	 * Internal codes are negative, so narrow keeps them as below LEVEL0_THRESHOLD, but none is in
	 * peckingOrderArray, so selectFromPeckingOrder ignores them.
	 */
	final public static int TOKEN_DELIMITER = -11;
	final public static int TOKEN_UNKNOWN = -12;
	final public static int TOKEN_COMMA = -13;
	final public static int TOKEN_PROCESSED = -14;
	
	// Information elements, starting with 700 for ease
	final public static int TOKEN_TEXT = 701;
	final public static int TOKEN_NUMBERS = 702;
	final public static int TOKEN_MIXED = 703;


	final public static int TOKEN_TEXT_AND_NUMBERS_WITH_SPACE = 704;
	final public static int TOKEN_ONLY_TEXT = 705;
	
	/**
	 * narrow drops candidates from 700 to 800 inclusive, which covers the information codes 701 to
	 * 705, whenever some candidate lies outside that band.
	 */
	final public static int LEVEL0_THRESHOLD = 700;
	final public static int LEVEL1_THRESHOLD = 800;
	// level 1 tokens
	final public static int TOKEN_ADDRESS__UNSTRUCTURED_ONLY = 						801;
	/**
	 * Level-1 codes 801 to 811 exceed LEVEL1_THRESHOLD and survive narrow's filter; 806 to 811
	 * form the second range numberOfStates counts.
	 */
	final public static int TOKEN_CREDIT_CARD____SPACE_SEPARATION = 				802;
	final public static int TOKEN_NAME = 											803;
	final public static int TOKEN_SOCIAL_SECURITY____SPACE_SEPARATION = 			804;
	final public static int TOKEN_TELEPHONE__SPACE_SEPARATION = 					805;
	final public static int STATE_DRIVER_LICENSE_NON_TERMINAL_START         =       806;
	final public static int TOKEN_DRIVER_LICENSE__MICHIGAN                  =       807;
	final public static int TOKEN_DRIVER_LICENSE__PENNSYLVANIA              =       808;
	final public static int TOKEN_DRIVER_LICENSE__NEW_YORK                  =       809;
	final public static int TOKEN_DRIVER_LICENSE__NEW_JERSEY                =       810;
	final public static int STATE_DRIVER_LICENSE_NON_TERMINAL_END           =		811;
	
	/**
	 * Level-2 codes 971 to 973 also pass narrow's filter but are absent from peckingOrderArray, so
	 * selectFromPeckingOrder cannot rank them.
	 */
	final public static int LEVEL2_THRESHOLD = 970;
	
	final public static int TOKEN_ADDRESS_MULTI_LINE = 971;
	final public static int TOKEN_ADDRESS_LINE_1     = 972;
	final public static int TOKEN_ADDRESS_LINE_2     = 973;		
	
	/**
	 * narrow treats codes above 999 as custom regular expression matches and stops its search at
	 * the first one it meets.
	 */
	public final static int CUSTOM_REGEX_THRESHOLD = 999;	
	// priority order used to choose among candidate types
	private static int[] peckingOrderArray = {
		TOKEN_ADDRESS__UNSTRUCTURED_ONLY,
		TOKEN_STREET,
		TOKEN_STATEABBR,
		TOKEN_ZIP,
		TOKEN_EMAIL_ADDRESS,
		TOKEN_IP_ADDRESS,
		TOKEN_URL,
		TOKEN_NAME,
		TOKEN_FIRSTNAME,
		TOKEN_MIDDLE_INITIAL,
		TOKEN_NAME_PREFIX,
		TOKEN_NAME_SUFFIX,
		TOKEN_MIDDLE_NAME,
		TOKEN_STATENAME ,
		TOKEN_STATEFIRST ,
		TOKEN_STATESECOND,
		TOKEN_DR,
		
		TOKEN_CREDIT_CARD____DIGITS_ONLY,
		TOKEN_CREDIT_CARD____SPACE_SEPARATION,
		TOKEN_CREDIT_CARD____DASH_SEPARATION,
		TOKEN_NPI,
		TOKEN_TELEPHONE__STANDARD_WITHOUT_SPACES,
		TOKEN_TELEPHONE__DIGITS_ONLY,
		TOKEN_TELEPHONE__SPACE_SEPARATION,
		TOKEN_TELEPHONE__DASH_SEPARATION,
		TOKEN_TELEPHONE__DOT_SEPARATION,
		TOKEN_TELEPHONE__STANDARD,
		TOKEN_AREACODE,
		TOKEN_LOCAL_NUMBER,
		TOKEN_SOCIAL_SECURITY____DIGITS_ONLY,
		TOKEN_SOCIAL_SECURITY____SPACE_SEPARATION,
		TOKEN_SOCIAL_SECURITY____DASH_SEPARATION,
		TOKEN_ABA_ROUTING_NUMBER,
		TOKEN_CM11,
		TOKEN_CM13,
		TOKEN_DATE,
		TOKEN_IBAN,
		TOKEN_SWIFT,
		TOKEN_NINO,
		TOKEN_TAXID,
		TOKEN_CLICKACCTNBR,
		TOKEN_ONE_DIGIT,
		TOKEN_ONE_LETTER,
		TOKEN_TWO_DIGITS,
		TOKEN_THREE_DIGITS,
		TOKEN_FOUR_DIGITS,
		TOKEN_FIVE_DIGITS,
		TOKEN_CHAR_FOUR_DIGITS,
		
		TOKEN_DRIVER_LICENSE__WISCONSIN,
		TOKEN_DRIVER_LICENSE__WEST_VIRGINIA,
		TOKEN_DRIVER_LICENSE__WASHINGTON,
		TOKEN_DRIVER_LICENSE__VIRGINIA,
		TOKEN_DRIVER_LICENSE__VERMONT,
		TOKEN_DRIVER_LICENSE__UTAH,
		TOKEN_DRIVER_LICENSE__TEXAS,
		TOKEN_DRIVER_LICENSE__SOUTH_DAKOTA,
		TOKEN_DRIVER_LICENSE__SOUTH_CAROLINA,
		TOKEN_DRIVER_LICENSE__RHODE_ISLAND,
		TOKEN_DRIVER_LICENSE__PENNSYLVANIA,
		TOKEN_DRIVER_LICENSE__OHIO,
		TOKEN_DRIVER_LICENSE__NORTH_CAROLINA,
		TOKEN_DRIVER_LICENSE__NEW_YORK,
		TOKEN_DRIVER_LICENSE__NEW_JERSEY,
		TOKEN_DRIVER_LICENSE__NEW_HAMPSHIRE,
		TOKEN_DRIVER_LICENSE__NEW_MEXICO,
		TOKEN_DRIVER_LICENSE__NEVADA,
		TOKEN_DRIVER_LICENSE__NEBRASKA,
		TOKEN_DRIVER_LICENSE__MONTANA,
		TOKEN_DRIVER_LICENSE__CALIFORNIA,
		TOKEN_DRIVER_LICENSE__MISSOURI,
		TOKEN_DRIVER_LICENSE__MAINE,
		TOKEN_DRIVER_LICENSE__LOUISIANA,
		TOKEN_DRIVER_LICENSE__KANSAS,
		TOKEN_DRIVER_LICENSE__IOWA,
		TOKEN_DRIVER_LICENSE__INDIANA,
		TOKEN_DRIVER_LICENSE__WYOMING,
		TOKEN_DRIVER_LICENSE__ILLINOIS,
		TOKEN_DRIVER_LICENSE__IDAHO,
		TOKEN_DRIVER_LICENSE__GEORGIA,
		TOKEN_DRIVER_LICENSE__HAWAII,
		TOKEN_DRIVER_LICENSE__TENNESSEE,
		TOKEN_DRIVER_LICENSE__FLORIDA,
		TOKEN_DRIVER_LICENSE__MARYLAND,
		TOKEN_DRIVER_LICENSE__MICHIGAN,
		TOKEN_DRIVER_LICENSE__MINNESOTA,
		TOKEN_DRIVER_LICENSE__DISTRICT_OF_COLUMBIA,
		TOKEN_DRIVER_LICENSE__CONNECTICUT,
		TOKEN_DRIVER_LICENSE__COLORADO,
		TOKEN_DRIVER_LICENSE__ARKANSAS,
		TOKEN_DRIVER_LICENSE__ARIZONA,
		TOKEN_DRIVER_LICENSE__KENTUCKY,
		TOKEN_DRIVER_LICENSE__MASSACHUSETTS,
		TOKEN_DRIVER_LICENSE__ALASKA,
		TOKEN_DRIVER_LICENSE__OREGON,
		TOKEN_DRIVER_LICENSE__ALABAMA,
		TOKEN_DRIVER_LICENSE__USA,
		TOKEN_UK_INSURANCENUMBER,
		TOKEN_UK_PASSPORT,
		TOKEN_DRIVER_LICENSE_UK,
		
		TOKEN_TEXT,
		TOKEN_NUMBERS,
		TOKEN_MIXED,
		TOKEN_QUOTED_TEXT,
		TOKEN_TEXT_DATA };

	/**
	 * 
	 * given a candidate list, replace with exactly one candidate from the list.
	 * 
	 * @param orig		
	 * @param all		if true, return a list of all possibles in the prioritized order
	 * 					we use this for next level processing
	 * @return the selected type(s)
	 */
	public static Set<Integer> selectFromPeckingOrder(Set<Integer> orig, boolean all) {
		// go through orig
		if ( orig.size() == 1 ) {
			// A single candidate is returned as the same set instance, without checking it against
			// the array.
			return orig;
		}
		// Collects the array index of each candidate; a lower index means higher priority, and
		// codes missing from the array, such as TOKEN_WORD or the negative internal codes, add
		// nothing.
		List<Integer> elements = new ArrayList<Integer>();
		for (Integer s : orig) {
			for (int i = 0; i < peckingOrderArray.length; i++) {
				if (s == peckingOrderArray[i]) {
					elements.add(i);
				}
			}
		}
		// Reached when no candidate is ranked, including an empty input set.
		if ( elements.size() == 0 ) {
			throw new IllegalStateException("pecking order failure");
		}
		// Sorting the indices puts the best candidate first; e.g. {TOKEN_FIRSTNAME, TOKEN_ZIP}
		// gives indices 8 and 3, sorted to 3, 8.
		Collections.sort(elements);
		Set<Integer> selected = new LinkedHashSet<Integer>();
		// With all set, the LinkedHashSet keeps that order, so the example yields TOKEN_ZIP then
		// TOKEN_FIRSTNAME; otherwise only TOKEN_ZIP is returned.
		if (all) {
			// return all in the prioritized order
			for (Integer p : elements) {
				selected.add(peckingOrderArray[p]);
			}
			return selected;
		}
		selected.add(peckingOrderArray[elements.get(0)]);
		return selected;
	}
	
	/**
	 * Classifies text with whole-string regular expressions: "a.b" gives TOKEN_TEXT, "123" gives
	 * TOKEN_NUMBERS, and "a1", "1.5" or an empty string give TOKEN_MIXED because each pattern
	 * needs at least one matching character.
	 */
	private int getTypeOfToken(String token) {
		if (token.matches("[\\.a-zA-Z]+")) {
			return TOKEN_TEXT;
		}
		if (token.matches("\\d+")) {
			return TOKEN_NUMBERS;
		}
		return TOKEN_MIXED;
	}

	/**
	 * Counts candidates in the state driver license ranges 152 to 199 and 806 to 811, both
	 * inclusive; e.g. {TOKEN_DRIVER_LICENSE__TEXAS, TOKEN_DRIVER_LICENSE__NEW_YORK} counts 2,
	 * while {TOKEN_DRIVER_LICENSE__TEXAS, TOKEN_WORD} counts 1.
	 */
	private int numberOfStates(Set<Integer> set) {
		int count = 0;
		for (Integer s:set) {
			if ( (s >= STATE_DRIVERS_LICENSE_START && s <= STATE_DRIVERS_LICENSE_END) || 
					(s >= STATE_DRIVER_LICENSE_NON_TERMINAL_START && s<= STATE_DRIVER_LICENSE_NON_TERMINAL_END && s != TOKEN_DRIVER_LICENSE__USA) ) {
				count++;
			}
		}
		return count;
	}
	
	/*
	 * return a single type.
	 * 
	 */
	@Override
	public TokenMarker narrow() {
		// Returns this token itself for a single candidate or a set holding -1, and otherwise a
		// new copy with the chosen set; the receiver's own type set is not changed on any path.
		Set<Integer> types = getType();
		Set<Integer> set = new HashSet<Integer>();
		if (types.size() == 0) {
			throw new IllegalStateException("set(narrow) has 0 elements");
		}
		if (types.size() == 1) {
			return this;
		}
		// A set containing -1 is returned unnarrowed, whatever else it holds.
		if (types.contains(-1)) {
			return this;
		}
		log.debug("narrow in:"+types);
		// in case we have custom regular expression and one of the level1 tag's 
		// we return the custom regex as the only choice!
		for (Integer t : types) {
			// we had custom regexes created - and we return them in this 
			// scenario they have precedence over whatever the system
			// compiled for us
			if ( t > CUSTOM_REGEX_THRESHOLD) {
				// The copy's type is the set gathered so far: this code plus any codes below 700
				// or above 800 met earlier in the HashSet's iteration order.
				set.add(t);
				Token t2 = new Token (this);
				t2.setType(set);
				return t2;
			}
			// Codes above 800 are kept here and codes below 700 by the next test; codes from 700
			// to 800 fall through both and are dropped.
			if ( t> LEVEL1_THRESHOLD) {
				set.add(t);
				continue;
			}
			if ( t <LEVEL0_THRESHOLD) {
				set.add(t);
				continue;
			}
		}
		// we didn't find anything other than TOKEN, so add all to a new set
		if (set.isEmpty()){
			// Only when every candidate lies in 700 to 800, e.g. {TOKEN_TEXT, TOKEN_NUMBERS}, are
			// they all restored; the pecking order then picks TOKEN_TEXT.
			for (Integer t : types) {
				set.add(t);
			}
		}
		// The copy is built before choosing, so the chosen set can replace its type without
		// touching this token's set.
		Token t = new Token(this);
		
		if ( set.size() > 1) {
			// choose the first by the pecking order; if all candidates are
			// state driver licenses, report a generic USA driver license
			int numOfStates = numberOfStates(set);
			// e.g. {TOKEN_DRIVER_LICENSE__TEXAS, TOKEN_DRIVER_LICENSE__OHIO} counts 2 of 2 and
			// becomes {TOKEN_DRIVER_LICENSE__USA}; {TOKEN_DRIVER_LICENSE__TEXAS, TOKEN_DATE}
			// counts 1 of 2 and goes to the pecking order, where TOKEN_DATE ranks before every
			// license.
			if( set.size() == numOfStates) {
				Set<Integer> licSet = new HashSet<Integer>();
				licSet.add(Token.TOKEN_DRIVER_LICENSE__USA);
				t.setType(licSet);			
			} else {
				// Throws IllegalStateException when none of the kept codes is ranked, e.g. only
				// level-2 or internal codes.
				Set<Integer> set2 = selectFromPeckingOrder(set, false);
				t.setType(set2);
				log.debug("narrow out(0):"+t.getType()+" token="+getToken().toString());
			} 
		} else if (set.size() == 1) {
			// don't bother
			t.setType(set);
			log.debug("narrow out(1):"+t.getType()+" token="+getToken().toString());
		}else {
			// fall back to the general class of the token's text
			set.add(getTypeOfToken(getToken().toString()));
			t.setType(set);
			log.debug("narrow out(2):"+t.getType()+" token="+getToken().toString());			
		}
		return t;
	}
}
