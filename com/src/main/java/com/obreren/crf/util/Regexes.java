/*
 * Holds shared precompiled java.util.regex patterns and one keyword trie as public static fields.
 * Code elsewhere reads them to classify tokens: word shapes, address parts, postal codes, identity
 * and card numbers, emails, phone numbers and splits at punctuation. All are built once when the
 * class loads and are not reassigned in the shown code. Pattern objects are immutable and can be
 * shared, but each caller needs its own Matcher. execute, reached from main, runs a few of these
 * fields and several local patterns over uppercased tab-separated place records, and prints the
 * capture groups of each match.
 */
package com.obreren.crf.util;

import org.ahocorasick.trie.Trie;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Regexes {
    /**
     * Anchored at both ends with a + quantifier, so the whole token must come from the class and
     * an empty string fails.
     */
    public static Pattern alphabets = Pattern.compile("^[a-z-A-Z]+$");
    /**
     * Only the start is anchored, so find and lookingAt accept any token that begins with letters
     * (accented ones included), hyphens, periods, quotes or parentheses, while matches needs the
     * whole token from that set.
     */
    public static Pattern alphabetsincludingeuropean = Pattern.compile("^[\\p{L}\\-\\.\\\"\\(\\)]+");   //\p{L} takes care of alphabets including the european ones

    /**
     * Whole token of one to three digits: "7" and "123" match, "1234" fails.
     */
    public static Pattern onetothreedigits = Pattern.compile("^\\d{1,3}$");
    /**
     * The group must take either a suffix or $, so "21st" matches inside "the 21st", but a bare
     * "3" matches only when it ends the input.
     */
    public static Pattern dateDates = Pattern.compile("\\b\\d{1,2}(?:($|st|nd|rd|th))\\b");
    /**
     * Unanchored: an optional '#', one to three digits, then exactly one more character from the
     * class, where '?', ',', '.' and whitespace are literal members. A lone "5" fails, while "12"
     * matches as "1" plus "2".
     */
    public static Pattern aptNumber = Pattern.compile("#?[\\d]{1,3}[A-Z?a-z?0-9\\s?,?\\.?]");
    
    /**
     * Whole token of one to five digits.
     */
    public static Pattern addressStreetNumber1 = Pattern.compile("^[0-9]{1,5}$");
    /**
     * Same shape as aptNumber, but the trailing character is optional, so a lone "5" matches here.
     */
    public static Pattern russianAptNumber = Pattern.compile("#?[\\d]{1,3}[A-Z?a-z?0-9?\\s?,?\\.?]?");
    /**
     * Used with find, it tests whether a token holds any digit; group 1 is the first digit found.
     */
    public static Pattern isContainNumber = Pattern.compile("([0-9])");

    /**
     * Like aptNumber, but '/' is also allowed as the trailing character, so find on "12/3" matches
     * "12/".
     */
    public static Pattern russianBuildingNumber = Pattern.compile("#?[\\d]{1,3}[A-Z?a-z?0-9\\s?\\/?,?\\.?]");
    /**
     * Exactly five digits plus an optional period, so "12345." matches and "1234" fails.
     */
    public static Pattern addressZipCode = Pattern.compile("^[0-9]{5}\\.?$");
    
    //Zip Optimizers patterns.
    public static Pattern addressUSZipCode = Pattern.compile("^[0-9]{5}$");
    /**
     * Four or five digits; the German, Spanish and generic European fields accept exactly the same
     * tokens.
     */
    public static Pattern addressGermanZipCode = Pattern.compile("^[0-9]{4,5}$");
    /**
     * Same expression as addressUSZipCode.
     */
    public static Pattern addressItalianZipCode = Pattern.compile("^[0-9]{5}$");
    public static Pattern addressSpainZipCode = Pattern.compile("^[0-9]{4,5}$");
    //European specific postcodes
    public static Pattern addressEuropeanZipCode = Pattern.compile("^[0-9]{4,5}$");
    /**
     * Four digits, a hyphen and three digits, e.g. "1234-567"; the unhyphenated "1234567" fails.
     */
    public static Pattern addressPortugalZipCode = Pattern.compile("^[0-9]{4}\\-[0-9]{3}$");
    /**
     * One to three digits as a whole token.
     */
    public static Pattern addressCEDEXNumber = Pattern.compile("^[0-9]{1,3}$");

    
    /**
     * Unanchored, so find locates one letter-digit-letter triple anywhere, e.g. "A1B" in "A1B
     * 2C3"; only the first letter is limited to the listed set.
     */
    public static Pattern addressZipCodeCanada1 = Pattern.compile("[ABCEGHJKLMNPRSTVXY]{1}\\d{1}[A-Z]{1}");
    /**
     * Matches the digit-letter-digit half, e.g. "2C3" in "A1B 2C3".
     */
    public static Pattern addressZipCodeCanada2 = Pattern.compile("\\d{1}[A-Z]{1}\\d{1}");
    /**
     * One or two capitals, a digit and an optional digit or capital, between word boundaries, e.g.
     * "AB1" or "A12".
     */
    public static Pattern addressZipCodeUK1 = Pattern.compile("\\b[A-Z]{1,2}[0-9][0-9A-Z]?\\b");
    /**
     * A digit and two capitals, using class intersection to exclude C, I, K, M, O and V: "1AB"
     * matches, "1CA" fails.
     */
    public static Pattern addressZipCodeUK2 = Pattern.compile("[0-9][A-Z&&[^CIKMOV]]{2}");
    /**
     * Optional leading period, one to five digits, an optional '?' or '-', up to five more digits
     * and an optional letter; "12-14A" matches.
     */
    public static Pattern addressStreetNumber = Pattern.compile("^\\.?[0-9]{1,5}[?-]?[0-9]{0,5}[A-Za-z]?$");  //matches e.g. 0030
    /**
     * Besides the existing note, it allows a leading '#', surrounding single quotes and a space or
     * '?' as separator; execute checks "#922-7592" against it.
     */
    public static Pattern addressEuropeanStreetNumber = Pattern.compile("^\\#?\\.?\\'?[0-9]{1,5}[?\\-?/ ]?[0-9]{0,5}[A-Za-z]?\\'?$");  //allows '/' between the digits, eg# 27/231
    /**
     * Same as addressEuropeanStreetNumber without the trailing letter, so "12A" fails here but
     * passes there.
     */
    public static Pattern addressEuropeanStreetNumbertagoptimized = Pattern.compile("^\\#?\\.?\\'?[0-9]{1,5}[?\\-?/ ]?[0-9]{0,5}\\'?$");
    /**
     * No leading '#' is allowed; the separator class holds '-', '?', '/' and space.
     */
    public static Pattern addressEuropeanStreetNumber1 = Pattern.compile("^\\.?\\'?[0-9]{1,5}[\\-?/ ?]?[0-9]{0,5}[A-Za-z]?\\'?$");
    /**
     * Accepts exactly the strings addressEuropeanStreetNumber1 accepts; only the order of the
     * separator class differs.
     */
    public static Pattern addressEuropeanAptNumber = Pattern.compile("^\\.?\\'?[0-9]{1,5}[?\\-?/ ]?[0-9]{0,5}[A-Za-z]?\\'?$");
    /**
     * Any token whose first character is an ASCII letter; .* stops at a line terminator, so a
     * token spanning lines fails matches.
     */
    public static Pattern addressStateName = Pattern.compile("^[A-Za-z].*$");
    /**
     * Same expression as alphabets, kept in a separate field.
     */
    public static Pattern usstreetnames = Pattern.compile("^[a-z-A-Z]+$");   //US street names without any apt or street number
    /**
     * One capital letter or one of the listed title abbreviations, each with an optional period,
     * then one more optional period: "J", "J." and "Dr.." match, lowercase "j" fails.
     */
    public static Pattern nameInitial = Pattern.compile("^([ABCDEFGHIJKLMNOPQRSTUVWXYZ]|(Dr\\.?)|(Mr\\.?)|(Mrs\\.?)|(Ms\\.?))\\.?$");
    /**
     * One to five digits as a whole token.
     */
    public static Pattern germanaptno = Pattern.compile("^[0-9]{1,5}$");
    /**
     * Optional letters and an optional period before exactly three digits: "123" and "no.123"
     * match, "1234" fails.
     */
    public static Pattern ss1Number = Pattern.compile("^[a-zA-Z]*\\.?[0-9]{3}$");
    /**
     * Exactly two digits.
     */
    public static Pattern ss2Number = Pattern.compile("^[0-9]{2}$");
    /**
     * Only the start is anchored, so find on "12345" succeeds on its first four digits.
     */
    public static Pattern ss3Number = Pattern.compile("^[0-9]{4}");
    /**
     * Only a leading word boundary, so "123-45-67890" still yields a match on "123-45-6789".
     */
    public static Pattern ssDashNumber = Pattern.compile("\\b\\d{3}-\\d{2}-\\d{4}");
    /**
     * Same grouping as ssDashNumber with one or more whitespace characters between parts.
     */
    public static Pattern ssSpaceNumber = Pattern.compile("\\b\\d{3}\\s+\\d{2}\\s+\\d{4}");
    /**
     * Exactly nine digits bounded on both sides, so a ten-digit run fails.
     */
    public static Pattern ssDigitsNumber = Pattern.compile("\\b\\d{9}\\b");

    /**
     * For "<id>123456789</id>", group 1 is "id", group 2 "123456789" and group 3 "id"; the greedy
     * (.+) can reach across several tags on one line.
     */
    public static Pattern ssDigitsNumberWithinXMLTags = Pattern.compile("\\<(.+)\\>\\b(\\d{9})\\b\\<\\/(.+)\\>");

    /**
     * For "123456789." at the end of the text the trailing \b fails after the period, so
     * backtracking drops it and the match is just the nine digits.
     */
    public static Pattern abaNumber = Pattern.compile("\\b\\d{9}\\.?\\,?\\b");
    /**
     * Same expression as ss2Number.
     */
    public static Pattern twoDigitNumber = Pattern.compile("^[0-9]{2}$");
    /**
     * Digits only and at least one, so an empty token fails.
     */
    public static Pattern isDigitsOnly = Pattern.compile("^\\d+$");
    
    /**
     * Group 1 is the letters before the first period, group 2 the letters or digits after it plus
     * an optional final period: "ab.cd." gives "ab" and "cd.". Both sides may be empty, so "."
     * alone matches, and "a.b.c" fails.
     */
    public static Pattern periodInNames = Pattern.compile("^([ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz]*)\\.([1234567890ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz]*\\.?)$");
    /**
     * Same split without the optional final period, so "ab.cd." fails here.
     */
    public static Pattern periodCountryNames = Pattern.compile("^([ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz]*)\\.([1234567890ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz]*)$");
    /**
     * Group 1 holds the alphanumerics before the first period and group 2 a street-number shape
     * after it: "No.12-14" gives "No" and "12-14".
     */
    public static Pattern periodInStreetNumbers = Pattern.compile("^([1234567890ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz]*)\\.(\\.?[0-9]{1,5}[?-]?[0-9]{0,5}$)");
    
    /**
     * Alternation of prefix-specific branches with dashes fixed where written. Most branches take
     * four groups of four digits; others allow a shorter last group, an optional extra group, or
     * 4-6-5 and 4-6-4 layouts. The same digits with spaces or no separators are left to
     * creditCardSpace and creditCardDigits.
     */
    public static Pattern creditCardDash = Pattern.compile(
            "\\b((5[1-5][0-9]{2}-[0-9]{4}-[0-9]{4}-[0-9]{4})|(" 														//Mastercard - Issued and Managed by Mastercard International
                    + "(633(3|4)|67(67|59)|49(36|11|05|03))-[0-9]{4}-[0-9]{4}-[0-9]{4}(-([0-9]{3}|[0-9]{2}))?)|(" 	//Mastercard - Issued in association with Maestro
                    + "4[0-9]{3}-[0-9]{4}-[0-9]{4}-[0-9]{4}|4[0-9]{3}-[0-9]{4}-[0-9]{4}-[0-9]{1})|(" 							// Visa
                    + "(6011)-[0-9]{4}-[0-9]{4}-[0-9]{4})|(" 																		// Discover Card
                    + "(622)[0-9]{1}-[0-9]{4}-[0-9]{4}-[0-9]{4})|(" 																// China UnionPay  
                    + "(65)[0-9]{2}-[0-9]{4}-[0-9]{4}-[0-9]{4})|(" 																	// Discover Card
                    + "(64)[0-9]{2}-[0-9]{4}-[0-9]{4}-[0-9]{4})|(" 																	// Discover Card
                    + "((3[47][0-9]{2})|2014|2149)-[0-9]{4}-[0-9]{4}-[0-9]{3})|(" 												// American Express
                    + "3(0[0-5]|[68][0-9])[0-9]-[0-9]{4}-[0-9]{4}-[0-9]{2})|(" 													// Diners Club Carte Blanche
                    + "(3528)-[0-9]{4}-[0-9]{4}-[0-9]{4})|("  																		// JCB
                    + "(3529)-[0-9]{4}-[0-9]{4}-[0-9]{4})|(" 																		// JCB
                    + "(35)[3-8][0-9]-[0-9]{4}-[0-9]{4}-[0-9]{4})|(" 																// JCB
                    + "63[789][0-9]-[0-9]{4}-[0-9]{4}-[0-9]{4})|(" 																// LASER Card
                    + "5610-[0-9]{4}-[0-9]{4}-[0-9]{4})|("  																		// Diners Club
                    + "5602-2[1-5][0-9]{2}-[0-9]{4}-[0-9]{4}))"  																	// Diners Club
                    + "|((5893|0604|6304|6759|676[1-3]|50(18|20|38))-[0-9]{4}-[0-9]{4}(-[0-9]{0,4})?(-[0-9]{0,3})?)"	//Maestro
                    + "|(67(06|71|09)-[0-9]{4}-[0-9]{4}-[0-9]{4}(-[0-9]{0,3})?)" 													//Solo
                    + "|((6331-10|5641-82)[0-9]{2}-[0-9]{4}-[0-9]{4}(-[0-9]{3}|-[0-9]{2})?)" 										// Switch Card 
                    + "|(3[0-9]{3}-[0-9]{6}-[0-9]{5})"  																			// American Express 
                    + "|(3[0-9]{3}-[0-9]{6}-[0-9]{4})"  																			// American Express
                    + "\\b");

    //regex without dash
    public static Pattern creditCardDigits = Pattern.compile(
            "\\b((5[1-5][0-9]{2}[0-9]{4}[0-9]{4}[0-9]{4})|(" 																							//Mastercard - Issued and Managed by Mastercard International
                    + "(633(3|4)|67(67|59)|49(36|11|05|03))[0-9]{4}[0-9]{4}[0-9]{4}(([0-9]{3}|[0-9]{2}))?)|(" 											//Mastercard - Issued in association with Maestro
                    + "4[0-9]{3}[0-9]{4}[0-9]{4}[0-9]{4}|4[0-9]{3}[0-9]{4}[0-9]{4}[0-9]{1})|(" 																	// Visa
                    + "(6011)[0-9]{4}[0-9]{4}[0-9]{4})|(" 																										// Discover Card
                    + "(622)[0-9]{1}[0-9]{4}[0-9]{4}[0-9]{4})|(" 																								// China UnionPay  
                    + "(65)[0-9]{2}[0-9]{4}[0-9]{4}[0-9]{4})|(" 																								// Discover Card
                    + "(64)[0-9]{2}[0-9]{4}[0-9]{4}[0-9]{4})|(" 																								// Discover Card
                    + "((3[47][0-9]{2})|2014|2149)[0-9]{4}[0-9]{4}[0-9]{3})|(" 																				// American Express
                    + "3(0[0-5]|[68][0-9])[0-9][0-9]{4}[0-9]{4}[0-9]{2})|(" 																					// Diners Club Carte Blanche
                    + "(3528)[0-9]{4}[0-9]{4}[0-9]{4})|(" 																										// JCB
                    + "(3529)[0-9]{4}[0-9]{4}[0-9]{4})|(" 																										// JCB
                    + "(35)[3-8][0-9][0-9]{4}[0-9]{4}[0-9]{4})|(" 																								// JCB
                    + "63[789][0-9][0-9]{4}[0-9]{4}[0-9]{4})|(" 																								// LASER Card
                    + "5610[0-9]{4}[0-9]{4}[0-9]{4})|(" 					 																					// Diners Club
                    + "56022[1-5][0-9]{2}[0-9]{4}[0-9]{4}))" 																									// Diners Club
                    + "\\b|\\b((5893|0604|6304|6759|676[1-3]|50(18|20|38))[0-9]{4}[0-9]{4}([0-9]{0,4})?([0-9]{0,3})?)\\b" 				// Maestro
                    + "|\\b(67(06|71|09)[0-9]{4}[0-9]{4}[0-9]{4}([0-9]{0,3})?)\\b" 																			// Solo
                    + "|\\b((633110|564182)[0-9]{2}[0-9]{4}[0-9]{4}([0-9]{3}|[0-9]{2})?)\\b"); 																	// Switch Card 

    //space separated credit card numbers
    public static Pattern creditCardSpace = Pattern.compile(
            "\\b([0-9]{4}[\\ ][0-9]{4}[\\ ][0-9]{4}[\\ ][0-9]{4})\\b");

    /**
     * Any stand-alone run of exactly four digits; "12345" has no match.
     */
    public static Pattern creditCardElement = Pattern.compile("\\b[0-9]{4}\\b");

    /**
     * Splits at the first of . ? : ; # ! when a card-like run follows: "card:1234-5678-9012-3456"
     * gives "card" and "1234-5678-9012-3456". Group 1 holds no punctuation, so the split is always
     * at the first mark.
     */
    public static Pattern periodInCCNumbersLeft = Pattern.compile("^([1234567890ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz]*)[\\.\\?\\:\\;\\#\\!](\\.?[0-9]{1,4}[\\-?\\s?]*[0-9]{1,4}[\\-?\\s?]*[0-9]{1,4}[\\-?\\s?]*[0-9]{1,4}.*\\b)");
    /**
     * Mirror of the left split: "1234 5678 9012 3456.next" gives the spaced digits in group 1 and
     * "next" in group 2.
     */
    public static Pattern periodInCCNumbersRight = Pattern.compile("^([0-9]{1,4}[\\-?\\s?]*[0-9]{1,4}[\\-?\\s?]*[0-9]{1,4}[\\-?\\s?]*[0-9]{1,4})[\\.\\?\\:\\;\\#\\!]([1234567890ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz]*\\b)");
    
    /**
     * "ssn:123456789" gives "ssn" and "123456789"; more than nine digits fail the closing
     * boundary.
     */
    public static Pattern periodInSSNumbersLeft = Pattern.compile("^([1234567890ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz]*)[\\.\\?\\:\\;\\#\\!](\\.?\\d{9}\\b)");
    /**
     * Exactly three digits must end the token: "id#123" gives "id" and "123", while "id#1234"
     * fails at \b.
     */
    public static Pattern periodInSSN1NumbersLeft= Pattern.compile("^([1234567890ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz]*)[\\.\\?\\:\\;\\#\\!](\\.?\\d{3}\\b)"); 
    
	/**
	 * Nine digits anchored at the start, then one mark and alphanumerics: "123456789.next" gives
	 * "123456789" and "next".
	 */
	public static Pattern periodInSSNumbersRight = Pattern.compile("^(\\d{9})[\\.\\?\\:\\;\\#\\!]([1234567890ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz]*\\b)");

	public static Pattern email = Pattern.compile("(([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?))");

    /**
     * After "%B", group 1 takes 1 to 19 digits, one non-word character separates it from the 2 to
     * 26 character group 2, and another precedes groups 3 to 7 of fixed widths 4, 9, 9, 3 and 6
     * digits. A literal '?' and any one character close the match.
     */
    public static Pattern track1B = Pattern.compile("[\\%]B(\\d{1,19})[^\\w]([\\w\\.\\/ ]{2,26})[^\\w](\\d{4})(\\d{9})(\\d{9})(\\d{3})(\\d{6})\\?.");
    /**
     * Same fields with no separator characters, so where group 1 ends and group 2 begins is
     * settled only by backtracking against the fixed-width digit groups.
     */
    public static Pattern track1BPositional = Pattern.compile("[\\%]B(\\d{1,19})([\\w\\.\\/ ]{2,26})(\\d{4})(\\d{9})(\\d{9})(\\d{3})(\\d{6})\\?.");
    /**
     * "+12 345 678 9012" and "+123-345-678-9012" match; inside the brackets '?' is a literal, not
     * a quantifier.
     */
    public static Pattern internationalTelephone = Pattern.compile("\\+\\d{2,3}[\\s?\\-?]?\\d{3}[\\s?\\-?]?\\d{3}[\\s?\\-?]?\\d{4}");   //+ and country code followed by 10 digits, optionally separated
    
    // Allow pattern starting with +, space separated, etc
    public static Pattern telephoneStandard = Pattern.compile("((\\+)?(1|7|2([07]|1[12368]|[2-6][0-9]|9[01789])|3([57][0-9]|8[0125679]|[0123469])|4([013456789]|2[013])|5([1-8]|39(9)?|[09][0-9])|6([0-6]|[78][0-9]|9[0-2])|(758)|8([1246]|0[089]|5[02356]|7(8|[0-4])|8(1[01236789]|21[36]|[016]))|9(6[0-8]|7[0-7]|[0123458]|9(8|[2-6]))|(1-(68|2(4[16]|6[48])|(34[05])|4(41|73)|6(49|64|7[01]|84)|7(58|67|8[47])|8(0|6[89]|[24]9|76)|(939)))|(7-7))[\\ ]?)?(\\([2-9][0-9]{2}\\)[\\ ][0-9]{3}-[0-9]{4})|((\\+)?(1|7|2([07]|1[12368]|[2-6][0-9]|9[01789])|3([0123469]|[57][0-9]|8[0125679])|4(2[013]|[013456789])|5([1-8]|399|[09][0-9]|39)|6([0-6]|[78][0-9]|9[0-2])|(758)|8(0[089]|5[02356]|7([0-4]|8)|8([016]|1[01236789]|21[36])|[1246])|9(6[0-8]|7[0-7]|9([2-6]|8)|[0123458])|(1-(68|2(4[16]|6[48]|84)|(34[05])|4(41|73)|6(49|64|7[01]|84)|7(58|67|8[47])|8(0[89]|[24]9|6[89]|76)|(939)))|(7-7))\\.)?(\\([2-9][0-9]{2}\\)[\\.][0-9]{3}[\\.][0-9]{4})");
    
    /**
     * Kept as a string rather than a Pattern, so it is compiled at each use; the class holds only
     * a comma.
     */
    public static String regexForDelimiters = "[,]";
    /**
     * Empty replacement text; used with regexForDelimiters in String.replaceAll, it would delete
     * every comma.
     */
    public static String replacementString = "";
    /**
     * Greedy group 1 keeps the trailing slash. The path in execute gives "com/obreren/crf/util/"
     * and "persistedFeatureFunctionsDME.ser".
     */
    public static Pattern modelFileLocation = Pattern.compile("(.*)(persistedFeatureFunctionsDME\\.ser)");	//splits a path into the model directory and the model file name
    
    /**
     * Aho-Corasick trie whose keywords are two to four letters long and drawn only from A, F, L
     * and M. parseText on such a sequence reports each keyword hit, and removeOverlaps cuts
     * overlapping hits down to a non-overlapping set. No ignoreCase is set, so only uppercase
     * input can hit.
     */
    public static Trie trieForValidNames = Trie.builder()
    		.removeOverlaps()				//Match the longest prefix occuring
    		.addKeyword("AAL")
    		.addKeyword("AML")
    		.addKeyword("FML")
    		.addKeyword("FAL")
    		.addKeyword("AL")
    		.addKeyword("FL")
    		.addKeyword("LAA")
    		.addKeyword("LAM")
    		.addKeyword("LFM")
    		.addKeyword("LM")
    		.addKeyword("ALF")
    		.addKeyword("MLF")
    		.addKeyword("AAAL")
    		.addKeyword("LAAA")
    		.addKeyword("LAMM")
    		.addKeyword("LFMM")
    		.addKeyword("AALF")
    		.addKeyword("MMLF")
    		.addKeyword("LAF")
    		.addKeyword("LAFL")
    		.addKeyword("LLF")
    		.addKeyword("LLAF")
    		.addKeyword("LAFF")
    		.addKeyword("LF")
    		.addKeyword("LFA")
    		.addKeyword("LLAL")
    		.addKeyword("LAL")
    		.build();

    /**
     * Runs the console check; the arguments are ignored.
     */
    public static void main(String args[]) {
        Regexes regexes = new Regexes();
        regexes.execute();
    }
    
    /**
     * Each check runs find once and prints only on a hit, so a record that misses prints only its
     * header line. Local patterns are compiled inline and not stored.
     */
    public void execute() {
        String stnumber="#922-7592";
        // Traces as '#', "922", '-', "7592" with no letter, so this prints true.
        System.out.println(addressEuropeanStreetNumber.matcher(stnumber).find());
        
        {
            String modelFileLoc = "com/obreren/crf/util/persistedFeatureFunctionsDME.ser";
            Matcher m = modelFileLocation.matcher(modelFileLoc);
            
            if(m.find()){
                // Starts at group 1, so the whole match is not printed here, unlike the later
                // blocks, which start at 0.
                for (int i = 1; i <= m.groupCount(); i++) {
                    System.out.println(m.group(i));
                }
            }
            
        }
        
        // Every record is uppercased before matching, which is why the later patterns spell their
        // keyword columns in capitals. The next line replaces this value, so only the second
        // record is tried.
        String testStr = "Canarias [Canary Islands]	CAN	Reg	Santa Cruz de Tenerife / Las Palmas de Gran Canaria	7,447	1,367,646	1,493,784".toUpperCase();
        testStr = "Comunitat Valenciana (Comunidad Valenciana)	VAL	Reg	Valencia	23,255	3,646,778	3,857,234	4,162,776	5,009,930	4,941,509".toUpperCase();
        // Group 1's class also contains \s, which covers the tab, and '+' is literal inside it.
        // Group 1 stops at the opening parenthesis, so it keeps a trailing space: "COMUNITAT
        // VALENCIANA ". Group 2 is "COMUNIDAD VALENCIANA", group 3 "VAL" and group 4 "REG". The
        // uncaptured class then eats the tab and the capital name, and groups 5 to 7 take
        // "23,255", "3,646,778" and "3,857,234", leaving later numbers unmatched.
        Pattern pAutonomousCommunities = Pattern.compile("([\\p{L}\\-\\s+\\/\\']+)\\s*[\\(\\[]*([\\p{L}\\-\\s+\\/\\']*)[\\)\\]]*\t([A-Za-z\\-]+)\t([A-Za-z\\-]+)[\\p{L}\\-\\s+\\/\\']+\t([0-9\\,]+)\t([0-9\\,]+)\t([0-9\\,]+)");;
        Matcher m1 = pAutonomousCommunities.matcher(testStr);
        System.out.println("\nFor testStr: "+testStr);
        if(m1.find()){
            for (int i = 0; i <= m1.groupCount(); i++) {

                System.out.println("Spain Autonomous communities parsing " + m1.group(i));
            }
        }
        
        testStr = "Barakaldo (San Vicente de Baracaldo)	PAI	114,462	105,088	94,478	100,064	100,313".toUpperCase();
        // Yields "BARAKALDO " with its trailing space, then "SAN VICENTE DE BARACALDO", "PAI" and
        // the first three counts.
        Pattern pMajorCities = Pattern.compile("([\\p{L}\\-\\s+\\/\\']+)\\s*[\\(\\[]*([\\p{L}\\-\\s+\\/\\']*)[\\)\\]]*\t([A-Za-z\\-]+)\t([0-9\\,]+)\t([0-9\\,]+)\t([0-9\\,]+)");
        m1 = pMajorCities.matcher(testStr);
        System.out.println("\nFor testStr: "+testStr);
        if(m1.find()){
            for (int i = 0; i <= m1.groupCount(); i++) {

                System.out.println("Spain Major cities parsing " + m1.group(i));
            }
        }
        
        testStr = "Sevilla [Seville]	Province	1,478,311	1,619,703	1,727,603	1,930,939	1,939,527".toUpperCase();
        // PROVINCE is a literal column here; the record gives "SEVILLA ", "SEVILLE" and the first
        // three counts.
        Pattern pProvinces = Pattern.compile("([\\p{L}\\-\\s+\\/\\']+)\\s*[\\(\\[]*([\\p{L}\\-\\s+\\/\\']*)[\\)\\]]*\tPROVINCE\t([0-9\\,]+)\t([0-9\\,]+)\t([0-9\\,]+)");
        m1 = pProvinces.matcher(testStr);
        System.out.println("\nFor testStr: "+testStr);
        if(m1.find()){
            for (int i = 0; i <= m1.groupCount(); i++) {

                System.out.println("Spain Province parsing " + m1.group(i));
            }
        }
        // Each assignment replaces the previous one, so only the third record, with "BASQUE
        // COUNTRY" in parentheses, reaches the matcher.
        testStr = "Andalucía [Andalusia]	Autonomous Community	6,440,985	6,940,522	7,357,558	8,371,268	8,379,820".toUpperCase();
        
        testStr = "País Vasco (Euskal Herriko)	Autonomous Community	2,141,809	2,104,041	2,082,587	2,185,405	2,194,158".toUpperCase();
        
        testStr = "País Vasco (Basque Country)	Autonomous Community	2,141,809	2,104,041	2,082,587	2,185,405	2,194,158".toUpperCase();
        
        // The keyword column holds a space, which the class in group 1 could also take, so the
        // literal tabs on both sides pin where it ends; the record gives "PAÍS VASCO " and "BASQUE
        // COUNTRY".
        Pattern pAutonomousCommunity = Pattern.compile("([\\p{L}\\-\\s+\\/\\']+)\\s*[\\(\\[]*([\\p{L}\\-\\s+\\/\\']*)[\\)\\]]*\tAUTONOMOUS COMMUNITY\t([0-9\\,]+)\t([0-9\\,]+)\t([0-9\\,]+)");
        m1 = pAutonomousCommunity.matcher(testStr);
        System.out.println("\nFor testStr: " + testStr);
        if (m1.find()) {
            for (int i = 0; i <= m1.groupCount(); i++) {

                System.out.println("Spain Aut. Comnty parsing " + m1.group(i));
            }
        }
        
        testStr = "Alhaurín de la Torre	Municipality	Málaga	7,622	12,874	23,369	37,020	39,153".toUpperCase();
        // Group 1 first runs over later tabs and fields, and backtracking pulls it back to
        // "ALHAURÍN DE LA TORRE" with group 2 empty. Group 3 then takes "MÁLAGA", and groups 4 to
        // 6 take "7,622", "12,874" and "23,369".
        Pattern pmuniAndItsProvince = Pattern.compile("([\\p{L}\\-\\s+\\/\\']+)\\s*[\\(\\[]*([\\p{L}\\-\\s+\\/\\']*)[\\)\\]]*\tMUNICIPALITY\t([\\p{L}\\-\\s+\\/\\']+)\t([0-9\\,]+)\t([0-9\\,]+)\t([0-9\\,]+)");
        m1 = pmuniAndItsProvince.matcher(testStr);
        System.out.println("\nFor testStr: " + testStr);
        if (m1.find()) {
            for (int i = 0; i <= m1.groupCount(); i++) {

                System.out.println("Spain Province parsing " + m1.group(i));
            }
        }
        
        testStr = "As Somozas (Somozas)	Municipality	1,342	1,191	1,128".toUpperCase();
        
        // Replaced by the next assignment; only the locality record is matched.
        testStr = "A Armada	Municipality seat	Vilarmaior	16	18	20".toUpperCase();
        
        testStr = "A Aspra	Locality	Carral	30	27	26".toUpperCase();
        
        // MUNICIPALITY is tried before MUNICIPALITY SEAT, but the closing tab makes a seat row
        // backtrack to the longer alternative. The record gives "A ASPRA", an empty group 2 and
        // "LOCALITY".
        Pattern pMuniAndLocalities = Pattern.compile("([\\p{L}\\-\\s+\\/\\']+)\\s*[\\(\\[]*([\\p{L}\\-\\s+\\/\\']*)[\\)\\]]*\t(MUNICIPALITY|LOCALITY|MUNICIPALITY SEAT)\t");
        
        m1 = pMuniAndLocalities.matcher(testStr);
        System.out.println("\nFor testStr: " + testStr);
        if (m1.find()) {
            for (int i = 0; i <= m1.groupCount(); i++) {

                System.out.println("Spain Province parsing " + m1.group(i));
            }
        }
        
        testStr = "William Kelvin, Calle   11203".toUpperCase();
        
        // Replaces the previous value, so only the four-digit variant is tried.
        testStr = "William Kelvin, Calle   1120".toUpperCase();
        // Group 1 spans letters, spaces and commas, then gives back one space for \s+, so it ends
        // before the last space preceding the number. The digit run after that is consumed but not
        // captured.
        Pattern pStreetNames = Pattern.compile("([\\p{L}\\-\\s+\\/\\'\\,]+)\\s+[[0-9]{4,5}]*");
        m1 = pStreetNames.matcher(testStr);
        System.out.println("\nFor testStr: " + testStr);
        if (m1.find()) {
            for (int i = 0; i <= m1.groupCount(); i++) {

                System.out.println("Spain StreetName parsing " + m1.group(i));
            }
        }
        
        System.out.println("**************************************ITALY************************************");
        testStr = "Abruzzo	ABR	Reg	L'Aquila	10,795	1,249,054	1,262,392	1,307,309	1,315,196".toUpperCase();
        // For the Abruzzo record, group 1 is "ABRUZZO", group 2 is empty, group 3 is "ABR" and
        // group 4 is "REG"; the closing tab keeps REG from matching the front of AREG or a longer
        // word.
        Pattern pRegions = Pattern.compile("([\\p{L}\\-\\s+\\/\\']+)\\s*[\\(\\[]*([\\p{L}\\-\\s+\\/\\']*)[\\)\\]]*\t([A-Z]{3})\t(REG|AREG)\t");
        m1 = pRegions.matcher(testStr);
        System.out.println("\nFor testStr: " + testStr);
        if (m1.find()) {
            // Prints 4 for this pattern.
            System.out.println("Group count " + m1.groupCount());
            for (int i = 0; i <= m1.groupCount(); i++) {

                System.out.println("Italy Regions in RegionsAndMajorCities " + m1.group(i));
            }
        }

        testStr = "Bolzano (Bozen)	TRE	105,180	98,158	94,989	102,575	107,317".toUpperCase();
        testStr = "Firenze [Florence]	TOS	448,331	403,294	356,118	358,079	380,948".toUpperCase();
        // Only this third record is matched; it gives "LAMEZIA TERME " and "NICASTRO", then five
        // counts. The count class also admits '.'.
        testStr = "Lamezia Terme (Nicastro)	CAL	63,989	70,114	70,501	70,336	70,834".toUpperCase();
        Pattern pCities = Pattern.compile("([\\p{L}\\-\\s+\\/\\']+)\\s*[\\(\\[]*([\\p{L}\\-\\s+\\/\\']*)[\\)\\]]*\t[A-Z]{3}\t([0-9\\,\\.]+)\t([0-9\\,\\.]+)\t([0-9\\,\\.]+)\t([0-9\\,\\.]+)\t([0-9\\,\\.]+)");
        m1 = pCities.matcher(testStr);
        System.out.println("\nFor testStr: " + testStr);
        if (m1.find()) {
            // Prints 7, since the three-letter code column is matched but not captured.
            System.out.println("Group count is " + m1.groupCount());
            for (int i = 0; i <= m1.groupCount(); i++) {

                System.out.println("Italy Cities in RegionsAndMajorCities " + m1.group(i));
            }
        }
        
        testStr = "Abruzzo	Region	1,249,054	1,262,392	1,307,309	1,315,196".toUpperCase();
        testStr = "Toscana [Tuscany]	Region	3,529,946	3,497,806	3,672,202	3,736,968".toUpperCase();
        // Only this third record is tried; '[' and ']' are outside both name classes, so group 3
        // must be the whole "AUTONOMOUS REGION" column.
        testStr = "Valle d'Aosta [Aosta Valley]	Autonomous Region	115,938	119,548	126,806	126,202".toUpperCase();
        Pattern pRegion = Pattern.compile("([\\p{L}\\-\\s+\\/\\']+)\\s*[\\(\\[]*([\\p{L}\\-\\s+\\/\\']*)[\\)\\]]*\t(REGION|AUTONOMOUS REGION)\t([0-9\\,\\.]+)\t([0-9\\,\\.]+)\t([0-9\\,\\.]+)\t([0-9\\,\\.]+)");
        m1 = pRegion.matcher(testStr);
        System.out.println("\nFor testStr: " + testStr);
        if (m1.find()) {
            for (int i = 0; i <= m1.groupCount(); i++) {

                System.out.println("Italy Region in Administrative division " + m1.group(i));
            }
        }
        testStr = "Valle d'Aosta (Vallée d'Aoste)	Province	115,938	119,548	126,806	126,202".toUpperCase();
        // The empty last alternative also lets a row with an empty type column match. The record
        // gives "VALLE D'AOSTA ", "VALLÉE D'AOSTE", "PROVINCE" and four counts.
        Pattern pItalianProvince = Pattern.compile("([\\p{L}\\-\\s+\\/\\']+)\\s*[\\(\\[]*([\\p{L}\\-\\s+\\/\\']*)[\\)\\]]*\t(PROVINCE|AUTONOMOUS PROVINCE|METROPOLITAN CITY|)\t([0-9\\,\\.]+)\t([0-9\\,\\.]+)\t([0-9\\,\\.]+)\t([0-9\\,\\.]+)");
        m1 = pItalianProvince.matcher(testStr);
        System.out.println("\nFor testStr: " + testStr);
        if (m1.find()) {
            for (int i = 0; i <= m1.groupCount(); i++) {

                System.out.println("Italy Region in Administrative division " + m1.group(i));
            }
        }

        testStr = "Bussi sul Tirino	Commune	Pescara	3,236	2,977	2,636	2,447".toUpperCase();
        // Only this second record is matched; it gives "ISOLA DEL GRAN SASSO D'ITALIA" with an
        // empty group 2, and nothing after the COMMUNE column is read.
        testStr = "Isola del Gran Sasso d'Italia	Commune	Teramo	4,952	4,883	4,840	4,684".toUpperCase();
        Pattern pCommune = Pattern.compile("([\\p{L}\\-\\s+\\/\\']+)\\s*[\\(\\[]*([\\p{L}\\-\\s+\\/\\']*)[\\)\\]]*\tCOMMUNE\t");
        m1 = pCommune.matcher(testStr);
        System.out.println("\nFor testStr: " + testStr);
        if (m1.find()) {
            for (int i = 0; i <= m1.groupCount(); i++) {

                System.out.println("Italy Commune in allCommunes " + m1.group(i));
            }
        }
    }
}
