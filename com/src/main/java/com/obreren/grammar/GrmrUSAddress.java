/*
 * Holds a grammar, as a single XML-style text constant, that turns sequences of token kinds into a
 * TYPE_US_ADDRESS. The text is a run of sibling production elements with no enclosing root
 * element, so whatever reads it must supply or tolerate that. Each production carries an id
 * attribute and a delimiters list; every production here lists TOKEN_PERIOD and TOKEN_COMMA. Each
 * also has an lhs naming TYPE_US_ADDRESS, an ordered rhs of token kinds, and usually a metadata
 * block of options. Each option re-labels the rhs positions with address roles such as house
 * number, street, state name and zip.
 */
package com.obreren.grammar;

/**
 * Has no methods or constructors of its own and is used only through its static field. Where child
 * elements are read from a production, their order cannot be assumed. In most productions
 * lhs-production comes before metadata, but in productions 360 and 177 the metadata block comes
 * first. Production 200 has no metadata at all, so a reader must accept a production whose only
 * content is its delimiters, lhs and rhs. The lhs text is followed by a trailing space (</lhs>
 * then a space) that sits between elements, which a whitespace-sensitive reader will see.
 */
public class GrmrUSAddress {

	/**
	 * Productions appear in no numeric id order, and ids such as 108, 1081 and 1941 are not a
	 * sequence, so lookups should go by the id attribute, not position. The rhs length runs from 6
	 * entries (for example 108, 173, 181) to 13 (238). Within an option, types line up one-to-one
	 * with rhs entries. In 1082, the rhs NUMBERS, TEXT, TEXT, NUMBERS, TEXT, TEXT, NUMBERS becomes
	 * HOUSE_NUMBER, ONLY_TEXT, STREET, NUMBERS, ONLY_TEXT, STATENAME, ZIP, so rhs position 3 is
	 * the street and the last number is the zip. The rhs may also name TYPE_ symbols directly, as
	 * with TYPE_UNITED and TYPE_STATES in 188 and 185, and TYPE_APT_SUITE in 1861. The same rhs
	 * sequence can occur under several ids, as in 108, 254 and 354.
	 */
	public static String grammarString = "" +
		"<production id=\"1082\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_NUMBERS</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"1084\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_NUMBERS</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"1083\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_NUMBERS</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"1085\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_NUMBERS</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
		"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"1086\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_NUMBERS</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
		"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"1087\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_NUMBERS</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
		"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"1088\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_NUMBERS</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
		"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"1089\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_NUMBERS</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
		"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"1090\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_NUMBERS</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
		"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"108\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"1081\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_ZIP</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
		"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"188\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_ZIP</type><type>TYPE_UNITED</type><type>TYPE_STATES</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
		"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TYPE_UNITED</rhs>" +
			"<rhs>TYPE_STATES</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"194\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_NUMBERS</type><type>TYPE_STREET</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_NUMBERS</type><type>TYPE_STREET</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"1941\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_NUMBERS</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_ZIP</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
		"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"195\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_NUMBERS</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_ZIP</type><type>TYPE_UNITED</type><type>TYPE_STATES</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
		"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"196\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_NUMBERS</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_ZIP</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
		"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"197\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_NUMBERS</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_ZIP</type><type>TYPE_UNITED</type><type>TYPE_STATES</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
		"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"200\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<rhs-production>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_MIXED</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ALPHA</rhs>" +
			"<rhs>TOKEN_ALPHA</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"201\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_NUMBERS</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_ZIP</type></option><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_NUMBERS</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_ZIP</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"202\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_NUMBERS</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_ZIP</type><type>TYPE_UNITED</type><type>TYPE_STATES</type></option><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_NUMBERS</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_ZIP</type><type>TYPE_UNITED</type><type>TYPE_STATES</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"203\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
		"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"206\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_MIXED</type><type>TOKEN_NUMBERS</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
		"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_MIXED</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"309\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_HOUSE_NUMBER</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_HOUSE_NUMBER</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
		"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"210\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
		"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"211\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATEFIRST</type><type>TYPE_STATESECOND</type><type>TYPE_ZIP</type></option><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATEFIRST</type><type>TYPE_STATESECOND</type><type>TYPE_ZIP</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
		"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"238\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_P</type><type>TYPE_O</type><type>TYPE_BOX</type><type>TYPE_HOUSE_NUMBER</type><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_ZIP</type><type>TYPE_UNITED</type><type>TYPE_STATES</type></option><option><type>TYPE_P</type><type>TYPE_O</type><type>TYPE_BOX</type><type>TYPE_HOUSE_NUMBER</type><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_ZIP</type><type>TYPE_UNITED</type><type>TYPE_STATES</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
		"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"245\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_HOUSE_NUMBER</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_ZIP</type></option><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
		"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"246\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATEFIRST</type><type>TYPE_STATESECOND</type><type>TYPE_ZIP</type></option><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
		"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"251\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_P</type><type>TYPE_O</type><type>TYPE_BOX</type><type>TOKEN_NUMBERS</type><type>TOKEN_NUMBERS</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type><type>TYPE_UNITED</type><type>TYPE_STATES</type></option><option><type>TYPE_P</type><type>TYPE_O</type><type>TYPE_BOX</type><type>TOKEN_NUMBERS</type><type>TOKEN_NUMBERS</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type><type>TYPE_UNITED</type><type>TYPE_STATES</type></option><option><type>TYPE_P</type><type>TYPE_O</type><type>TYPE_BOX</type><type>TOKEN_NUMBERS</type><type>TOKEN_NUMBERS</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TYPE_STATEFIRST</type><type>TYPE_STATESECOND</type><type>TYPE_ZIP</type><type>TYPE_UNITED</type><type>TYPE_STATES</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
		"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"254\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
		"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"257\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATEFIRST</type><type>TYPE_STATESECOND</type><type>TYPE_ZIP</type></option><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
		"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"354\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
		"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"360\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option></options>" +
		"</metadata>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<rhs-production>" +
		"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"263\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TOKEN_NUMBERS</type><type>TYPE_STREET</type><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_NUMBERS</type><type>TYPE_STREET</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_NUMBERS</type><type>TYPE_STREET</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
		"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ALPHA</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"266\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
		"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_MIXED</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"269\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TOKEN_ONLY_TEXT</type><type>TYPE_HOUSE_NUMBER</type><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_ZIP</type><type>TYPE_UNITED</type><type>TYPE_STATES</type></option><option><type>TOKEN_ONLY_TEXT</type><type>TYPE_HOUSE_NUMBER</type><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TYPE_ZIP</type><type>TYPE_UNITED</type><type>TYPE_STATES</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
		"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"270\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_NUMBERS</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_NUMBERS</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
		"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_MIXED</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"274\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATEFIRST</type><type>TYPE_STATESECOND</type><type>TYPE_ZIP</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
		"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_MIXED</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"167\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_ZIP</type><type>TYPE_UNITED</type><type>TYPE_STATES</type></option><option><type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_ZIP</type><type>TYPE_UNITED</type><type>TYPE_STATES</type></option><option><type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_ZIP</type><type>TYPE_UNITED</type><type>TYPE_STATES</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
		"<rhs>TOKEN_MIXED</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"168\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_ZIP</type><type>TYPE_UNITED</type><type>TYPE_STATES</type></option><option><type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_ZIP</type><type>TYPE_UNITED</type><type>TYPE_STATES</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
		"<rhs>TOKEN_MIXED</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"172\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_ZIP</type><type>TYPE_UNITED</type><type>TYPE_STATES</type></option><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_ZIP</type><type>TYPE_UNITED</type><type>TYPE_STATES</type></option><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_ZIP</type><type>TYPE_UNITED</type><type>TYPE_STATES</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
		"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"173\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_ZIP</type></option><option><type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_ZIP</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
		"<rhs>TOKEN_MIXED</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"176\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_ZIP</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_UNITED</type><type>TYPE_STATES</type></option><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TYPE_ZIP</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_UNITED</type><type>TYPE_STATES</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
		"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"177\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_NUMBERS</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option></options>" +
		"</metadata>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<rhs-production>" +
		"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_MIXED</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"178\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATEFIRST</type><type>TYPE_STATESECOND</type><type>TYPE_ZIP</type></option><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATEFIRST</type><type>TYPE_STATESECOND</type><type>TYPE_ZIP</type></option><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
		"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"181\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATEFIRST</type><type>TYPE_STATESECOND</type></option><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TYPE_STATEFIRST</type><type>TYPE_STATESECOND</type></option><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type></option><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type></option><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type></option><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
		"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"185\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_ZIP</type><type>TYPE_UNITED</type><type>TYPE_STATES</type></option><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_ZIP</type><type>TYPE_UNITED</type><type>TYPE_STATES</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
		"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TYPE_UNITED</rhs>" +
			"<rhs>TYPE_STATES</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"1861\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TYPE_APT_SUITE</type><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
		"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TYPE_APT_SUITE</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
		"</rhs-production>" +
		"</production>" +
		"<production id=\"2463\"><delimiters>" +
			"<delimiter>TOKEN_PERIOD</delimiter>" +
			"<delimiter>TOKEN_COMMA</delimiter>" +
		"</delimiters>" +
		"<lhs-production>" +
			"<lhs>TYPE_US_ADDRESS</lhs> " +
		"</lhs-production>" +
		"<metadata>" +
			"<options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ALPHA</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ALPHA</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STATENAME</type><type>TYPE_ZIP</type></option></options>" +
		"</metadata>" +
		"<rhs-production>" +
		"<rhs>TOKEN_NUMBERS</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ALPHA</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ALPHA</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_ONLY_TEXT</rhs>" +
			"<rhs>TOKEN_NUMBERS</rhs>" +
		"</rhs-production>" +
		"</production>";
		
}
