/*
 * Detects street-type words such as AVE or BOULEVARD. The regex splits text into runs of letters,
 * and validate accepts a run only if its upper-cased form is in a static lookup set. Every
 * constructor copies the address array into that set. The set is static, so every Street instance
 * shares it, and validation works as soon as any one instance exists. The token type is text only,
 * and getKeywords supplies no keywords.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Street extends TokenRegexImpl {
	@Override
	public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		set.add(Token.TOKEN_ONLY_TEXT);
		return set;
	}

	/**
	 * Shared by all instances and filled from address in the constructor; validate reads only this
	 * set, never the array.
	 */
	private static Set<String> streetSET = new HashSet<String> ();

	/**
	 * Upper-case spellings and abbreviations of street types; a few words appear twice (for
	 * example "ORCHARD"), but the set keeps each distinct entry once.
	 */
	private static String[] address = { "ALLEY", "ALLEE", "ALY", "ALLY",
			"ANEX", "ANX", "ANNEX", "ANNX", "ARCADE", "ARC", "AVENUE", "AV",
			"AVE", "AVEN", "AVENU", "AVN", "AVNUE", "BAYOU", "BAYOO", "BYU",
			"BEACH", "BCH", "BEND", "BND", "BLUFF", "BLF", "BLUF", "BLUFFS",
			"BLFS", "BOTTOM", "BOT", "BTM", "BOTTM", "BOULEVARD", "BLVD",
			"BLVD.", "BOUL", "BOULV", "BRANCH", "BR", "BRNCH", "BRIDGE",
			"BRDGE", "BRG", "BROOK", "BRK", "BROOKS", "BRKS", "BURG", "BG",
			"BURGS", "BGS", "BYPASS", "BYP", "BYPA", "BYPAS", "BYPS", "CAMP",
			"CP", "CMP", "CANYON", "CANYN", "CYN", "CNYN", "CAPE", "CPE",
			"CAUSEWAY", "CSWY", "CAUSWA", "CENTER", "CEN", "CTR", "CENT",
			"CENTR", "CENTRE", "CNTER", "CNTR", "CENTERS", "CTRS", "CIRCLE",
			"CIR", "CIRC", "CIRCL", "CRCL", "CRCLE", "CIRCLES", "CIRS",
			"CLIFF", "CLF", "CLIFFS", "CLFS", "CLUB", "CLB", "COMMON", "CMN",
			"COMMONS", "CMNS", "CORNER", "COR", "CORNERS", "CORS", "COURSE",
			"CRSE", "COURT", "CT", "COURTS", "CTS", "COVE", "CV", "COVES",
			"CVS", "CREEK", "CRK", "CRESCENT", "CRES", "CRSENT", "CRSNT",
			"CREST", "CRST", "CROSSING", "XING", "CRSSNG", "CROSSROAD", "XRD",
			"CROSSROADS", "XRDS", "CURVE", "CURV", "DALE", "DL", "DAM", "DM",
			"DIVIDE", "DIV", "DV", "DVD", "DRIVE", "DR", "DRIV", "DRV",
			"DRIVES", "DRS", "ESTATE", "EST", "ESTATES", "ESTS", "EXPRESSWAY",
			"EXP", "EXPY", "EXPR", "EXPRESS", "EXPW", "EXTENSION", "EXT",
			"EXTN", "EXTNSN", "EXTENSIONS", "EXTS", "FALL", "FALLS", "FLS",
			"FERRY", "FRY", "FRRY", "FIELD", "FLD", "FIELDS", "FLDS", "FLAT",
			"FLT", "FLATS", "FLTS", "FORD", "FRD", "FORDS", "FRDS", "FOREST",
			"FRST", "FORESTS", "FORGE", "FORG", "FRG", "FORGES", "FRGS",
			"FORK", "FRK", "FORKS", "FRKS", "FORT", "FT", "FRT", "FREEWAY",
			"FWY", "FREEWY", "FRWAY", "FRWY", "GARDEN", "GDN", "GARDN",
			"GRDEN", "GRDN", "GARDENS", "GDNS", "GRDNS", "GATEWAY", "GTWY",
			"GATEWY", "GATWAY", "GTWAY", "GLEN", "GLN", "GLENS", "GLNS",
			"GREEN", "GRN", "GREENS", "GRNS", "GROVE", "GRV", "GROVES", "GRVS",
			"HARBOR", "HARB", "HBR", "HARBR", "HRBOR", "HARBORS", "HBRS",
			"HAVEN", "HVN", "HEIGHTS", "HT", "HTS", "HIGHWAY", "HWY",
			"HIGHWY", "HIWAY", "HIWY", "HWAY", "HILL", "HL", "HILLS", "HLS",
			"HOLLOW", "HLLW", "HOLW", "HOLLOWS", "HOLWS", "INLET", "INLT",
			"ISLAND", "ISLND", "ISLANDS", "ISS", "ISLNDS", "ISLE", "ISLES",
			"JUNCTION", "JCT", "JCTION", "JCTN", "JUNCTN", "JUNCTON",
			"JUNCTIONS", "JCTNS", "JCTS", "KEY", "KY", "KEYS", "KYS", "KNOLL",
			"KNL", "KNOL", "KNOLLS", "KNLS", "LAKE", "LK", "LAKES", "LKS",
			"LAND", "LANDING", "LNDG", "LNDNG", "LANE", "LN", "LIGHT", "LGT",
			"LIGHTS", "LGTS", "LOAF", "LF", "LOCK", "LCK", "LOCKS", "LCKS",
			"LODGE", "LDG", "LDGE", "LODG", "LOOP", "LOOPS", "MALL", "MANOR",
			"MNR", "MANORS", "MNRS", "MEADOW", "MDW", "MEADOWS", "MDWS",
			"MEDOWS", "MEWS", "MILL", "ML", "MILLS", "MLS", "MISSION",
			"MISSN", "MSN", "MSSN", "MOTORWAY", "MTWY", "MOUNT", "MNT", "MT",
			"MOUNTAIN", "MNTAIN", "MTN", "MNTN", "MOUNTIN", "MTIN",
			"MOUNTAINS", "MNTNS", "MTNS", "NECK", "NCK", "ORCHARD", "ORCH",
			"ORCHARD", "ORCHRD", "OVAL", "OVL", "OVERPASS", "OPAS", "PARK",
			"PRK", "PARKS", "PARKWAY", "PKWY", "PARKWY", "PKWAY", "PKY",
			"PARKWAYS", "PKWYS", "PASS", "PASSAGE", "PSGE", "PATH", "PATHS",
			"PIKE", "PIKES", "PINE", "PNE", "PINES", "PNES", "PLACE", "PL",
			"PLAIN", "PLN", "PLAINS", "PLNS", "PLAZA", "PLZ", "PLZA", "POINT",
			"PT", "POINTS", "PTS", "PORT", "PRT", "PORTS", "PRTS", "PRAIRIE",
			"PR", "PRR", "RADIAL", "RAD", "RADL", "RADIEL", "RAMP", "RANCH",
			"RNCH", "RANCHES", "RNCH", "RNCHS", "RAPID", "RPD", "RAPIDS",
			"RPDS", "REST", "RST", "RIDGE", "RDG", "RDGE", "RIDGES", "RDGS",
			"RIVER", "RIV", "RVR", "RIVR", "ROAD", "RD", "ROADS", "RDS",
			"ROUTE", "RTE", "ROW", "RUE", "RUN", "SHOAL", "SHL", "SHOALS",
			"SHLS", "SHORE", "SHOAR", "SHR", "SHORES", "SHOARS", "SHRS",
			"SKYWAY", "SKWY", "SPRING", "SPG", "SPNG", "SPRNG", "SPRINGS",
			"SPGS", "SPNGS", "SPRNGS", "SPUR", "SPURS", "SQUARE", "SQ", "SQR",
			"SQRE", "SQU", "SQUARES", "SQRS", "SQS", "STATION", "STA", "STATN",
			"STN", "STRAVENUE", "STRA", "STRAV", "STRAVEN", "STRAVN", "STRVN",
			"STRVNUE", "STREAM", "STRM", "STREME", "STREET", "ST", "STRT",
			"STR", "STREETS", "STS", "SUMMIT", "SMT", "SUMIT", "SUMITT",
			"TERRACE", "TER", "TERR", "THROUGHWAY", "TRWY", "TRACE", "TRCE",
			"TRACES", "TRACK", "TRAK", "TRACKS", "TRK", "TRKS", "TRAFFICWAY",
			"TRFY", "TRAIL", "TRL", "TRAILS", "TRLS", "TRAILER", "TRLR",
			"TRLRS", "TUNNEL", "TUNEL", "TUNL", "TUNLS", "TUNNELS", "TUNNL",
			"TURNPIKE", "TRNPK", "TPKE", "TURNPK", "UNDERPASS", "UPAS",
			"UNION", "UN", "UNIONS", "UNS", "VALLEY", "VLY", "VALLY", "VLLY",
			"VALLEYS", "VLYS", "VIADUCT", "VDCT", "VIA", "VIADCT", "VIEW",
			"VW", "VIEWS", "VWS", "VILLAGE", "VILL", "VLG", "VILLAG", "VILLG",
			"VILLIAGE", "VILLAGES", "VLGS", "VILLE", "VL", "VISTA", "VIS",
			"VIST", "VST", "VSTA", "WALK", "WALKS", "WALL", "WAY", "WY",
			"WAYS", "WELL", "WELLS", "WLS" };

	public Street(int id) {

		super(id);
		compiled = Pattern.compile(getRegex());
		this.id = id;
		// Each new instance re-adds every entry; HashSet ignores the repeats, so the set's size
		// stays the number of distinct spellings however many instances are made.
		for (int i = 0; i < address.length; i++) {

			streetSET.add(address[i]);
		}
	}



	@Override
	public boolean validate(String token) {
		// Upper-casing lets any capitalisation match the all-capitals set: "Ave" becomes "AVE" and
		// is accepted, while "Sed" becomes "SED" and is rejected.
		String tok = token.toUpperCase();
		if (streetSET.contains(tok)) {
			return true;
		}
		return false;
	}

	@Override
	public String getRegex() {

		// There are no word boundaries, so every maximal letter run is a candidate; in "197-5537
		// Sed AVE." the matches are "Sed" and "AVE", with the dot left out.
		return "[A-Za-z]+";
	}

	public boolean isReducible() {
		
		// Returns false, unlike States and StreetName, which return true.
		return false;
	}

	@Override
	public String getName() {
		
		return this.getClass().getName();
	}

	@Override
	 public boolean validateOther(java.lang.String token) {
		
		return validate(token);
	}

	@Override
	public Set<String> getKeywords() {
		
		// Returns null rather than an empty set, so a caller has to check before using the result.
		return null;
	}
	
	public static void main(String[] args) {
		// On this sample the pattern finds Sed, AVE, Taber, AB, E and Canada in turn; of these,
		// only AVE is in the street set.
		String input ="197-5537 Sed  AVE.   Taber AB --E --- Canada";
		Street cc=new Street(10);
		Pattern pattern =cc.getCompiled();
		Matcher matcherObj = pattern.matcher(input);
		// The loop walks every match but does nothing with it, and validate is never called here.
		while(matcherObj.find()){

		}
		
	}

}
