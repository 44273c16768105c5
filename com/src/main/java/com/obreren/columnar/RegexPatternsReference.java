package com.obreren.columnar;

/**
 * Patterns for the column types of ColumnarRegexRepository. Where a com.obreren.regex class holds a
 * short pattern for the same layout it is repeated here; the card, telephone and URL layouts are
 * shape-only patterns, their values being checked by the columnar validators.
 */
public class RegexPatternsReference {
	public static String CCN_nospaces = ValidateCCN.CCN_nospaces;
	public static String CCN_spaces = "\\b[0-9]{4}( [0-9]{3,6}){2,4}\\b";
	public static String CCN_dashes = "\\b[0-9]{4}(-[0-9]{3,6}){2,4}\\b";
	public static String SSN = "\\b((((?!(000|666))([0-8][0-9][0-9]))((?!00)([0-9]{2}))((?!0000)([0-9]{4})))|(98765432[0-9]))\\b";
	public static String SSN_spaces = "\\b((((?!(000|666))([0-8][0-9][0-9]))[\\ ]((?!00)([0-9]{2}))[\\ ]((?!0000)([0-9]{4})))|((987)[\\ ](65)[\\ ](432)[0-9]))\\b";
	public static String SSN_dashes = "\\b\\d{3}-\\d{2}-\\d{4}\\b";
	public static String TELEPHONE_DIGIT = "\\b[0-9]{10}\\b";
	public static String TELEPHONE_SPACE = "\\b(\\+?[0-9]{1,3} )?[2-9][0-9]{2} [0-9]{3} [0-9]{4}\\b";
	public static String TELEPHONE_DASH = "\\b(\\+?[0-9]{1,3}[-\\ ])?[2-9][0-9]{2}-[0-9]{3}-[0-9]{4}\\b";
	public static String TELEPHONE_DOT = "\\b(\\+?[0-9]{1,3}[\\.\\ ])?[2-9][0-9]{2}\\.[0-9]{3}\\.[0-9]{4}\\b";
	public static String TELEPHONE_STANDARD = "(\\+?[0-9]{1,3} ?)?\\([2-9][0-9]{2}\\) [0-9]{3}-[0-9]{4}";
	public static String TELEPHONE_STANDARD_WITHOUT_SPACES = "(\\+?[0-9]{1,3})?\\([2-9][0-9]{2}\\)[0-9]{3}-[0-9]{4}";
	public static String EMAIL = "(([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?))";
	public static String IP = "\\b(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\b";
	public static String URL = "\\b((https?|ftp)://|www\\.)[^\\s/?#]+\\.[^\\s]+";
	public static String NPI = "\\b((([12][0-9]{9}))|(((80840)[12][0-9]{9})))\\b";
	public static String ABAN_Routing = "\\b[0123678][0-9]{8}\\b";
	public static String ZIP = "\\b(\\d{5})(-\\d{4})?\\b";
}
