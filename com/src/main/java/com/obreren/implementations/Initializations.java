package com.obreren.implementations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class Initializations {
	
	private static volatile Initializations initinstance = null;
	private Initializations(){
		initExternalTypes();
		initRegexSet();
		initHaveNumbers();
		initZips();
		initPrimitives();
		initNumberTypes();
		initInternalTokens();
		initLevel1Types();
		initLevel2Types();
		initTokenNames();
		initTokenIDMap();
		initCCTypes();
		initCCSpaceSet();
		initNameSet();
		initComposites();
		initNonterminals();
		initDelimiters();
		initProductionDelimiters();
		initAddressSet();
		initAddressTypeSet();
	}
	
	public static Initializations getInstance(){
		if(initinstance == null){
			synchronized(Initializations.class){
				if(initinstance == null){
					initinstance = new Initializations();
				}
			}
		}
		return initinstance;
	}
	
	public Map<String, Integer> getTokenNames() {
		return TokenNames;
	}

	public Map<Integer, String> getTokenIDMap() {
		return TokenIDMap;
	}

	public Set<Integer> getPrimitives() {
		return primitives;
	}

	public Set<Integer> getHaveNumbers() {
		return haveNumbers;
	}

	public Set<Integer> getZips() {
		return zips;
	}

	public Set<Integer> getInternalTokens() {
		return internalTokens;
	}

	public Set<Integer> getLevel1Types() {
		return level1Types;
	}

	public Set<Integer> getLevel2Types() {
		return level2Types;
	}

	public Set<Integer> getNumberTypes() {
		return numberTypes;
	}

	public Set<Integer> getRegexSet() {
		return regexSet;
	}

	public List<Integer> getExternalTypes() {
		return externalTypes;
	}

	public Set<Integer> getCc_set() {
		return cc_set;
	}

	public Set<Integer> getCc_space_set() {
		return cc_space_set;
	}

	public Set<Integer> getName_set() {
		return name_set;
	}

	public Map<Integer, Integer> getCompositeTypes() {
		return compositeType;
	}

	public Set<Integer> getNonterminals() {
		return nonterminals_set;
	}

	public Set<Integer> getAddressRegexSet(){
		return addressRegexSet;
	}
	
	public Set<Integer> getAddressTypeSet(){
		return addressTypeSet;
	}

	private static Map<String, Integer> TokenNames = new ConcurrentHashMap<String, Integer>();
	private static Map<Integer, String> TokenIDMap = new ConcurrentHashMap<Integer, String>();
	private static Set<Integer> primitives = Collections.newSetFromMap(new ConcurrentHashMap<Integer, Boolean>());
	private static Set<Integer> haveNumbers = Collections.newSetFromMap(new ConcurrentHashMap<Integer, Boolean>());
	private static Set<Integer> zips = Collections.newSetFromMap(new ConcurrentHashMap<Integer, Boolean>());
	private static Set<Integer> internalTokens = Collections.newSetFromMap(new ConcurrentHashMap<Integer, Boolean>());
	private static Set<Integer> level1Types = Collections.newSetFromMap(new ConcurrentHashMap<Integer, Boolean>());
	private static Set<Integer> level2Types = Collections.newSetFromMap(new ConcurrentHashMap<Integer, Boolean>());
	private static Set<Integer> numberTypes = Collections.newSetFromMap(new ConcurrentHashMap<Integer, Boolean>());
	private static Set<Integer> regexSet = Collections.newSetFromMap(new ConcurrentHashMap<Integer, Boolean>());
	private static List<Integer> externalTypes = Collections.synchronizedList(new ArrayList<Integer>());
	private static Set<Integer> cc_set = Collections.newSetFromMap(new ConcurrentHashMap<Integer, Boolean>());
	private static Set<Integer> cc_space_set = Collections.newSetFromMap(new ConcurrentHashMap<Integer, Boolean>());
	private static Set<Integer> name_set = Collections.newSetFromMap(new ConcurrentHashMap<Integer, Boolean>());
	private static Set<Integer> nonterminals_set = Collections.newSetFromMap(new ConcurrentHashMap<Integer, Boolean>());
	private static Set<String> productionDelimiters = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
	private static Map<Integer, Integer> compositeType = new ConcurrentHashMap<Integer, Integer>();
	private static Set<Integer> addressRegexSet = new HashSet<Integer>();
	private static Set<Integer> addressTypeSet = new HashSet<Integer>();

	private void initAddressTypeSet(){
		addressTypeSet.add(820);
		addressTypeSet.add(819);
		addressTypeSet.add(818);
		addressTypeSet.add(2004);
		addressTypeSet.add(816);
	}


	private void initAddressSet(){
		// street address regexes
		addressRegexSet.add(405);
		addressRegexSet.add(408);

		//zip codes
		addressRegexSet.add(449);
		addressRegexSet.add(450);
		addressRegexSet.add(180);
		addressRegexSet.add(440);
		addressRegexSet.add(441);
		addressRegexSet.add(418);
		addressRegexSet.add(417);
		addressRegexSet.add(416);
		addressRegexSet.add(453);
	}

	private void initComposites(){
		compositeType.put(101, 2002);
		compositeType.put(103, 2002);
		compositeType.put(102, 2002);
		
		compositeType.put(104, 2003);
		compositeType.put(105, 2003);
		compositeType.put(106, 2003);
		
		compositeType.put(111, 2001);
		compositeType.put(113, 2001);
		compositeType.put(114, 2001);
		compositeType.put(115, 2001);
		compositeType.put(175, 2001);
		compositeType.put(112, 2001);
		compositeType.put(203,2001);
		
		compositeType.put(823, 2007);
		compositeType.put(824, 2007);
		compositeType.put(825, 2007);
	}
	
	private void initNumberTypes(){
	}
	
	private void initCCTypes(){
		cc_set.add(457);
		cc_set.add(458);
		cc_set.add(459);
	}
	
	private void initCCSpaceSet(){
		cc_space_set.add(102);
		cc_space_set.add(457);
		cc_space_set.add(458);
		cc_space_set.add(459);
	}
	
	private void initNameSet(){
		name_set.add(823);
		name_set.add(824);
		name_set.add(825);
	}
	
	private void initExternalTypes(){
		externalTypes.add(820);
		externalTypes.add(818);
		externalTypes.add(819);
		externalTypes.add(2002);
		externalTypes.add(118);
		externalTypes.add(2001);
		externalTypes.add(2003);
		externalTypes.add(173); 
		externalTypes.add(131); 
		externalTypes.add(130); 
		externalTypes.add(213); 
		externalTypes.add(415); 
		externalTypes.add(174); 
		externalTypes.add(419); 
		externalTypes.add(110); 
		externalTypes.add(117); 
		externalTypes.add(109); 
		externalTypes.add(872); 
		externalTypes.add(121);
	}
	
	private final void initRegexSet(){
		regexSet.add(2002);
		regexSet.add(103);
		regexSet.add(102);
		regexSet.add(101);
		regexSet.add(457);
		regexSet.add(458);
		regexSet.add(459);
		regexSet.add(2003);
		regexSet.add(106);
		regexSet.add(105);
		regexSet.add(104);
		regexSet.add(173);
		regexSet.add(109);
		regexSet.add(113);
		regexSet.add(112);
		regexSet.add(115);
		regexSet.add(175);
		regexSet.add(111);
		regexSet.add(114);
		regexSet.add(110);
		regexSet.add(117);
		regexSet.add(203);
		regexSet.add(118);
	}
	
	private static Set<String> delimiters = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

	public Set<String> getDelimiters() {
		return delimiters;
	}
	
	public void setDelimiters(String delim){
		if(delim==null||delim.length()<=0)
			return;
		delimiters.add(delim);
	}

	private void initDelimiters(){
		delimiters.add("$");
		delimiters.add(" ");
		delimiters.add(",");
		delimiters.add("|");
		delimiters.add("\t");
		delimiters.add("\n");
		delimiters.add("\r");
		delimiters.add("\u0001"); //ctrl a 
		delimiters.add(";");
		delimiters.add(":");
		delimiters.add("#");
		delimiters.add("'");
		delimiters.add(".");
		delimiters.add("\u0002");
		delimiters.add("\u0003");
		delimiters.add("\u0004");
		delimiters.add("\u0005");
		delimiters.add("\u0006");
		delimiters.add("\u0007");
		delimiters.add("!");
		delimiters.add("\u00CF");
		delimiters.add("~");
		delimiters.add("^");
	}
	
	private void initProductionDelimiters() {
		productionDelimiters.add("$");
		productionDelimiters.add("|");
		productionDelimiters.add("\t");
		productionDelimiters.add("\n");
		productionDelimiters.add("\r");
		productionDelimiters.add(";");
		productionDelimiters.add(":");
		productionDelimiters.add("#");
		productionDelimiters.add("'");
		productionDelimiters.add(".");
		productionDelimiters.add("\"");
	}
	
	private void initHaveNumbers(){
		haveNumbers.add(105);
		haveNumbers.add(102);
		haveNumbers.add(203);
		haveNumbers.add(112);
	}
	
	private void initZips(){

		zips.add(449);
		zips.add(450);
		zips.add(440);
		zips.add(441);

	}
	
	private void initPrimitives(){
		primitives.add(701);
		primitives.add(702);
		primitives.add(703);
		primitives.add(705);
		primitives.add(707);
	}
	
	private void initInternalTokens(){
		internalTokens.add(444);
		internalTokens.add(445);
		internalTokens.add(446);
		internalTokens.add(448);

		internalTokens.add(401);
		internalTokens.add(402);
		internalTokens.add(403);
		internalTokens.add(404);
	}
	
	private void initLevel1Types(){
		level1Types.add(102);
		level1Types.add(105);
		level1Types.add(112);
		level1Types.add(203);
		level1Types.add(115);
	}
	
	private void initNonterminals(){
		nonterminals_set.add(820);
		nonterminals_set.add(818);
		nonterminals_set.add(819);
		nonterminals_set.add(872);
		nonterminals_set.add(816);
	}
	
	private void initLevel2Types(){
		level2Types.add(871);
		level2Types.add(872);
	}

	private void initTokenNames(){
		TokenNames.put("TYPE_CREDIT_CARD____DIGITS_ONLY", 101);
		TokenNames.put("TYPE_CREDIT_CARD____DASH_SEPARATION", 103);
		TokenNames.put("TYPE_SOCIAL_SECURITY____DIGITS_ONLY", 104);
		TokenNames.put("TYPE_SOCIAL_SECURITY____DASH_SEPARATION", 106);
		TokenNames.put("TYPE_EMAIL_ADDRESS", 109);
		TokenNames.put("TYPE_IP_ADDRESS", 110);
		TokenNames.put("TYPE_TELEPHONE__DIGITS_ONLY", 111);
		TokenNames.put("TYPE_TELEPHONE__DASH_SEPARATION", 113);
		TokenNames.put("TYPE_TELEPHONE__DOT_SEPARATION", 114);
		TokenNames.put("TYPE_TELEPHONE__STANDARD", 115);
		TokenNames.put("TYPE_TELEPHONE__STANDARD_WITHOUT_SPACES", 175);
		TokenNames.put("TYPE_URL", 117);
		TokenNames.put("TYPE_ABA_ROUTING_NUMBER", 173);
		TokenNames.put("TYPE_FIRSTNAME", 823);
		TokenNames.put("TYPE_LASTNAME", 824);
		TokenNames.put("TYPE_MIDDLE_INITIAL", 401);
		TokenNames.put("TYPE_NAME_PREFIX", 402);
		TokenNames.put("TYPE_NAME_SUFFIX", 403);
		TokenNames.put("TYPE_MIDDLE_NAME", 404);
		TokenNames.put("TYPE_STREET", 405);
		TokenNames.put("TYPE_AREACODE", 406);
		TokenNames.put("TYPE_LOCAL_NUMBER", 407);
		TokenNames.put("TYPE_DR", 408);
		TokenNames.put("TYPE_STATENAME", 416);
		TokenNames.put("TYPE_STATEFIRST", 417);
		TokenNames.put("TYPE_STATESECOND", 418);
		TokenNames.put("TYPE_SWIFT", 174);
		TokenNames.put("TYPE_NINO", 419);
		TokenNames.put("TYPE_VEHICLE_ID_NUMBER", 215);
		TokenNames.put("TYPE_ZIP", 413);
		TokenNames.put("TOKEN_QUOTED_TEXT", 414);
		TokenNames.put("TYPE_NPI", 118);
		TokenNames.put("TYPE_DATE", 131);
		TokenNames.put("TYPE_DATE_DOD", 130);
		TokenNames.put("TYPE_CNTRLRDATE", 213);
		TokenNames.put("TYPE_ADDRESS_CITY", 178);
		TokenNames.put("TOKEN_DELIMITER", -11);
		TokenNames.put("TOKEN_SPACE", -20);
		TokenNames.put("TOKEN_COMMA", -13);
		TokenNames.put("TOKEN_PERIOD", -21);
		TokenNames.put("TOKEN_NON_TERMINAL", -10);
		TokenNames.put("TOKEN_UNKNOWN", -12);
		TokenNames.put("TOKEN_ONLY_TEXT", 705);
		TokenNames.put("TOKEN_NUMBERS", 702);
		TokenNames.put("TOKEN_MIXED", 703);
		TokenNames.put("TOKEN_ONLY_TEXT", 705);
		TokenNames.put("TYPE_US_ADDRESS", 820);
		TokenNames.put("TYPE_CREDIT_CARD____SPACE_SEPARATION", 102);
		TokenNames.put("TYPE_COMMONNAME", 825);
		TokenNames.put("TYPE_SOCIAL_SECURITY____SPACE_SEPARATION", 105);
		TokenNames.put("TYPE_TELEPHONE__SPACE_SEPARATION", 112);
		TokenNames.put("TYPE_ADDRESS_MULTI_LINE", 871);
		TokenNames.put("TYPE_ADDRESS_LINE1", 816);
		TokenNames.put("TYPE_ADDRESS_COUNTRY", 177);
		TokenNames.put("TYPE_IBAN", 415);//added an IBAN
		TokenNames.put("TYPE_CLICKACCTNBR", 116);
		TokenNames.put("TYPE_DRIVER_LICENSE__WYOMING", 156);
		TokenNames.put("TYPE_DRIVER_LICENSE__WISCONSIN", 132);
		TokenNames.put("TYPE_DRIVER_LICENSE__WEST_VIRGINIA", 133);
		TokenNames.put("TYPE_DRIVER_LICENSE__WASHINGTON", 134);
		TokenNames.put("TYPE_DRIVER_LICENSE__VIRGINIA", 135);
		TokenNames.put("TYPE_DRIVER_LICENSE__VERMONT", 136);
		TokenNames.put("TYPE_DRIVER_LICENSE__UTAH", 137);
		TokenNames.put("TYPE_DRIVER_LICENSE__TEXAS", 138);
		TokenNames.put("TYPE_DRIVER_LICENSE__SOUTH_DAKOTA", 139);
		TokenNames.put("TYPE_DRIVER_LICENSE__SOUTH_CAROLINA", 140);
		TokenNames.put("TYPE_DRIVER_LICENSE__RHODE_ISLAND", 141);
		TokenNames.put("TYPE_DRIVER_LICENSE__OREGON", 168);
		TokenNames.put("TYPE_DRIVER_LICENSE__OHIO", 143);
		TokenNames.put("TYPE_DRIVER_LICENSE__NORTH_CAROLINA", 144);
		TokenNames.put("TYPE_DRIVER_LICENSE__NEW_HAMPSHIRE", 147);
		TokenNames.put("TYPE_DRIVER_LICENSE__NEVADA", 148);
		TokenNames.put("TYPE_DRIVER_LICENSE__NEBRASKA", 149);
		TokenNames.put("TYPE_DRIVER_LICENSE__MONTANA", 150);
		TokenNames.put("TYPE_DRIVER_LICENSE__MINNESOTA", 161);
		TokenNames.put("TYPE_DRIVER_LICENSE__MISSOURI", 151);
		TokenNames.put("TYPE_DRIVER_LICENSE__MAINE", 152);
		TokenNames.put("TYPE_DRIVER_LICENSE__LOUISIANA", 153);
		TokenNames.put("TYPE_DRIVER_LICENSE__KANSAS", 154);
		TokenNames.put("TYPE_DRIVER_LICENSE__IOWA", 155);
		TokenNames.put("TYPE_DRIVER_LICENSE__ILLINOIS", 157);
		TokenNames.put("TYPE_DRIVER_LICENSE__IDAHO", 158);
		TokenNames.put("TYPE_DRIVER_LICENSE__GEORGIA", 160);
		TokenNames.put("TYPE_DRIVER_LICENSE__DISTRICT_OF_COLUMBIA", 162);
		TokenNames.put("TYPE_DRIVER_LICENSE__CONNECTICUT", 163);
		TokenNames.put("TYPE_DRIVER_LICENSE__COLORADO", 164);
		TokenNames.put("TYPE_DRIVER_LICENSE__CALIFORNIA", 165);
		TokenNames.put("TYPE_DRIVER_LICENSE__ARKANSAS", 166);
		TokenNames.put("TYPE_DRIVER_LICENSE__ARIZONA", 167);
		TokenNames.put("TYPE_DRIVER_LICENSE__ALABAMA", 169);
		TokenNames.put("TYPE_UK_INSURANCENUMBER", 172);
		TokenNames.put("TYPE_UK_PASSPORT", 171);
		TokenNames.put("TYPE_DRIVER_LICENSE_UK", 170);
		TokenNames.put("TYPE_CREDIT_CARD_REGEX_WITH_SPACE", 812);
		TokenNames.put("TYPE_SOCIAL_SECURITY_REGEX_WITH_SPACE", 813);
		TokenNames.put("TYPE_TELEPHONE__STANDARD_REGEX_WITH_SPACE", 814);
		TokenNames.put("TYPE_TELEPHONE_REGEX_WITH_SPACE", 815);
		TokenNames.put("TYPE_UK_ZIP1", 440);
		TokenNames.put("TYPE_UK_ZIP2", 441);
		TokenNames.put("TYPE_CANADA_ZIP1", 449);
		TokenNames.put("TYPE_CANADA_ZIP2", 450);
		TokenNames.put("TYPE_CANADA_ADDRESS", 818);
		TokenNames.put("TYPE_EUROPEAN_ADDRESS", 821);
		TokenNames.put("TYPE_UK_ADDRESS", 819);
		TokenNames.put("TYPE_INTERNATIONAL_PHONE_NUMBER", 203);
		TokenNames.put("TYPE_P", 444);
		TokenNames.put("TYPE_O", 445);
		TokenNames.put("TYPE_PO", 446);
		TokenNames.put("TYPE_BOX", 447);
		TokenNames.put("TYPE_POBOXONE", 448);
		TokenNames.put("TYPE_EXPIRYDATE", 121);
		TokenNames.put("TYPE_ADDRESS", 2004);
		TokenNames.put("TYPE_TELEPHONE", 2001);
		TokenNames.put("TYPE_TELEPHONE", 2001);
		TokenNames.put("TYPE_CREDITCARD", 2002);
		TokenNames.put("TYPE_SOCIALSECURITY", 2003);
		TokenNames.put("TYPE_ADDRESS", 2004);
		TokenNames.put("TYPE_UNSTRUCTURED", 2005);
		TokenNames.put("TYPE_UNSTRUCTURED_SENSITIVE", 2006);
		TokenNames.put("TYPE_NON_TERMINAL", -10);
		TokenNames.put("TOKEN_DELIMITER", -11);
		TokenNames.put("TOKEN_SPACE", -20);
		TokenNames.put("TOKEN_UNKNOWN", -12);
		TokenNames.put("TOKEN_COMMA", -13);
		TokenNames.put("TOKEN_PROCESSED", -14);
		TokenNames.put("TOKEN_NEWLINE", -15);
		TokenNames.put("TOKEN_COMPOSITE", -16);
		TokenNames.put("TOKEN_QUOTE", -17);
		TokenNames.put("TOKEN_UNPROCESSED", -18);
		TokenNames.put("TOKEN_AMBIGUOUS", -19);
		TokenNames.put("TOKEN_HYPHENATED_TEXT", 701);
		TokenNames.put("TOKEN_ALPHA", 707);
		TokenNames.put("TYPE_CANADA", 452);
		TokenNames.put("TYPE_UK", 465);
		TokenNames.put("TYPE_UNITED", 453);
		TokenNames.put("TYPE_STATES", 454);
		TokenNames.put("TYPE_KINGDOM", 455);
		TokenNames.put("TYPE_HOUSE_NUMBER", 456);
		TokenNames.put("TYPE_L2PII", 873);
		TokenNames.put("TYPE_L2FULLNAME", 872);
		TokenNames.put("TYPE_QUALIFIEDNAME", 826);
		TokenNames.put("TYPE_ADDRESS_STATE", 179);
		TokenNames.put("TYPE_ADDRESS_ZIP",180);
		TokenNames.put("TYPE_SALARY", 122);
		TokenNames.put("TYPE_APT_SUITE", 460);
	}
	
	private void initTokenIDMap(){
		TokenIDMap.put(101, "TYPE_CREDIT_CARD____DIGITS_ONLY");
		TokenIDMap.put(103, "TYPE_CREDIT_CARD____DASH_SEPARATION");
		TokenIDMap.put(104, "TYPE_SOCIAL_SECURITY____DIGITS_ONLY");
		TokenIDMap.put(106, "TYPE_SOCIAL_SECURITY____DASH_SEPARATION");
		TokenIDMap.put(109, "TYPE_EMAIL_ADDRESS");
		TokenIDMap.put(110, "TYPE_IP_ADDRESS");
		TokenIDMap.put(111, "TYPE_TELEPHONE__DIGITS_ONLY");
		TokenIDMap.put(113, "TYPE_TELEPHONE__DASH_SEPARATION");
		TokenIDMap.put(114, "TYPE_TELEPHONE__DOT_SEPARATION");
		TokenIDMap.put(115, "TYPE_TELEPHONE__STANDARD");
		TokenIDMap.put(175, "TYPE_TELEPHONE__STANDARD_WITHOUT_SPACES");
		TokenIDMap.put(117, "TYPE_URL");
		TokenIDMap.put(173, "TYPE_ABA_ROUTING_NUMBER");
		TokenIDMap.put(823, "TYPE_FIRSTNAME");
		TokenIDMap.put(824, "TYPE_LASTNAME");
		TokenIDMap.put(401, "TYPE_MIDDLE_INITIAL");
		TokenIDMap.put(402, "TYPE_NAME_PREFIX");
		TokenIDMap.put(403, "TYPE_NAME_SUFFIX");
		TokenIDMap.put(404, "TYPE_MIDDLE_NAME");
		TokenIDMap.put(405, "TYPE_STREET");
		TokenIDMap.put(406, "TYPE_AREACODE");
		TokenIDMap.put(407, "TYPE_LOCAL_NUMBER");
		TokenIDMap.put(408, "TYPE_DR");
		TokenIDMap.put(417, "TYPE_STATEFIRST");
		TokenIDMap.put(418, "TYPE_STATESECOND");
		TokenIDMap.put(416, "TYPE_STATENAME");
		TokenIDMap.put(174, "TYPE_SWIFT");
		TokenIDMap.put(419, "TYPE_NINO");
		TokenIDMap.put(215, "TYPE_VEHICLE_ID_NUMBER");
		TokenIDMap.put(116, "TYPE_CLICKACCTNBR");
		TokenIDMap.put(413, "TYPE_ZIP");
		TokenIDMap.put(414, "TYPE_QUOTED_TEXT");
		TokenIDMap.put(118, "TYPE_NPI");
		TokenIDMap.put(131, "TYPE_DATE");
		TokenIDMap.put(130, "TYPE_DATE_DOD");
		TokenIDMap.put(213, "TYPE_CNTRLRDATE");
		TokenIDMap.put(-11, "TYPE_DELIMITER");
		TokenIDMap.put(-10, "TOKEN_NON_TERMINAL");
		TokenIDMap.put(-12, "TOKEN_UNKNOWN");
		TokenIDMap.put(-17, "TOKEN_QUOTE");
		TokenIDMap.put(705, "TOKEN_ONLY_TEXT");
		TokenIDMap.put(702, "TOKEN_NUMBERS");
		TokenIDMap.put(703, "TOKEN_MIXED");
		TokenIDMap.put(705, "TOKEN_ONLY_TEXT");
		TokenIDMap.put(707, "TOKEN_ALPHA");
		TokenIDMap.put(701, "TOKEN_HYPHENATED_TEXT");
		TokenIDMap.put(-10, "TOKEN_NON_TERMINAL");
		TokenIDMap.put(-11, "TOKEN_DELIMITER");
		TokenIDMap.put(-20, "TOKEN_SPACE");
		TokenIDMap.put(-12, "TOKEN_UNKNOWN");
		TokenIDMap.put(-13, "TOKEN_COMMA");
		TokenIDMap.put(-21, "TOKEN_PERIOD");
		TokenIDMap.put(-14, "TOKEN_PROCESSED");
		TokenIDMap.put(-15, "TOKEN__NEWLINE");
		TokenIDMap.put(-16, "TOKEN_COMPOSITE");
		TokenIDMap.put(2005, "TYPE_UNSTRUCTURED");
		TokenIDMap.put(2006, "TYPE_UNSTRUCTURED_SENSITIVE");
		TokenIDMap.put(-17, "TYPE_QUOTE");
		TokenIDMap.put(-18, "TOKEN_UNPROCESSED");
		TokenIDMap.put(-19, "TOKEN_AMBIGUOUS");
		TokenIDMap.put(820, "TYPE_US_ADDRESS");
		TokenIDMap.put(102, "TYPE_CREDIT_CARD____SPACE_SEPARATION");
		TokenIDMap.put(825, "TYPE_COMMONNAME");
		TokenIDMap.put(105, "TYPE_SOCIAL_SECURITY____SPACE_SEPARATION");
		TokenIDMap.put(112, "TYPE_TELEPHONE__SPACE_SEPARATION");
		TokenIDMap.put(871, "TYPE_ADDRESS_MULTI_LINE");
		TokenIDMap.put(816, "TYPE_ADDRESS_LINE1");
		TokenIDMap.put(177, "TYPE_ADDRESS_COUNTRY");
		TokenIDMap.put(178, "TYPE_ADDRESS_CITY");
		TokenIDMap.put(179, "TYPE_ADDRESS_STATE");
		TokenIDMap.put(180, "TYPE_ADDRESS_ZIP");
		TokenIDMap.put(415, "TYPE_IBAN");
		TokenIDMap.put(156, "TYPE_DRIVER_LICENSE__WYOMING"); 
		TokenIDMap.put(132, "TYPE_DRIVER_LICENSE__WISCONSIN");
		TokenIDMap.put(133, "TYPE_DRIVER_LICENSE__WEST_VIRGINIA");
		TokenIDMap.put(134, "TYPE_DRIVER_LICENSE__WASHINGTON");
		TokenIDMap.put(135, "TYPE_DRIVER_LICENSE__VIRGINIA");
		TokenIDMap.put(136, "TYPE_DRIVER_LICENSE__VERMONT");
		TokenIDMap.put(137, "TYPE_DRIVER_LICENSE__UTAH");
		TokenIDMap.put(138, "TYPE_DRIVER_LICENSE__TEXAS");
		TokenIDMap.put(139, "TYPE_DRIVER_LICENSE__SOUTH_DAKOTA");
		TokenIDMap.put(140, "TYPE_DRIVER_LICENSE__SOUTH_CAROLINA");
		TokenIDMap.put(141,"TYPE_DRIVER_LICENSE__RHODE_ISLAND");
		TokenIDMap.put(168, "TYPE_DRIVER_LICENSE__OREGON");
		TokenIDMap.put(143, "TYPE_DRIVER_LICENSE__OHIO");
		TokenIDMap.put(144, "TYPE_DRIVER_LICENSE__NORTH_CAROLINA");
		TokenIDMap.put(147, "TYPE_DRIVER_LICENSE__NEW_HAMPSHIRE");
		TokenIDMap.put(148, "TYPE_DRIVER_LICENSE__NEVADA");
		TokenIDMap.put(149, "TYPE_DRIVER_LICENSE__NEBRASKA");
		TokenIDMap.put(150, "TYPE_DRIVER_LICENSE__MONTANA");
		TokenIDMap.put(161, "TYPE_DRIVER_LICENSE__MINNESOTA");
		TokenIDMap.put(151, "TYPE_DRIVER_LICENSE__MISSOURI");
		TokenIDMap.put(152, "TYPE_DRIVER_LICENSE__MAINE");
		TokenIDMap.put(153, "TYPE_DRIVER_LICENSE__LOUISIANA");
		TokenIDMap.put(154, "TYPE_DRIVER_LICENSE__KANSAS");
		TokenIDMap.put(155, "TYPE_DRIVER_LICENSE__IOWA");
		TokenIDMap.put(157, "TYPE_DRIVER_LICENSE__ILLINOIS");
		TokenIDMap.put(158, "TYPE_DRIVER_LICENSE__IDAHO");
		TokenIDMap.put(160, "TYPE_DRIVER_LICENSE__GEORGIA");
		TokenIDMap.put(162, "TYPE_DRIVER_LICENSE__DISTRICT_OF_COLUMBIA");
		TokenIDMap.put(163, "TYPE_DRIVER_LICENSE__CONNECTICUT");
		TokenIDMap.put(164, "TYPE_DRIVER_LICENSE__COLORADO");
		TokenIDMap.put(165, "TYPE_DRIVER_LICENSE__CALIFORNIA");
		TokenIDMap.put(166, "TYPE_DRIVER_LICENSE__ARKANSAS");
		TokenIDMap.put(167, "TYPE_DRIVER_LICENSE__ARIZONA");
		TokenIDMap.put(169, "TYPE_DRIVER_LICENSE__ALABAMA");
		TokenIDMap.put(172, "TYPE_UK_INSURANCENUMBER");
		TokenIDMap.put(171, "TYPE_UK_PASSPORT");
		TokenIDMap.put(170, "TYPE_DRIVER_LICENCE_UK");
		TokenIDMap.put(812, "TYPE_CREDIT_CARD_REGEX_WITH_SPACE");
		TokenIDMap.put(813, "TYPE_SOCIAL_SECURITY_REGEX_WITH_SPACE");
		TokenIDMap.put(814, "TYPE_TELEPHONE__STANDARD_REGEX_WITH_SPACE");
		TokenIDMap.put(815, "TYPE_TELEPHONE_REGEX_WITH_SPACE");
		TokenIDMap.put(440, "TYPE_UK_ZIP1");
		TokenIDMap.put(441, "TYPE_UK_ZIP2");
		TokenIDMap.put(449, "TYPE_CANADA_ZIP1");
		TokenIDMap.put(450, "TYPE_CANADA_ZIP2");
		TokenIDMap.put(818, "TYPE_CANADA_ADDRESS");
		TokenIDMap.put(821, "TYPE_EUROPEAN_ADDRESS");
		TokenIDMap.put(819, "TYPE_UK_ADDRESS");
		TokenIDMap.put(203, "TYPE_INTERNATIONAL_PHONE_NUMBER");
		TokenIDMap.put(444, "TYPE_P");
		TokenIDMap.put(445, "TYPE_O");
		TokenIDMap.put(446, "TYPE_PO");
		TokenIDMap.put(447, "TYPE_BOX");
		TokenIDMap.put(448, "TYPE_POBOXONE");
		TokenIDMap.put(121, "TYPE_EXPIRYDATE");
		TokenIDMap.put(2004, "TYPE_ADDRESS");
		TokenIDMap.put(2002, "TYPE_CREDITCARD");
		TokenIDMap.put(2001, "TYPE_TELEPHONE");
		TokenIDMap.put(2001, "TYPE_TELEPHONE");
		TokenIDMap.put(2002, "TYPE_CREDITCARD");
		TokenIDMap.put(2003, "TYPE_SOCIALSECURITY");
		TokenIDMap.put(2004, "TYPE_ADDRESS");
		TokenIDMap.put(452, "TYPE_CANADA");
		TokenIDMap.put(465, "TYPE_UK");
		TokenIDMap.put(453, "TYPE_UNITED");
		TokenIDMap.put(454, "TYPE_STATES");
		TokenIDMap.put(455, "TYPE_KINGDOM");
		TokenIDMap.put(873, "TYPE_L2PII");
		TokenIDMap.put(872, "TYPE_L2FULLNAME");
		TokenIDMap.put(826, "TYPE_QUALIFIEDNAME");
		TokenIDMap.put(457, "TYPE_CREDIT_CARD_44443");
		TokenIDMap.put(458, "TYPE_CREDIT_CARD_44441");
		TokenIDMap.put(459, "TYPE_CREDIT_CARD_465");
		TokenIDMap.put(122, "TYPE_SALARY");
		TokenIDMap.put(460, "TYPE_APT_SUITE");

	}

}
