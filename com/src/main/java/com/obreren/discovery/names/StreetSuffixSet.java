/*
 * Keeps a fixed vocabulary of uppercase street-type words, such as AVENUE, ROAD and TRAIL,
 * together with their short forms and variant spellings, in one shared HashSet. A caller asks
 * whether a token belongs to it by calling streetSET.contains. The static initializer fills the
 * set once, when the class is initialized, and the JVM finishes that block before any other code
 * can read the field through this class. Matching is exact and case-sensitive, so a token like
 * "Ave" is found only after the caller turns it into "AVE". The set records only the string
 * itself, with no link back to the full word a short form stands for.
 */
package com.obreren.discovery.names;

import java.util.HashSet;
import java.util.Set;

/**
 * Has no instance fields or methods; all state lives in the static set, so an instance adds
 * nothing beyond what StreetSuffixSet.streetSET already gives.
 */
public class StreetSuffixSet {
	/**
	 * Public, static and not final, so any code can read the set, change its contents, or point
	 * the field at a different set, and every later lookup sees that change. HashSet is not
	 * synchronized. Reads from several threads with no writer see everything the initializer
	 * added, because class initialization finishes before the field is handed out. A thread that
	 * changes the set while others call contains needs outside locking.
	 */
	public static Set<String> streetSET = new HashSet<String>();;
	static {
	    // Each add hashes the string and stores it only if no equal string is already present. If
	    // one is, add returns false and the set is unchanged. The return value is ignored
	    // throughout this block, so a word listed more than once still ends up as one entry. A
	    // group usually starts with a full word and follows it with its short forms.
	    streetSET.add("ALLEY");
	    streetSET.add("ALLEE");
	    streetSET.add("ALY");
	    
	    // This group repeats ALLEY and ALY from the group above, and only ALLY is new. After the
	    // first group the set holds ALLEE, ALEY-style forms ALLEY and ALY, three entries; after
	    // this group it holds four, because the two repeats change nothing.
	    streetSET.add("ALLEY");
	    streetSET.add("ALLY");
	    streetSET.add("ALY");
	    
	    // ANEX is added twice in a row. The second call finds an equal string already stored, so
	    // the set keeps a single ANEX and later lookups behave the same as if it were listed once.
	    streetSET.add("ANEX");
	    streetSET.add("ANEX");
	    streetSET.add("ANX");
	    
	    streetSET.add("ANNEX");
	    streetSET.add("ANNX");
	    streetSET.add("ANX");
	    
	    streetSET.add("ARCADE");
        streetSET.add("ARC");
        streetSET.add("ARC");
        
        streetSET.add("ARCADE");
        
        // AV, AVE, AVEN and AVENU are each their own entry. Membership needs the whole token to
        // equal a stored string, so AVENU is found only because it was added itself, while a
        // longer form such as AVENUES, which is never added, is not found.
        streetSET.add("AVENUE");
        streetSET.add("AV");
        streetSET.add("AVE");
        streetSET.add("AVE");
        streetSET.add("AVEN");
        streetSET.add("AVENU");
        streetSET.add("AVENUE");
        streetSET.add("AVN");
        streetSET.add("AVNUE");
        
        streetSET.add("BAYOU");
        streetSET.add("BAYOO");
        streetSET.add("BYU");
        
        streetSET.add("BAYOU");
        
        streetSET.add("BEACH");
        streetSET.add("BCH");
        streetSET.add("BCH");
        
        streetSET.add("BEACH");
        
        streetSET.add("BEND");
        streetSET.add("BEND");
        streetSET.add("BND");
        
        streetSET.add("BND");
        
        streetSET.add("BLUFF");
        streetSET.add("BLF");
        streetSET.add("BLF");
        
        streetSET.add("BLUF");
        streetSET.add("BLUFF");
        
        streetSET.add("BLUFFS");
        streetSET.add("BLUFFS");
        streetSET.add("BLFS");
        
        streetSET.add("BOTTOM");
        streetSET.add("BOT");
        streetSET.add("BTM");
        streetSET.add("BTM");

        streetSET.add("BOTTM");
        streetSET.add("BOTTOM");
        
        // The next entry keeps a trailing period as part of the string. "BLVD." matches that entry
        // and "BLVD" matches the one before it. No other entry in the set carries punctuation, so
        // a token like "AVE." tests false unless the caller strips the period first.
        streetSET.add("BOULEVARD");
        streetSET.add("BLVD");
        streetSET.add("BLVD.");
        streetSET.add("BOUL");
        streetSET.add("BOULEVARD");
        streetSET.add("BOULV");
        
        streetSET.add("BRANCH");
        // Two-letter forms such as BR are stored like any other entry. A two-letter uppercase
        // token equal to one of them tests true no matter where it came from in the input, since
        // the set knows only the string and not its group or position.
        streetSET.add("BR");
        streetSET.add("BR");
        streetSET.add("BRNCH");
        
        streetSET.add("BRANCH");
        
        streetSET.add("BRIDGE");
        streetSET.add("BRDGE");
        streetSET.add("BRG");
        streetSET.add("BRG");
        
        streetSET.add("BRIDGE");
         
        streetSET.add("BROOK");
        streetSET.add("BRK");
        streetSET.add("BRK");
        
        streetSET.add("BROOK");
        
        streetSET.add("BROOKS");
        streetSET.add("BROOKS");
        streetSET.add("BRKS");
        
        
        streetSET.add("BURG");
        streetSET.add("BURG");
        streetSET.add("BG");
        
        streetSET.add("BURGS");
        streetSET.add("BURGS");
        streetSET.add("BGS");
        
        streetSET.add("BYPASS");
        streetSET.add("BYP");
        streetSET.add("BYP");
        
        streetSET.add("BYPA");
        streetSET.add("BYPAS");
        streetSET.add("BYPASS");
           
        streetSET.add("BYPS");
        
        // CP is added here and again at the start of the next line pair. The repeat is absorbed by
        // the set, and CMP becomes a separate entry alongside it.
        streetSET.add("CAMP");
        streetSET.add("CAMP");
        streetSET.add("CP");
        
        streetSET.add("CP");
        streetSET.add("CMP");
        
        streetSET.add("CANYON");
        streetSET.add("CANYN");
        streetSET.add("CYN");
        
        streetSET.add("CANYON");
        streetSET.add("CNYN");
        
        streetSET.add("CAPE");
        streetSET.add("CAPE");
        streetSET.add("CPE");
        
        streetSET.add("CPE");
        
        streetSET.add("CAUSEWAY");
        streetSET.add("CAUSEWAY");
        streetSET.add("CSWY");
        
        streetSET.add("CAUSWA");
        streetSET.add("CSWY");
                        
        // Spelling variants such as CENTRE and CNTER sit beside the abbreviations. A lookup for
        // either returns true, but nothing here maps it back to CENTER, so a caller learns only
        // that the token is known, not which full word it stands for.
        streetSET.add("CENTER");
        streetSET.add("CEN");
        streetSET.add("CTR");
        
        streetSET.add("CENT");
        streetSET.add("CENTER");
        streetSET.add("CENTR");
        streetSET.add("CENTRE");
        streetSET.add("CNTER");
        streetSET.add("CNTR");
        streetSET.add("CTR");
        
        streetSET.add("CENTERS");
        streetSET.add("CENTERS");
        streetSET.add("CTRS");
        
        streetSET.add("CIRCLE");
        streetSET.add("CIR");
        streetSET.add("CIR");
        
        streetSET.add("CIRC");
        streetSET.add("CIRCL");
        streetSET.add("CIRCLE");
        streetSET.add("CRCL");
        streetSET.add("CRCLE");
        
        streetSET.add("CIRCLES");
        streetSET.add("CIRCLES");
        streetSET.add("CIRS");
        
        streetSET.add("CLIFF");
        streetSET.add("CLF");
        streetSET.add("CLF");
        
        streetSET.add("CLIFF");
	    
        streetSET.add("CLIFFS");
        streetSET.add("CLFS");
        streetSET.add("CLFS");
        
        streetSET.add("CLIFFS");
	    
        streetSET.add("CLUB");
        streetSET.add("CLB");
        streetSET.add("CLB");
        
        streetSET.add("CLUB");
	    
	    streetSET.add("COMMON");
	    streetSET.add("COMMON");
	    streetSET.add("CMN");
	    
	    streetSET.add("COMMONS");
	    streetSET.add("COMMONS");
	    streetSET.add("CMNS");
	    
	    streetSET.add("CORNER");
	    streetSET.add("COR");
	    streetSET.add("COR");
	    
	    streetSET.add("CORNER");
	    
	    streetSET.add("CORNERS");
	    streetSET.add("CORNERS");
	    streetSET.add("CORS");
	    
	    streetSET.add("CORS");
	    
	    streetSET.add("COURSE");
	    streetSET.add("COURSE");
	    streetSET.add("CRSE");
	    
	    streetSET.add("CRSE");
	    
	    streetSET.add("COURT");
	    streetSET.add("COURT");
	    streetSET.add("CT");
	    streetSET.add("CT");
	    
	    streetSET.add("COURTS");
	    streetSET.add("COURTS");
	    streetSET.add("CTS");
	    streetSET.add("CTS");
	    
	    streetSET.add("COVE");
	    streetSET.add("COVE");
	    streetSET.add("CV");
	    streetSET.add("CV");
	    
	    streetSET.add("COVES");
	    streetSET.add("COVES");
	    streetSET.add("CVS");
	    
	    streetSET.add("CREEK");
	    streetSET.add("CREEK");
	    streetSET.add("CRK");
	    streetSET.add("CRK");
	    
	    streetSET.add("CRESCENT");
	    streetSET.add("CRESCENT");
	    streetSET.add("CRES");
	    streetSET.add("CRES");
	    
	    streetSET.add("CRSENT");
	    streetSET.add("CRSNT");
	    
	    streetSET.add("CREST");
	    streetSET.add("CREST");
	    streetSET.add("CRST");
	    
	    // A short form need not share letters with its full word: XING is listed under CROSSING,
	    // and later XRD and XRDS under the crossroad words. Each is matched only as that exact
	    // string.
	    streetSET.add("CROSSING");
	    streetSET.add("CROSSING");
	    streetSET.add("XING");
	    
	    streetSET.add("CRSSNG");
	    streetSET.add("XING");
	    
	    streetSET.add("CROSSROAD");
	    streetSET.add("CROSSROAD");
	    streetSET.add("XRD");
	    
	    streetSET.add("CROSSROADS");
	    streetSET.add("CROSSROADS");
	    streetSET.add("XRDS");
	    
	    streetSET.add("CURVE");
	    streetSET.add("CURVE");
	    streetSET.add("CURV");
	    
	    streetSET.add("DALE");
	    streetSET.add("DALE");
	    streetSET.add("DL");
	    
	    streetSET.add("DL");
	    
	    streetSET.add("DAM");
	    streetSET.add("DAM");
	    streetSET.add("DM");
	    
	    streetSET.add("DM");
	    
	    // DV is added in both line groups for DIVIDE. The second add leaves the set unchanged, so
	    // DIV, DV, DVD and DIVIDE end up as four distinct entries.
	    streetSET.add("DIVIDE");
	    streetSET.add("DIV");
	    streetSET.add("DV");
	    
	    streetSET.add("DIVIDE");
	    streetSET.add("DV");
	    streetSET.add("DVD");
	    
	    streetSET.add("DRIVE");
	    streetSET.add("DR");
	    streetSET.add("DR");
	    
	    streetSET.add("DRIV");
	    streetSET.add("DRIVE");
	    streetSET.add("DRV");
	        
	    streetSET.add("DRIVES");
	    streetSET.add("DRIVES");
	    streetSET.add("DRS");
	    
	    streetSET.add("ESTATE");
	    streetSET.add("EST");
	    streetSET.add("EST");
	    
	    streetSET.add("ESTATE");
	    
	    streetSET.add("ESTATES");
	    streetSET.add("ESTATES");
	    streetSET.add("ESTS");
	    
	    streetSET.add("ESTS");
	    
	    streetSET.add("EXPRESSWAY");
	    streetSET.add("EXP");
	    streetSET.add("EXPY");
	    
	    streetSET.add("EXPR");
	    streetSET.add("EXPRESS");
	    streetSET.add("EXPRESSWAY");
	    streetSET.add("EXPW");
	    streetSET.add("EXPY");
	    
	    streetSET.add("EXTENSION");
	    streetSET.add("EXT");
	    streetSET.add("EXT");
	    
	    streetSET.add("EXTENSION");
	    streetSET.add("EXTN");
	    streetSET.add("EXTNSN");
	    
	    streetSET.add("EXTENSIONS");
	    streetSET.add("EXTS");
	    streetSET.add("EXTS");
	    
	    // FALL is added three times and has no short form here. The set keeps one FALL entry, and
	    // a lookup for FLS matches only because the FALLS group adds it.
	    streetSET.add("FALL");
	    streetSET.add("FALL");
	    streetSET.add("FALL");
	    
	    streetSET.add("FALLS");
	    streetSET.add("FALLS");
	    streetSET.add("FLS");
	    
	    streetSET.add("FLS");

	    streetSET.add("FERRY");
	    streetSET.add("FERRY");
	    streetSET.add("FRY");
	    
	    streetSET.add("FRRY");
	    streetSET.add("FRY");
	    
	    streetSET.add("FIELD");
	    streetSET.add("FIELD");
	    streetSET.add("FLD");
	    
	    streetSET.add("FLD");
	
	    streetSET.add("FIELDS");
	    streetSET.add("FIELDS");
	    streetSET.add("FLDS");
	    
	    streetSET.add("FLDS");
	
	    streetSET.add("FLAT");
	    streetSET.add("FLAT");
	    streetSET.add("FLT");
	    
	    streetSET.add("FLT");
	    
	    streetSET.add("FLATS");
	    streetSET.add("FLATS");
	    streetSET.add("FLTS");
	    
	    streetSET.add("FLTS");
	    
	    streetSET.add("FORD");
	    streetSET.add("FORD");
	    streetSET.add("FRD");
	    
	    streetSET.add("FRD");
	    
	    streetSET.add("FORDS");
	    streetSET.add("FORDS");
	    streetSET.add("FRDS");
	    
	    streetSET.add("FOREST");
	    streetSET.add("FOREST");
	    streetSET.add("FRST");
	    
	    // FRST was already added by the FOREST group. This group adds FORESTS, and the repeated
	    // FRST leaves the set unchanged, so both groups share that single entry.
	    streetSET.add("FORESTS");
	    streetSET.add("FRST");
	    
	    streetSET.add("FORGE");
	    streetSET.add("FORG");
	    streetSET.add("FRG");
	    
	    streetSET.add("FORGE");
	    streetSET.add("FRG");
	    
	    streetSET.add("FORGES");
	    streetSET.add("FORGES");
	    streetSET.add("FRGS");
	    
	    streetSET.add("FORK");
	    streetSET.add("FORK");
	    streetSET.add("FRK");
	    
	    streetSET.add("FRK");
	    
	    streetSET.add("FORKS");
	    streetSET.add("FORKS");
	    streetSET.add("FRKS");
	    
	    streetSET.add("FRKS");
	    
	    streetSET.add("FORT");
	    streetSET.add("FORT");
	    streetSET.add("FT");
	    
	    streetSET.add("FRT");
	    streetSET.add("FT");
	    
	    streetSET.add("FREEWAY");
	    streetSET.add("FREEWAY");
	    streetSET.add("FWY");
	    
	    streetSET.add("FREEWY");
	    streetSET.add("FRWAY");

	    streetSET.add("FRWY");
	    streetSET.add("FWY");
	    
	    streetSET.add("GARDEN");
	    streetSET.add("GARDEN");
	    streetSET.add("GDN");
	    
	    streetSET.add("GARDN");
	    streetSET.add("GRDEN");
	    streetSET.add("GRDN");
	    
	    streetSET.add("GARDENS");
	    streetSET.add("GARDENS");
	    streetSET.add("GDNS");
	    
	    streetSET.add("GDNS");
	    streetSET.add("GRDNS");
	    
	    streetSET.add("GATEWAY");
	    streetSET.add("GATEWAY");
	    streetSET.add("GTWY");
	    
	    streetSET.add("GATEWY");
	    streetSET.add("GATWAY");
	    streetSET.add("GTWAY");
	    streetSET.add("GTWY");
	    
	    streetSET.add("GLEN");
	    streetSET.add("GLEN");
	    streetSET.add("GLN");
	    
	    streetSET.add("GLN");
	    
	    streetSET.add("GLENS");
	    streetSET.add("GLENS");
	    streetSET.add("GLNS");
	    
	    streetSET.add("GREEN");
	    streetSET.add("GREEN");
	    streetSET.add("GRN");
	    
	    streetSET.add("GRN");
	    
	    streetSET.add("GREENS");
	    streetSET.add("GREENS");
	    streetSET.add("GRNS");
	    
	    streetSET.add("GROVE");
	    streetSET.add("GROV");
	    streetSET.add("GRV");
	    
	    streetSET.add("GROVE");
	    streetSET.add("GRV");
	    
	    streetSET.add("GROVES");
	    streetSET.add("GROVES");
	    streetSET.add("GRVS");
	    
	    streetSET.add("HARBOR");
	    streetSET.add("HARB");
	    streetSET.add("HBR");
	    
	    streetSET.add("HARBOR");
	    streetSET.add("HARBR");
	    streetSET.add("HBR");
	    streetSET.add("HRBOR");
	    
	    streetSET.add("HARBORS");
	    streetSET.add("HARBORS");
	    streetSET.add("HBRS");
	    
	    streetSET.add("HAVEN");
	    streetSET.add("HAVEN");
	    streetSET.add("HVN");
	    
	    streetSET.add("HVN");
	    
	    // The HEIGHTS group stores HT as well as HTS. Both are separate exact strings, so either
	    // token tests true, and HTS is added twice with no effect on the second call.
	    streetSET.add("HEIGHTS");
	    streetSET.add("HT");
	    streetSET.add("HTS");
	    streetSET.add("HTS");
	    
	    streetSET.add("HIGHWAY");
	    streetSET.add("HIGHWAY");
	    streetSET.add("HWY");
	    
	    streetSET.add("HIGHWY");
	    streetSET.add("HIWAY");
	    streetSET.add("HIWY");
	    streetSET.add("HWAY");
	    streetSET.add("HWY");
	    
	    streetSET.add("HILL");
	    streetSET.add("HILL");
	    streetSET.add("HL");
	    
	    streetSET.add("HL");
	    
	    streetSET.add("HILLS");
	    streetSET.add("HILLS");
	    streetSET.add("HLS");
	    
	    streetSET.add("HLS");
	    
	    streetSET.add("HOLLOW");
	    streetSET.add("HLLW");
	    streetSET.add("HOLW");
	    
	    streetSET.add("HOLLOW");
	    streetSET.add("HOLLOWS");
	    streetSET.add("HOLW");
	    streetSET.add("HOLWS");
	    
	    streetSET.add("INLET");
	    streetSET.add("INLT");
	    streetSET.add("INLT");
	    
	    // IS is stored like any other short form. An uppercase token IS tests true whatever role
	    // it plays in the caller's text, because membership depends only on string equality.
	    streetSET.add("ISLAND");
	    streetSET.add("IS");
	    streetSET.add("IS");
	    
	    streetSET.add("ISLAND");
	    streetSET.add("ISLND");
	    
	    streetSET.add("ISLANDS");
	    streetSET.add("ISLANDS");
	    streetSET.add("ISS");
	    
	    streetSET.add("ISLNDS");
	    streetSET.add("ISS");
	    
	    // ISLE is added three times, and ISLES, which has no short form of its own, is added once.
	    // The set ends up with one entry for each.
	    streetSET.add("ISLE");
	    streetSET.add("ISLE");
	    
	    streetSET.add("ISLE");
	    
	    streetSET.add("ISLES");
	    
	    streetSET.add("JUNCTION");
	    streetSET.add("JCT");
	    streetSET.add("JCT");
	    
	    streetSET.add("JCTION");
	    streetSET.add("JCTN");
	    streetSET.add("JUNCTION");
	    streetSET.add("JUNCTN");
	    streetSET.add("JUNCTON");
	    
	    streetSET.add("JUNCTIONS");
	    streetSET.add("JCTNS");
	    streetSET.add("JCTS");
	    streetSET.add("JCTS");
	    streetSET.add("JUNCTIONS");
	    
	    streetSET.add("KEY");
	    streetSET.add("KEY");
	    streetSET.add("KY");
	    
	    streetSET.add("KY");
	    
	    streetSET.add("KEYS");
	    streetSET.add("KEYS");
	    streetSET.add("KYS");
	    
	    streetSET.add("KYS");
	    
	    streetSET.add("KNOLL");
	    streetSET.add("KNL");
	    streetSET.add("KNL");
	    
	    streetSET.add("KNOL");
	    streetSET.add("KNOLL");
	    
	    streetSET.add("KNOLLS");
	    streetSET.add("KNLS");
	    streetSET.add("KNLS");
	    
	    streetSET.add("KNOLLS");
	    
	    streetSET.add("LAKE");
	    streetSET.add("LK");
	    streetSET.add("LK");
	    
	    streetSET.add("LAKE");
	    
	    streetSET.add("LAKES");
	    streetSET.add("LKS");
	    streetSET.add("LKS");
	    
	    streetSET.add("LAKES");
	    
	    streetSET.add("LAND");
	    streetSET.add("LAND");
	    streetSET.add("LAND");
	    
	    streetSET.add("LANDING");
	    streetSET.add("LANDING");
	    streetSET.add("LNDG");
	    
	    streetSET.add("LNDG");
	    streetSET.add("LNDNG");
	    
	    streetSET.add("LANE");
	    streetSET.add("LANE");
	    streetSET.add("LN");
	    
	    streetSET.add("LN");
	    
	    streetSET.add("LIGHT");
	    streetSET.add("LGT");
	    streetSET.add("LGT");
	    
	    streetSET.add("LIGHT");
	    
	    streetSET.add("LIGHTS");
	    streetSET.add("LIGHTS");
	    streetSET.add("LGTS");
	    
	    streetSET.add("LOAF");
	    streetSET.add("LF");
	    streetSET.add("LF");
	    
	    streetSET.add("LOAF");
	    
	    streetSET.add("LOCK");
	    streetSET.add("LCK");
	    streetSET.add("LCK");
	    
	    streetSET.add("LOCK");
	    
	    streetSET.add("LOCKS");
	    streetSET.add("LCKS");
	    streetSET.add("LCKS");
	    
	    streetSET.add("LOCKS");
	    
	    streetSET.add("LODGE");
	    streetSET.add("LDG");
	    streetSET.add("LDG");
	    
	    streetSET.add("LDGE");
	    streetSET.add("LODG");
	    streetSET.add("LODGE");
	    
	    // Words with no shorter form here, such as LOOP, MALL, OVAL, PASS and PATH, are added
	    // under their own name and then repeated. Every repeat returns false and stores nothing
	    // new, so each word appears once.
	    streetSET.add("LOOP");
	    streetSET.add("LOOP");
	    streetSET.add("LOOP");
	    
	    streetSET.add("LOOPS");
	    
	    streetSET.add("MALL");
	    streetSET.add("MALL");
	    streetSET.add("MALL");
	    
	    streetSET.add("MANOR");
	    streetSET.add("MNR");
	    streetSET.add("MNR");
	    
	    streetSET.add("MANOR");
	    
	    streetSET.add("MANORS");
	    streetSET.add("MANORS");
	    streetSET.add("MNRS");
	    
	    streetSET.add("MNRS");
	    
	    streetSET.add("MEADOW");
	    streetSET.add("MEADOW");
	    streetSET.add("MDW");
	    
	    streetSET.add("MEADOWS");
	    streetSET.add("MDW");
	    streetSET.add("MDWS");
	    
	    streetSET.add("MDWS");
	    streetSET.add("MEADOWS");
	    streetSET.add("MEDOWS");
	    
	    streetSET.add("MEWS");
	    streetSET.add("MEWS");
	    streetSET.add("MEWS");
	    
	    streetSET.add("MILL");
	    streetSET.add("MILL");
	    streetSET.add("ML");
	    
	    streetSET.add("MILLS");
	    streetSET.add("MILLS");
	    streetSET.add("MLS");
	    
	    streetSET.add("MISSION");
	    streetSET.add("MISSN");
	    streetSET.add("MSN");
	    
	    streetSET.add("MSSN");
	    
	    streetSET.add("MOTORWAY");
	    streetSET.add("MOTORWAY");
	    streetSET.add("MTWY");
	    
	    streetSET.add("MOUNT");
	    streetSET.add("MNT");
	    streetSET.add("MT");
	    streetSET.add("MT");
	    
	    streetSET.add("MOUNT");
	    
	    streetSET.add("MOUNTAIN");
	    streetSET.add("MNTAIN");
	    streetSET.add("MTN");
	    streetSET.add("MNTN");
	    
	    streetSET.add("MOUNTAIN");
	    streetSET.add("MOUNTIN");
	    streetSET.add("MTIN");
	    streetSET.add("MTN");
	    
	    streetSET.add("MOUNTAINS");
	    streetSET.add("MNTNS");
	    streetSET.add("MTNS");
	    
	    streetSET.add("MOUNTAINS");
	    
	    streetSET.add("NECK");
	    streetSET.add("NCK");
	    streetSET.add("NCK");
	    
	    streetSET.add("NECK");
	    
	    streetSET.add("ORCHARD");
	    streetSET.add("ORCH");
	    streetSET.add("ORCH");
	    
	    streetSET.add("ORCHARD");
	    streetSET.add("ORCHRD");
	    
	    streetSET.add("OVAL");
	    streetSET.add("OVAL");
	    streetSET.add("OVAL");
	    
	    streetSET.add("OVL");
	    
	    streetSET.add("OVERPASS");
	    streetSET.add("OVERPASS");
	    streetSET.add("OPAS");
	    
	    streetSET.add("PARK");
	    streetSET.add("PARK");
	    streetSET.add("PARK");
	    
	    streetSET.add("PRK");
	    
	    // The PARKS group adds PARK again, already stored by the group above, so PARKS is the only
	    // new entry it contributes.
	    streetSET.add("PARKS");
	    streetSET.add("PARKS");
	    streetSET.add("PARK");
	    
	    streetSET.add("PARKWAY");
	    streetSET.add("PARKWAY");
	    streetSET.add("PKWY");
	    
	    streetSET.add("PARKWY");
	    streetSET.add("PKWAY");
	    streetSET.add("PKWY");
	    streetSET.add("PKY");
	    
	    // PKWY is already stored by the PARKWAY group, so this group adds only PARKWAYS and PKWYS,
	    // and PKWY stays one entry shared by both words.
	    streetSET.add("PARKWAYS");
	    streetSET.add("PARKWAYS");
	    streetSET.add("PKWY");
	    streetSET.add("PKWYS");
	    
	    streetSET.add("PASS");
	    streetSET.add("PASS");
	    streetSET.add("PASS");
	    
	    streetSET.add("PASSAGE");
	    streetSET.add("PASSAGE");
	    streetSET.add("PSGE");
	    
	    streetSET.add("PATH");
	    streetSET.add("PATH");
	    streetSET.add("PATH");
	    
	    streetSET.add("PATHS");
	    
	    streetSET.add("PIKE");
	    streetSET.add("PIKE");
	    streetSET.add("PIKE");
	    
	    streetSET.add("PIKES");
	    
	    streetSET.add("PINE");
	    streetSET.add("PINE");
	    streetSET.add("PNE");
	    
	    streetSET.add("PINES");
	    streetSET.add("PINES");
	    streetSET.add("PNES");
	    
	    streetSET.add("PNES");
	    
	    streetSET.add("PLACE");
	    streetSET.add("PL");
	    streetSET.add("PL");
	    
	    streetSET.add("PLAIN");
	    streetSET.add("PLAIN");
	    streetSET.add("PLN");
	    
	    streetSET.add("PLN");
	    
	    streetSET.add("PLAINS");
	    streetSET.add("PLAINS");
	    streetSET.add("PLNS");
	    
	    streetSET.add("PLNS");
	    
	    streetSET.add("PLAZA");
	    streetSET.add("PLAZA");
	    streetSET.add("PLZ");
	    
	    streetSET.add("PLZ");
	    streetSET.add("PLZA");
	    
	    streetSET.add("POINT");
	    streetSET.add("POINT");
	    streetSET.add("PT");
	    
	    streetSET.add("PT");
	
	    streetSET.add("POINTS");
	    streetSET.add("POINTS");
	    streetSET.add("PTS");
	    
	    streetSET.add("PTS");
	    
	    streetSET.add("PORT");
	    streetSET.add("PORT");
	    streetSET.add("PRT");
	    
	    streetSET.add("PRT");
	    
	    streetSET.add("PORTS");
	    streetSET.add("PORTS");
	    streetSET.add("PRTS");
	    
	    streetSET.add("PRTS");
	    
	    // PR and PRR sit under PRAIRIE. Like every two- or three-letter entry, each matches only
	    // the exact uppercase token, so "Pr" or "pr" test false.
	    streetSET.add("PRAIRIE");
	    streetSET.add("PR");
	    streetSET.add("PR");
	    
	    streetSET.add("PRAIRIE");
	    streetSET.add("PRR");
	    
	    streetSET.add("RADIAL");
	    streetSET.add("RAD");
	    streetSET.add("RADL");
	    
	    streetSET.add("RADIAL");
	    streetSET.add("RADIEL");
	    streetSET.add("RADL");
	    
	    streetSET.add("RAMP");
	    streetSET.add("RAMP");
	    streetSET.add("RAMP");
	    
	    streetSET.add("RANCH");
	    streetSET.add("RANCH");
	    streetSET.add("RNCH");
	    
	    streetSET.add("RANCHES");
	    streetSET.add("RNCH");
	    streetSET.add("RNCHS");
	    
	    streetSET.add("RAPID");
	    streetSET.add("RAPID");
	    streetSET.add("RPD");
	    
	    streetSET.add("RPD");
	    
	    streetSET.add("RAPIDS");
	    streetSET.add("RAPIDS");
	    streetSET.add("RPDS");
	    
	    streetSET.add("RPDS");
	    
	    streetSET.add("REST");
	    streetSET.add("REST");
	    streetSET.add("RST");
	    
	    streetSET.add("RST");
	    
	    streetSET.add("RIDGE");
	    streetSET.add("RDG");
	    streetSET.add("RDG");
	    
	    streetSET.add("RDGE");
	    streetSET.add("RIDGE");
	    
	    streetSET.add("RIDGES");
	    streetSET.add("RDGS");
	    streetSET.add("RDGS");
	    
	    streetSET.add("RIDGES");
	    
	    streetSET.add("RIVER");
	    streetSET.add("RIV");
	    streetSET.add("RIV");
	    
	    streetSET.add("RIVER");
	    streetSET.add("RVR");
	    streetSET.add("RIVR");
	    
	    streetSET.add("ROAD");
	    streetSET.add("RD");
	    streetSET.add("RD");
	    
	    streetSET.add("ROAD");
	    
	    streetSET.add("ROADS");
	    streetSET.add("ROADS");
	    streetSET.add("RDS");
	    
	    streetSET.add("RDS");
	    
	    streetSET.add("ROUTE");
	    streetSET.add("ROUTE");
	    streetSET.add("RTE");
	    
	    streetSET.add("ROW");
	    streetSET.add("ROW");
	    streetSET.add("ROW");
	    
	    streetSET.add("RUE");
	    streetSET.add("RUE");
	    streetSET.add("RUE");
	    
	    streetSET.add("RUN");
	    streetSET.add("RUN");
	    streetSET.add("RUN");
	    
	    streetSET.add("SHOAL");
	    streetSET.add("SHL");
	    streetSET.add("SHL");
	    
	    streetSET.add("SHOAL");
	    
	    streetSET.add("SHOALS");
	    streetSET.add("SHLS");
	    streetSET.add("SHLS");
	    
	    streetSET.add("SHOALS");
	    
	    streetSET.add("SHORE");
	    streetSET.add("SHOAR");
	    streetSET.add("SHR");
	    
	    streetSET.add("SHORE");
	    streetSET.add("SHR");
	    
	    streetSET.add("SHORES");
	    streetSET.add("SHOARS");
	    streetSET.add("SHRS");
	    
	    streetSET.add("SHORES");
	    streetSET.add("SHRS");
	    
	    streetSET.add("SKYWAY");
	    streetSET.add("SKYWAY");
	    streetSET.add("SKWY");
	    
	    streetSET.add("SPRING");
	    streetSET.add("SPG");
	    streetSET.add("SPG");
	    
	    streetSET.add("SPNG");
	    streetSET.add("SPRING");
	    streetSET.add("SPRNG");
	    
	    streetSET.add("SPRINGS");
	    streetSET.add("SPGS");
	    streetSET.add("SPGS");
	    
	    streetSET.add("SPNGS");
	    streetSET.add("SPRINGS");
	    streetSET.add("SPRNGS");
	    
	    // SPUR is added three times here and once more after SPURS, which is itself added twice.
	    // All of these calls leave just two entries, SPUR and SPURS.
	    streetSET.add("SPUR");
	    streetSET.add("SPUR");
	    streetSET.add("SPUR");
	    
	    streetSET.add("SPURS");
	    
	    streetSET.add("SPURS");
	    
	    streetSET.add("SPUR");
	    
	    streetSET.add("SQUARE");
	    streetSET.add("SQ");
	    streetSET.add("SQ");
	    
	    streetSET.add("SQR");
	    streetSET.add("SQRE");
	    streetSET.add("SQU");
	    streetSET.add("SQUARE");
	    
	    streetSET.add("SQUARES");
	    streetSET.add("SQRS");
	    streetSET.add("SQS");
	    
	    streetSET.add("SQUARES");
	    
	    streetSET.add("STATION");
	    streetSET.add("STA");
	    streetSET.add("STA");
	    
	    streetSET.add("STATION");
	    streetSET.add("STATN");
	    streetSET.add("STN");
	    
	    streetSET.add("STRAVENUE");
	    streetSET.add("STRA");
	    streetSET.add("STRA");
	    
	    streetSET.add("STRAV");
	    streetSET.add("STRAVEN");
	    streetSET.add("STRAVENUE");
	    streetSET.add("STRAVN");
	    streetSET.add("STRVN");
	    streetSET.add("STRVNUE");
	    
	    streetSET.add("STREAM");
	    streetSET.add("STREAM");
	    streetSET.add("STRM");
	    
	    streetSET.add("STREME");
	    streetSET.add("STRM");
	    
	    // The STREET group stores ST, STR and STRT as separate entries, and ST is added twice. A
	    // token such as STREETS matches only because the following group adds it in full.
	    streetSET.add("STREET");
	    streetSET.add("STREET");
	    streetSET.add("ST");
	    
	    streetSET.add("STRT");
	    streetSET.add("ST");
	    streetSET.add("STR");
	    
	    streetSET.add("STREETS");
	    streetSET.add("STREETS");
	    streetSET.add("STS");
	    
	    streetSET.add("SUMMIT");
	    streetSET.add("SMT");
	    streetSET.add("SMT");
	    
	    streetSET.add("SUMIT");
	    streetSET.add("SUMITT");
	    streetSET.add("SUMMIT");
	    
	    streetSET.add("TERRACE");
	    streetSET.add("TER");
	    streetSET.add("TER");
	    
	    streetSET.add("TERR");
	    streetSET.add("TERRACE");
	    
	    streetSET.add("THROUGHWAY");
	    streetSET.add("THROUGHWAY");
	    streetSET.add("TRWY");
	    
	    streetSET.add("TRACE");
	    streetSET.add("TRACE");
	    streetSET.add("TRCE");
	    
	    streetSET.add("TRACES");
	    streetSET.add("TRCE");
	    
	    streetSET.add("TRACK");
	    streetSET.add("TRACK");
	    streetSET.add("TRAK");
	    
	    streetSET.add("TRACKS");
	    streetSET.add("TRAK");
	    streetSET.add("TRK");
	    streetSET.add("TRKS");
	    
	    streetSET.add("TRAFFICWAY");
	    streetSET.add("TRAFFICWAY");
	    streetSET.add("TRFY");
	    
	    streetSET.add("TRAIL");
	    streetSET.add("TRAIL");
	    streetSET.add("TRL");
	    
	    streetSET.add("TRAILS");
	    streetSET.add("TRL");
	    streetSET.add("TRLS");
	    
	    streetSET.add("TRAILER");
	    streetSET.add("TRAILER");
	    streetSET.add("TRLR");
	    
	    streetSET.add("TRLR");
	    streetSET.add("TRLRS");
	    
	    streetSET.add("TUNNEL");
	    streetSET.add("TUNEL");
	    streetSET.add("TUNL");
	    
	    streetSET.add("TUNL");
	    streetSET.add("TUNLS");
	    streetSET.add("TUNNEL");
	    streetSET.add("TUNNELS");
	    streetSET.add("TUNNL");
	    
	    streetSET.add("TURNPIKE");
	    streetSET.add("TRNPK");
	    streetSET.add("TPKE");
	    
	    streetSET.add("TURNPIKE");
	    streetSET.add("TURNPK");
	    
	    streetSET.add("UNDERPASS");
	    streetSET.add("UNDERPASS");
	    streetSET.add("UPAS");
	    
	    streetSET.add("UNION");
	    streetSET.add("UN");
	    streetSET.add("UN");
	    
	    streetSET.add("UNION");
	    
	    streetSET.add("UNIONS");
	    streetSET.add("UNIONS");
	    streetSET.add("UNS");
	    
	    streetSET.add("VALLEY");
	    streetSET.add("VALLEY");
	    streetSET.add("VLY");
	    
	    streetSET.add("VALLY");
	    streetSET.add("VLLY");
	    streetSET.add("VLY");
	    
	    streetSET.add("VALLEYS");
	    streetSET.add("VALLEYS");
	    streetSET.add("VLYS");
	    
	    streetSET.add("VLYS");
	    
	    // VIA is added twice in the VIADUCT group. It is an exact entry of its own, so a token VIA
	    // tests true without any relation to VIADUCT being recorded.
	    streetSET.add("VIADUCT");
	    streetSET.add("VDCT");
	    streetSET.add("VIA");
	    
	    streetSET.add("VIA");
	    streetSET.add("VIADCT");
	    streetSET.add("VIADUCT");
	    
	    streetSET.add("VIEW");
	    streetSET.add("VIEW");
	    streetSET.add("VW");
	    
	    streetSET.add("VW");
	    
	    streetSET.add("VIEWS");
	    streetSET.add("VIEWS");
	    streetSET.add("VWS");
	    
	    streetSET.add("VWS");
	    
	    streetSET.add("VILLAGE");
	    streetSET.add("VILL");
	    streetSET.add("VLG");
	    
	    streetSET.add("VILLAG");
	    streetSET.add("VILLAGE");
	    streetSET.add("VILLG");
	    streetSET.add("VILLIAGE");
	    streetSET.add("VLG");
	    
	    streetSET.add("VILLAGES");
	    streetSET.add("VILLAGES");
	    streetSET.add("VLGS");
	    
	    streetSET.add("VLGS");
	    
	    streetSET.add("VILLE");
	    streetSET.add("VILLE");
	    streetSET.add("VL");
	    
	    streetSET.add("VL");
	    
	    streetSET.add("VISTA");
	    streetSET.add("VIS");
	    streetSET.add("VIS");
	    
	    streetSET.add("VIST");
	    streetSET.add("VISTA");
	    streetSET.add("VST");
	    streetSET.add("VSTA");
	    
	    streetSET.add("WALK");
	    streetSET.add("WALK");
	    streetSET.add("WALK");
	    
	    streetSET.add("WALKS");
	    streetSET.add("WALKS");
	    streetSET.add("WALK");
	    
	    streetSET.add("WALL");
	    streetSET.add("WALL");
	    streetSET.add("WALL");
	    
	    // WAY is added three times in this group, and WY once, giving two entries. WAYS is then
	    // added three times in the next group and stored once.
	    streetSET.add("WAY");
	    streetSET.add("WY");
	    streetSET.add("WAY");
	    
	    streetSET.add("WAY");
	    
	    streetSET.add("WAYS");
	    streetSET.add("WAYS");
	    streetSET.add("WAYS");
	    
	    streetSET.add("WELL");
	    streetSET.add("WELL");
	    streetSET.add("WL");
	    
	    streetSET.add("WELLS");
	    streetSET.add("WELLS");
	    streetSET.add("WLS");
	    
	    // This is the last add in the block. Once it returns, the set holds exactly the distinct
	    // strings added above, and no code in this class adds to it later.
	    streetSET.add("WLS");
	    
	}
}
