/*
 * Represents one piece of scanned input as a mutable token: its text in a StringBuffer, start and
 * end offsets, a set of integer type codes plus a separate extern type set, a token id, a
 * production id and processed and consolidated flags. Tokens are built from raw text with a
 * Counter that hands out ids, or copied from another TokenMarker, and may gather sub-tokens in
 * individualTokens. setType and setDMERegexID keep the controller regex id in step through
 * BackwardCompatible.mapTokenIdToRegexId. The static type codes fall into numeric ranges, and
 * selectFromPeckingOrder ranks a token's candidate types by peckingOrderArray, putting values
 * above CUSTOM_REGEX_THRESHOLD first.
 */
package com.obreren.implementations;

import com.obreren.common.LoggerMask;
import com.obreren.interfaces.ExternTokenMarker;
import com.obreren.interfaces.TokenMarker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class Token implements TokenMarker {

	private int lineno;

	@Override
	public int getLineno() {
		return lineno;
	}

	@Override
	public void setLineno(int lineno) {
		this.lineno = lineno;
	}

	// Uniquely identifies the token.
	private int tokenID;

	// The type of token it represents.
	private Set<Integer> type;

	/**
	 * Set directly or derived from the DME id by setDMERegexID and setType; tokens made by
	 * copyToken or Token(TokenMarker) leave both regex ids at 0.
	 */
	private int controllerregexid;
	private int dmeregexid;

	// The original content of the token as it was seen in the input stream.
	private StringBuffer token;

	// The start index of this originalToken in the input stream.
	private int start;

	// The end index of this originalToken in the input stream.
	private int end;

	/**
	 * Carried over by copyToken and Token(TokenMarker); the raw-text constructors leave it at 0.
	 */
	private int productionId;

	/**
	 * Starts empty for every instance and is never copied; getIndividualTokens hands out this live
	 * list, so callers adding to it change the token itself.
	 */
	private List<TokenMarker> individualTokens = new ArrayList<TokenMarker>();

	@Override
	public List<TokenMarker> getIndividualTokens() {
		return individualTokens;
	}

	private boolean processed = false;

	@Override
	public boolean validate() {
		// no validation in internal classes.
		return false;
	}

	@Override
	public void setProcessed(boolean b) {
		processed = b;
	}

	/**
	 * Copied by Token(TokenMarker) but not by copyToken, so a copyToken result always starts
	 * unconsolidated.
	 */
	private boolean consolidated = false;

	@Override
	public boolean getConsolidated() {
		return consolidated;
	}

	@Override
	public void setConsolidated(boolean b) {
		consolidated = b;
	}

	@Override
	public boolean getProcessed() {
		return processed;
	}

	/**
	 * Copied by copyToken only; Token(TokenMarker) leaves it at 0.
	 */
	private int subType;

	// Copies type, extern type, content, position, production id, processed flag,
	// sub type and token id of the given token.
	public static Token copyToken(TokenMarker t) {
		// The type set goes into a new HashSet, so later type changes on either token stay
		// separate, but externType is the same Set object as the source's; consolidated, lineno,
		// both regex ids and individualTokens are not carried over.
		Token tnew = new Token();
		tnew.type = new HashSet<Integer>();
		tnew.type.addAll(t.getType());
		tnew.externType = t.getExternType();
		// new StringBuffer(CharSequence) copies the characters, so appending to the copy leaves
		// the source's text untouched.
		tnew.token = new StringBuffer(t.getToken());
		tnew.setStart(t.getStart());
		tnew.setEnd(t.getEnd());
		tnew.setProductionId(t.getProductionId());
		tnew.setProcessed(t.getProcessed());
		tnew.setSubType(t.getSubType());
		tnew.setTokenID(t.getTokenID());
		return tnew;
	}

	@Override
	public void setControllerRegexID(int controllerid) {
		controllerregexid = controllerid;
	}

	@Override
	public int getControllerRegexID() {
		return controllerregexid;
	}

	@Override
	public void setDMERegexID(int dmeid) {
		dmeregexid = dmeid;
		// The controller id is overwritten here with the mapped value, so a setControllerRegexID
		// made before setDMERegexID does not survive it.
		setControllerRegexID(BackwardCompatible.mapTokenIdToRegexId(dmeid));
	}

	@Override
	public int getDMERegexID() {
		return dmeregexid;
	}

	/**
	 * Both type and externType start as independent copies of the same given set; the id is read
	 * from the counter before it is advanced, so this token takes the counter's current value.
	 */
	public Token(String original, Set<Integer> type, int start, int end, Counter tokenIdCounter) {
		token = new StringBuffer();
		token.append(original);
		this.type = new HashSet<Integer>();
		this.type.addAll(type);
		this.externType = new HashSet<Integer>();
		this.externType.addAll(type);

		this.start = start;
		this.end = end;
		tokenID = tokenIdCounter.getLineNo();
		processed = false;
		consolidated = false;
		tokenIdCounter.increment(); // so next token will be given next token id
	}

	/**
	 * Unlike copyToken, type and externType here are the same Set objects as the source's, so
	 * addIntType on either token changes both; subType, lineno and the regex ids are not copied.
	 */
	public Token(TokenMarker t) {
		this.tokenID = t.getTokenID();
		this.type = t.getType();
		this.externType = t.getExternType();
		this.token = new StringBuffer(t.getToken());
		this.start = t.getStart();
		this.end = t.getEnd();
		this.productionId = t.getProductionId();
		processed = t.getProcessed();
		consolidated = t.getConsolidated();
	}

	@Override
	public void setSubType(int type) {
		subType = type;
	}

	@Override
	public int getSubType() {
		return subType;
	}

	@Override
	public void addIndividualTokens(TokenMarker t) {
		individualTokens.add(t);
	}

	/**
	 * @param productionId
	 *            the productionId to set
	 */
	@Override
	public void setProductionId(int productionId) {
		this.productionId = productionId;
	}

	/**
	 * @return the productionId
	 */
	@Override
	public int getProductionId() {
		return this.productionId;
	}

	@Override
	public void setToken(String token) {
		this.token = new StringBuffer(token);
	}

	/**
	 * Stores the caller's buffer itself, unlike setToken(String), so later appends through either
	 * reference are seen by both.
	 */
	public void setToken(StringBuffer token) {
		this.token = token;
	}

	/**
	 * Leaves externType null and all ids at 0; getExternType returns null until setExternType is
	 * called.
	 */
	public Token() {
		token = new StringBuffer();
		type = new HashSet<Integer>();
	}

	private Set<Integer> externType;

	public Token(String original, Set<Integer> type, int start, int end, Counter tokenIdCounter, Set<Integer> externType) {
		token = new StringBuffer();
		token.append(original);
		this.type = new HashSet<Integer>();
		this.type.addAll(type);
		this.externType = new HashSet<Integer>();
		this.externType.addAll(externType);
		this.start = start;
		this.end = end;
		tokenID = tokenIdCounter.getLineNo();
		tokenIdCounter.increment();
		processed = false;
		consolidated = false;
	}

	@Override
	public void setTokenID(int tokenID) {
		this.tokenID = tokenID;
	}

	@Override
	public void setType(Set<Integer> type) {
		// The given set is kept by reference, not copied.
		this.type = type;
		Iterator itr = type.iterator();

		// Both regex ids are recomputed for each element, so after the loop they reflect only the
		// last one the iterator returned; for a HashSet that order follows hashing, not insertion,
		// and an empty set leaves both ids unchanged.
		while (itr.hasNext()) {
			Integer inttype = (Integer) itr.next();
			setDMERegexID(inttype);
			setControllerRegexID(BackwardCompatible.mapTokenIdToRegexId(inttype));
		}

	}

	public void clearToken() {
		// Empties the buffer in place, so anyone holding the StringBuffer from getToken sees it
		// empty too.
		token.setLength(0);
	}

	@Override
	public void appendToken(String token) {
		this.token.append(token);
	}

	@Override
	public void setStart(int start) {
		this.start = start;
	}

	@Override
	public void setEnd(int end) {
		this.end = end;
	}

	@Override
	public int getTokenID() {
		return tokenID;
	}

	@Override
	public Set<Integer> getType() {
		return type;
	}

	@Override
	public void addIntType(int type) {
		// Adds to whatever set type currently refers to, which after setType or Token(TokenMarker)
		// may be shared with another holder.
		this.type.add(new Integer(type));
	}

	@Override
	public String getOriginalToken() {
		return token.toString();
	}

	@Override
	public StringBuffer getToken() {
		// Returns the live buffer, not a copy; appendToken and clearToken change what earlier
		// callers already hold.
		return token;
	}

	@Override
	public int getStart() {
		return start;
	}

	@Override
	public int getEnd() {
		return end;
	}

	/**
	 * Read once from the JVM's line.separator system property when the class loads.
	 */
	public static final String NEWLINE = System.getProperty("line.separator");

	// ////////////////// PII Allowed Values ////////////////

	public static final int TYPE_CREDIT_CARD____DIGITS_ONLY = 101;
	public static final int TYPE_CREDIT_CARD____SPACE_SEPARATION = 102;
	public static final int TYPE_CREDIT_CARD____DASH_SEPARATION = 103;

	public static final int TYPE_SOCIAL_SECURITY____DIGITS_ONLY = 104;
	public static final int TYPE_SOCIAL_SECURITY____SPACE_SEPARATION = 105;
	public static final int TYPE_SOCIAL_SECURITY____DASH_SEPARATION = 106;

	public static final int TYPE_EMAIL_ADDRESS = 109;
	public static final int TYPE_IP_ADDRESS = 110;

	public static final int TYPE_TELEPHONE__DIGITS_ONLY = 111;
	public static final int TYPE_TELEPHONE__SPACE_SEPARATION = 112;
	public static final int TYPE_TELEPHONE__DASH_SEPARATION = 113;
	public static final int TYPE_TELEPHONE__DOT_SEPARATION = 114;
	public static final int TYPE_TELEPHONE__STANDARD = 115;
	public static final int TYPE_CLICKACCTNBR = 116;
	public static final int TYPE_URL = 117;
	public static final int TYPE_NPI = 118;

	public static final int TYPE_DATE = 131;
	public static final int TYPE_DATE_DOD = 130;
	public static final int TYPE_EXPIRYDATE = 121;
	public static final int TYPE_SALARY = 122;
	public static final int TYPE_DRIVER_LICENSE__WISCONSIN = 132;
	public static final int TYPE_TELEPHONE__STANDARD_WITHOUT_SPACES = 175;
	public static final int TYPE_ABA_ROUTING_NUMBER = 173;

	public static final int TYPE_DRIVER_LICENSE__WEST_VIRGINIA = 133;
	public static final int TYPE_DRIVER_LICENSE__WASHINGTON = 134;
	public static final int TYPE_DRIVER_LICENSE__VIRGINIA = 135;
	public static final int TYPE_DRIVER_LICENSE__VERMONT = 136;
	public static final int TYPE_DRIVER_LICENSE__UTAH = 137;
	public static final int TYPE_DRIVER_LICENSE__TEXAS = 138;
	public static final int TYPE_DRIVER_LICENSE__SOUTH_DAKOTA = 139;
	public static final int TYPE_DRIVER_LICENSE__SOUTH_CAROLINA = 140;
	public static final int TYPE_DRIVER_LICENSE__RHODE_ISLAND = 141;
	public static final int TYPE_DRIVER_LICENSE__OHIO = 143;
	public static final int TYPE_DRIVER_LICENSE__NORTH_CAROLINA = 144;
	public static final int TYPE_DRIVER_LICENSE__NEW_HAMPSHIRE = 147;
	public static final int TYPE_DRIVER_LICENSE__NEVADA = 148;
	public static final int TYPE_DRIVER_LICENSE__NEBRASKA = 149;
	public static final int TYPE_DRIVER_LICENSE__MONTANA = 150;
	public static final int TYPE_DRIVER_LICENSE__MISSOURI = 151;
	public static final int TYPE_DRIVER_LICENSE__MAINE = 152;
	public static final int TYPE_DRIVER_LICENSE__LOUISIANA = 153;
	public static final int TYPE_DRIVER_LICENSE__KANSAS = 154;
	public static final int TYPE_DRIVER_LICENSE__IOWA = 155;
	public static final int TYPE_DRIVER_LICENSE__WYOMING = 156;
	public static final int TYPE_DRIVER_LICENSE__ILLINOIS = 157;
	public static final int TYPE_DRIVER_LICENSE__IDAHO = 158;

	public static final int TYPE_DRIVER_LICENSE__GEORGIA = 160;
	public static final int TYPE_DRIVER_LICENSE__MINNESOTA = 161;
	public static final int TYPE_DRIVER_LICENSE__DISTRICT_OF_COLUMBIA = 162;
	public static final int TYPE_DRIVER_LICENSE__CONNECTICUT = 163;
	public static final int TYPE_DRIVER_LICENSE__COLORADO = 164;
	public static final int TYPE_DRIVER_LICENSE__CALIFORNIA = 165;
	public static final int TYPE_DRIVER_LICENSE__ARKANSAS = 166;
	public static final int TYPE_DRIVER_LICENSE__ARIZONA = 167;
	public static final int TYPE_DRIVER_LICENSE__OREGON = 168;
	public static final int TYPE_DRIVER_LICENSE__ALABAMA = 169;
	public static final int TYPE_SWIFT = 174;

	public static final int TYPE_UK_INSURANCENUMBER = 172;
	public static final int TYPE_UK_PASSPORT = 171;
	public static final int TYPE_DRIVER_LICENSE_UK = 170;

	public static final int TYPE_ADDRESS_STATE = 179;
	public static final int TYPE_ADDRESS_ZIP = 180;
	public static final int TYPE_ADDRESS_CITY = 178;
	public static final int TYPE_ADDRESS_COUNTRY = 177;
	public static final int TYPE_INTERNATIONAL_PHONE_NUMBER = 203;
	public static final int TYPE_SPANISH_NIE = 206;
	public static final int TYPE_ITALIAN_FISCAL_CODE = 204;

	public static final int TYPE_SWISS_AHV_NR = 207;
	public static final int TYPE_FRENCH_INSEE_CODE = 205;
	public static final int TYPE_DENMARK_CPR = 208;
	public static final int TYPE_UK_POSTAL_CODE = 209;

	public static final int TYPE_DENMARK_POSTAL_CODE = 210;

	public static final int TYPE_CNTRLRDATE = 213;

	public static final int TYPE_VEHICLE_ID_NUMBER = 215;

	public static final int TYPE_ADDRESS_LINE1 = 816;

	public static final int TYPE_EUROPEAN_ADDRESS = 821;

	public static final int TYPE_L2FULLNAME = 872;
	public static final int TYPE_PARTNAME = 2007;

	public static final int TYPE_US_ADDRESS = 820;
	public static final int TYPE_UK_ADDRESS = 819;
	public static final int TYPE_CANADA_ADDRESS = 818;

	public static final int TYPE_MIDDLE_INITIAL = 401;
	public static final int TYPE_NAME_PREFIX = 402;
	public static final int TYPE_NAME_SUFFIX = 403;
	public static final int TYPE_MIDDLE_NAME = 404;
	public static final int TYPE_STREET = 405;
	public static final int TYPE_AREACODE = 406;
	public static final int TYPE_LOCAL_NUMBER = 407;
	public static final int TYPE_DR = 408;
	public static final int TYPE_ZIP = 413;
	public static final int TOKEN_QUOTED_TEXT = 414;

	public static final int TYPE_IBAN = 415;
	public static final int TYPE_STATENAME = 416;
	public static final int TYPE_STATEFIRST = 417;
	public static final int TYPE_STATESECOND = 418;

	public static final int TYPE_NINO = 419;

	public static final int TYPE_UK_ZIP1 = 440;

	public static final int TYPE_UK_ZIP2 = 441;

	public static final int TYPE_P = 444;
	public static final int TYPE_O = 445;
	public static final int TYPE_PO = 446;

	public static final int TYPE_BOX = 447;
	public static final int TYPE_POBOXONE = 448;

	public static final int TYPE_CANADA_ZIP1 = 449;
	public static final int TYPE_CANADA_ZIP2 = 450;
	public static final int TYPE_CANADA = 452;

	public static final int TYPE_UNITED = 453;
	public static final int TYPE_STATES = 454;
	public static final int TYPE_KINGDOM = 455;

	public static final int TYPE_HOUSE_NUMBER = 456;

	public static final int TYPE_CREDIT_CARD_44443 = 457;
	public static final int TYPE_CREDIT_CARD_44441 = 458;
	public static final int TYPE_CREDIT_CARD_465 = 459;
	public static final int TYPE_APT_SUITE = 460;

	public static final int TYPE_UK = 465;

	// ////////////////// Non-Terminal ////////////////

	public static final int TOKEN_NON_TERMINAL = -10;

	// ////////////////// Delimiter ////////////////

	public static final int TOKEN_DELIMITER = -11;

	// ////////////////// Token Type Unknown ////////////////

	public static final int TOKEN_UNKNOWN = -12;

	// ////////////////// Comma ////////////////

	public static final int TOKEN_COMMA = -13;

	// ////////////////// Token has been processed/identified ////////////////

	public static final int TOKEN_PROCESSED = -14;

	// ////////////////// New Line Token Type ////////////////

	public static final int TOKEN_NEWLINE = -15;

	// ////////////////// Composite token required ////////////////

	public static final int TOKEN_COMPOSITE = -16;

	// ////////////////// Quote token ////////////////
	public static final int TOKEN_QUOTE = -17;

	// ////////////////// token to be processed ////////////////
	public static final int TOKEN_UNPROCESSED = -18;

	// ////////////////// token type ambiguous ////////////////
	public static final int TOKEN_AMBIGUOUS = -19;

	// ////////////////// Space token ////////////////
	public static final int TOKEN_SPACE = -20;
	public static final int TOKEN_PERIOD = -21;

	// ////////////////// Tokens in Level 0 ////////////////

	public static final int LEVEL0_THRESHOLD_BEGIN = 700;

	/**
	 * These level 0 codes, 701 to 708, lie between LEVEL0_THRESHOLD_BEGIN (700) and
	 * LEVEL0_THRESHOLD_END (710).
	 */
	public static final int TOKEN_HYPHENATED_TEXT = 701;
	public static final int TOKEN_NUMBERS = 702;
	public static final int TOKEN_MIXED = 703;

	public static final int TOKEN_ONLY_TEXT = 705;
	public static final int TOKEN_ALPHA = 707;

	public static final int TOKEN_TEXT_WITH_SPACE = 708;

	public static final int LEVEL0_THRESHOLD_END = 710;

	// ////////////////// Tokens that may be PII by themselves ////////////////

	public static final int LEVEL1_THRESHOLD = 800;

	/**
	 * Codes 812 to 826 lie above LEVEL1_THRESHOLD (800) and below LEVEL2_THRESHOLD_BEGIN (870), as
	 * do the address codes 816 to 821 declared earlier.
	 */
	public static final int TYPE_CREDIT_CARD_REGEX_WITH_SPACE = 812;
	public static final int TYPE_SOCIAL_SECURITY_REGEX_WITH_SPACE = 813;
	public static final int TYPE_TELEPHONE__STANDARD_REGEX_WITH_SPACE = 814;
	public static final int TYPE_TELEPHONE_REGEX_WITH_SPACE = 815;

	public static final int TYPE_FIRSTNAME = 823;
	public static final int TYPE_LASTNAME = 824;
	public static final int TYPE_COMMONNAME = 825;
	public static final int TYPE_QUALIFIEDNAME = 826;

	// ////////////////// Tokens that are PII when combined ////////////////

	public static final int LEVEL2_THRESHOLD_BEGIN = 870;

	/**
	 * The codes 871 and 873 here, and TYPE_L2FULLNAME (872) declared earlier, lie between
	 * LEVEL2_THRESHOLD_BEGIN (870) and LEVEL2_THRESHOLD_END (899).
	 */
	public static final int TYPE_ADDRESS_MULTI_LINE = 871;
	public static final int TYPE_L2PII = 873;

	public static final int LEVEL2_THRESHOLD_END = 899;

	// ////////////////// Composite Types - Always these values
	// ////////////////

	public static final int COMPOSITE_THRESHOLD = 2000;

	/**
	 * Codes 2001 to 2006 here, and TYPE_PARTNAME (2007) declared earlier, lie just above
	 * COMPOSITE_THRESHOLD (2000) and far below CUSTOM_REGEX_THRESHOLD.
	 */
	public static final int TYPE_TELEPHONE = 2001;
	public static final int TYPE_CREDITCARD = 2002;
	public static final int TYPE_SOCIALSECURITY = 2003;
	public static final int TYPE_ADDRESS = 2004;
	public static final int TYPE_UNSTRUCTURED = 2005;
	public static final int TYPE_UNSTRUCTURED_SENSITIVE = 2006;

	/**
	 * selectFromPeckingOrder treats values strictly above this as custom types and only values
	 * strictly below it as known types, so a value of exactly 10000 is never selected.
	 */
	public static final int CUSTOM_REGEX_THRESHOLD = 10000;

	/**
	 * A known type's index in this array is its rank in selectFromPeckingOrder, index 0 being
	 * highest; codes absent from it, such as TOKEN_TEXT_WITH_SPACE or the composite types, are
	 * dropped from that result. The array is public, static and not final, so editing or
	 * reassigning it changes the ranking for every caller.
	 */
	public static int[] peckingOrderArray = { TOKEN_NUMBERS, TOKEN_MIXED, TYPE_INTERNATIONAL_PHONE_NUMBER, TYPE_US_ADDRESS, TYPE_UK_ZIP1, TYPE_UK_ZIP2, TYPE_CANADA_ZIP1,
			TYPE_CANADA_ZIP2, TYPE_CANADA_ADDRESS, TYPE_UK_ADDRESS, TYPE_EUROPEAN_ADDRESS, TYPE_STATEFIRST, TYPE_STATESECOND, TYPE_STREET, TYPE_STATENAME, TYPE_DR, TYPE_CANADA,
			TYPE_UK, TYPE_UNITED, TYPE_STATES, TYPE_KINGDOM, TYPE_CREDIT_CARD_44443, TYPE_CREDIT_CARD_44441, TYPE_CREDIT_CARD_465, TYPE_CREDIT_CARD____DIGITS_ONLY,
			TYPE_CREDIT_CARD____SPACE_SEPARATION, TYPE_CREDIT_CARD____DASH_SEPARATION, TYPE_NPI, TYPE_TELEPHONE__STANDARD_WITHOUT_SPACES, TYPE_TELEPHONE__DIGITS_ONLY,
			TYPE_TELEPHONE__SPACE_SEPARATION, TYPE_TELEPHONE__DASH_SEPARATION, TYPE_TELEPHONE__DOT_SEPARATION, TYPE_TELEPHONE__STANDARD, TYPE_AREACODE, TYPE_LOCAL_NUMBER,
			TYPE_SOCIAL_SECURITY____DIGITS_ONLY, TYPE_SOCIAL_SECURITY____SPACE_SEPARATION, TYPE_SOCIAL_SECURITY____DASH_SEPARATION, TYPE_ABA_ROUTING_NUMBER, TYPE_DATE,
			TYPE_DATE_DOD, TYPE_CNTRLRDATE, TYPE_IBAN, TYPE_SWIFT, TYPE_NINO, TYPE_CLICKACCTNBR, TYPE_ZIP, TYPE_VEHICLE_ID_NUMBER, TYPE_EMAIL_ADDRESS, TYPE_IP_ADDRESS, TYPE_URL,
			TYPE_PO, TYPE_P, TYPE_O, TYPE_L2FULLNAME, TYPE_ADDRESS_MULTI_LINE, TYPE_COMMONNAME, TYPE_FIRSTNAME, TYPE_LASTNAME, TYPE_NAME_SUFFIX, TYPE_MIDDLE_INITIAL,
			TYPE_NAME_PREFIX, TYPE_MIDDLE_NAME, TYPE_BOX, TYPE_POBOXONE, TYPE_EXPIRYDATE, TYPE_DRIVER_LICENSE__WISCONSIN, TYPE_DRIVER_LICENSE__WEST_VIRGINIA, TYPE_DRIVER_LICENSE__WASHINGTON,
			TYPE_DRIVER_LICENSE__VIRGINIA, TYPE_DRIVER_LICENSE__VERMONT, TYPE_DRIVER_LICENSE__UTAH, TYPE_DRIVER_LICENSE__TEXAS, TYPE_DRIVER_LICENSE__SOUTH_DAKOTA,
			TYPE_DRIVER_LICENSE__SOUTH_CAROLINA, TYPE_DRIVER_LICENSE__RHODE_ISLAND, TYPE_DRIVER_LICENSE__OHIO, TYPE_DRIVER_LICENSE__NORTH_CAROLINA, TYPE_DRIVER_LICENSE__NEW_HAMPSHIRE,
			TYPE_DRIVER_LICENSE__NEVADA, TYPE_DRIVER_LICENSE__NEBRASKA, TYPE_DRIVER_LICENSE__MONTANA, TYPE_DRIVER_LICENSE__CALIFORNIA, TYPE_DRIVER_LICENSE__MISSOURI,
			TYPE_DRIVER_LICENSE__MAINE, TYPE_DRIVER_LICENSE__LOUISIANA, TYPE_DRIVER_LICENSE__KANSAS, TYPE_DRIVER_LICENSE__IOWA, TYPE_DRIVER_LICENSE__WYOMING,
			TYPE_DRIVER_LICENSE__ILLINOIS, TYPE_DRIVER_LICENSE__IDAHO, TYPE_DRIVER_LICENSE__GEORGIA, TYPE_DRIVER_LICENSE__MINNESOTA, TYPE_DRIVER_LICENSE__DISTRICT_OF_COLUMBIA,
			TYPE_DRIVER_LICENSE__CONNECTICUT, TYPE_DRIVER_LICENSE__COLORADO, TYPE_DRIVER_LICENSE__ARKANSAS, TYPE_DRIVER_LICENSE__ARIZONA, TYPE_DRIVER_LICENSE__OREGON,
			TYPE_DRIVER_LICENSE__ALABAMA, TYPE_UK_INSURANCENUMBER, TYPE_UK_PASSPORT, TYPE_DRIVER_LICENSE_UK, TOKEN_ONLY_TEXT, TOKEN_ALPHA, TOKEN_QUOTED_TEXT,
			TOKEN_HYPHENATED_TEXT, TYPE_ADDRESS_STATE, TYPE_ADDRESS_ZIP, TYPE_SALARY, TYPE_ADDRESS_LINE1, TYPE_ADDRESS_COUNTRY };

	/*
	 * returns the custom regex types first, followed by the known types
	 * ordered by their position in the pecking order
	 */
	@SuppressWarnings("boxing")
	public static Set<Integer> selectFromPeckingOrder(Set<Integer> intval) {
		// Custom types keep the iteration order of intval, which for a HashSet is not insertion
		// order.
		List<Integer> custom = new ArrayList<Integer>();
		for (Integer x : intval) {
			if (x > CUSTOM_REGEX_THRESHOLD) {
				custom.add(x);
			}
		}
		List<Integer> elements = new ArrayList<Integer>();
		// Looping over array positions first builds elements already in rank order; each known
		// input found in the array contributes its index.
		for (int i = 0; i < peckingOrderArray.length; i++) {
			for (Integer x : intval) {
				if (x < CUSTOM_REGEX_THRESHOLD) {
					if (x == peckingOrderArray[i]) {
						elements.add(i);
					}
				}
			}
		}

		// An input with no custom type and no ranked known type, an empty set included, raises
		// IllegalStateException instead of returning an empty set.
		if (elements.size() == 0 && custom.size() == 0) {
			throw new IllegalStateException("pecking order failure");
		} else {
			Collections.sort(elements);
			// Example: {10005, 203, 702} gives custom [10005] and indices [0, 2] (702 sits at
			// index 0, 203 at index 2), so the result iterates 10005, 702, 203.
			Set<Integer> selected = new LinkedHashSet<Integer>(custom);
			for (int p : elements) {
				selected.add(peckingOrderArray[p]);
			}
			return selected;
		}
	}

	@Override
	@SuppressWarnings("boxing")
	public DiscoverMatch mapToDiscoveryMatch() {
		// Only the first type the set's iterator returns is used, which with several types in a
		// HashSet is not governed by pecking order; an empty type set makes next() throw
		// NoSuchElementException.
		int type = this.getType().iterator().next();
		DiscoverMatch dm = new DiscoverMatch(type, this.getOriginalToken().toString(), this.getStart(), this.getEnd(), this.getEnd());
		dm.setAddSpace(false);
		return dm;
	}

	@Override
	public String toString() {
		// The original text and the buffer contents both pass through LoggerMask.maskLogData; the
		// type set is printed unmasked as integers.
		String token = "ProductionId:" + this.getProductionId() + ",OriginalToken:" + LoggerMask.maskLogData(this.getOriginalToken()) + ",start:" + this.getStart() + ",end:"
				+ this.getEnd() + ",TokenID:" + this.getTokenID() + ",Token:" + LoggerMask.maskLogData(this.getToken().toString()) + ",Type:" + this.getType();

		return token;
	}

	@Override
	public Set<Integer> getExternType() {
		return externType;
	}

	@Override
	public void setExternType(Set<Integer> s) {
		this.externType = s;
	}

	/**
	 * Takes only the type set, by reference, and a copy of the text; externType stays null and the
	 * ids, offsets and flags keep their defaults.
	 */
	public Token(ExternTokenMarker ex) {
		type = ex.getType();
		token = new StringBuffer(ex.getToken());
	}

}
