/*
 * Defines, as XML-like markup in one static string, a set of alternative token patterns that all
 * reduce to TYPE_CANADA_ADDRESS. Each production pairs an rhs-production, the raw token sequence,
 * with one or more option lists whose types line up with the rhs entries position by position and
 * relabel them. For example, a TOKEN_ALPHA pair becomes TYPE_CANADA_ZIP1 and TYPE_CANADA_ZIP2, and
 * a TOKEN_ONLY_TEXT slot may become TYPE_STREET. Each production carries its own quoted id
 * attribute. The ids appear out of numeric order and with gaps, so neither their order nor their
 * spacing can be relied on.
 */
package com.obreren.grammar;

/**
 * Holds the grammar for TYPE_CANADA_ADDRESS as one string constant. The class has no other
 * members, so whatever reads grammarString decides how these rules are applied. Every production
 * here uses the same lhs, TYPE_CANADA_ADDRESS, and the same two delimiters, TOKEN_PERIOD and
 * TOKEN_COMMA. A new production that should split input the same way has to repeat both delimiter
 * elements, because no production inherits them from another.
 */
public class GrmrCanadaAddress
{
	/**
	 * In production 109, the rhs has eight entries: TOKEN_NUMBERS, four TOKEN_ONLY_TEXT, two
	 * TOKEN_ALPHA and TYPE_CANADA. Both of its options also hold eight types, and TOKEN_NUMBERS
	 * becomes TYPE_HOUSE_NUMBER in each. The two options differ only in whether the second or
	 * third TOKEN_ONLY_TEXT becomes TYPE_STREET. Adding an rhs entry keeps this pattern only if
	 * every option of that production gains a type at the same index. Productions 130 and 131 end
	 * at the TOKEN_ALPHA pair with no TYPE_CANADA. The pieces joined by + have no separator, so
	 * each one must close its own tags. Because the field is public, static and not final, any
	 * code can reassign it.
	 */
	public static String grammarString = "<production id=\"109\"><delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
										  "<lhs-production><lhs>TYPE_CANADA_ADDRESS</lhs> " +
										  "</lhs-production><metadata><options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type>" +
										  "<type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option>" +
										  "<option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type>" +
										  "<type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option></options></metadata><rhs-production><rhs>TOKEN_NUMBERS</rhs><rhs>TOKEN_ONLY_TEXT</rhs>" +
										  "<rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TYPE_CANADA</rhs></rhs-production></production>" +

"<production id=\"110\"><delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_CANADA_ADDRESS</lhs> </lhs-production><metadata><options><option><type>TOKEN_ONLY_TEXT</type><type>TOKEN_MIXED</type>" +
"<type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type>" +
"<type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option><option><type>TOKEN_ONLY_TEXT</type><type>TOKEN_MIXED</type><type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type>" +
"<type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option>" +
"<option><type>TOKEN_ONLY_TEXT</type><type>TOKEN_MIXED</type><type>TOKEN_MIXED</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type>" +
"<type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option></options></metadata><rhs-production><rhs>TOKEN_ONLY_TEXT</rhs>" +
"<rhs>TOKEN_MIXED</rhs><rhs>TOKEN_MIXED</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ALPHA</rhs>" +
"<rhs>TOKEN_ALPHA</rhs><rhs>TYPE_CANADA</rhs></rhs-production></production>" +

"<production id=\"111\"><delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_CANADA_ADDRESS</lhs> </lhs-production><metadata><options><option><type>TOKEN_MIXED</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type>" +
"<type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option><option><type>TOKEN_MIXED</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type>" +
"<type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option></options></metadata>" +
"<rhs-production><rhs>TOKEN_MIXED</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ALPHA</rhs>" +
"<rhs>TOKEN_ALPHA</rhs><rhs>TYPE_CANADA</rhs></rhs-production></production>" +

"<production id=\"113\"><delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters><lhs-production><lhs>TYPE_CANADA_ADDRESS</lhs> </lhs-production>" +
"<metadata><options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option>" +
"<option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type>" +
"<type>TYPE_CANADA</type></option></options></metadata><rhs-production><rhs>TOKEN_NUMBERS</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs>" +
"<rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TYPE_CANADA</rhs></rhs-production></production>" +

"<production id=\"114\"><delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters><lhs-production><lhs>TYPE_CANADA_ADDRESS</lhs> " +
"</lhs-production><metadata><options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option>" +
"<option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option>" +
"<option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type>" +
"<type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option></options></metadata><rhs-production><rhs>TOKEN_NUMBERS</rhs>" +
"<rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ALPHA</rhs>" +
"<rhs>TOKEN_ALPHA</rhs><rhs>TYPE_CANADA</rhs></rhs-production></production>" +

"<production id=\"115\"><delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters><lhs-production><lhs>TYPE_CANADA_ADDRESS</lhs> " +
"</lhs-production><metadata><options><option><type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option><option><type>TOKEN_MIXED</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type>" +
"<type>TYPE_CANADA</type></option></options></metadata><rhs-production><rhs>TOKEN_MIXED</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs>" +
"<rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TYPE_CANADA</rhs></rhs-production></production>" +

"<production id=\"116\"><delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_CANADA_ADDRESS</lhs> </lhs-production><metadata><options><option><type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type>" +
"<type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option><option><type>TOKEN_MIXED</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type>" +
"</option><option><type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type>" +
"<type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option></options></metadata><rhs-production><rhs>TOKEN_MIXED</rhs><rhs>TOKEN_ONLY_TEXT</rhs>" +
"<rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TYPE_CANADA</rhs>" +
"</rhs-production></production>" +

"<production id=\"117\"><delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_CANADA_ADDRESS</lhs> </lhs-production><metadata><options><option><type>TOKEN_MIXED</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type>" +
"<type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option><option><type>TOKEN_MIXED</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type>" +
"<type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option><option><type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type>" +
"<type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option></options></metadata>" +
"<rhs-production><rhs>TOKEN_MIXED</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ALPHA</rhs>" +
"<rhs>TOKEN_ALPHA</rhs><rhs>TYPE_CANADA</rhs></rhs-production></production>" +

"<production id=\"118\"><delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter>" +
"</delimiters><lhs-production><lhs>TYPE_CANADA_ADDRESS</lhs> </lhs-production><metadata><options><option><type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type>" +
"<type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option></options></metadata>" +
"<rhs-production><rhs>TOKEN_MIXED</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TOKEN_ALPHA</rhs>" +
"<rhs>TYPE_CANADA</rhs></rhs-production></production>" +

"<production id=\"119\"><delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_CANADA_ADDRESS</lhs> </lhs-production><metadata><options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type>" +
"<type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option>" +
"<option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_MIXED</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option></options></metadata><rhs-production>" +
"<rhs>TOKEN_NUMBERS</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_MIXED</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ALPHA</rhs>" +
"<rhs>TOKEN_ALPHA</rhs><rhs>TYPE_CANADA</rhs></rhs-production></production>" +

"<production id=\"120\"><delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_CANADA_ADDRESS</lhs> </lhs-production><metadata><options><option><type>TOKEN_MIXED</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option>" +
"<option><type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option>" +
"<option><type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option>" +
"<option><type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type>" +
"<type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option>" +
"<option><type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option></options></metadata><rhs-production><rhs>TOKEN_MIXED</rhs>" +
"<rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs>" +
"<rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TYPE_CANADA</rhs></rhs-production></production>" +

"<production id=\"121\"><delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_CANADA_ADDRESS</lhs> </lhs-production><metadata><options><option>" +
"<type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option>" +
"<option><type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option><option><type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type>" +
"<type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option>" +
"<option><type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option></options></metadata><rhs-production>" +
"<rhs>TOKEN_MIXED</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs>" +
"<rhs>TOKEN_ALPHA</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TYPE_CANADA</rhs></rhs-production></production>" +

"<production id=\"122\"><delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter>" +
"</delimiters><lhs-production><lhs>TYPE_CANADA_ADDRESS</lhs> </lhs-production><metadata><options><option>" +
"<type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option><option><type>TOKEN_MIXED</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_MIXED</type><type>TYPE_STREET</type><type>TYPE_CANADA_ZIP1</type>" +
"<type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option></options></metadata><rhs-production><rhs>TOKEN_MIXED</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_MIXED</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TOKEN_ALPHA</rhs>" +
"<rhs>TYPE_CANADA</rhs></rhs-production></production>" +

"<production id=\"107\"><delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_CANADA_ADDRESS</lhs> </lhs-production><metadata><options><option><type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type>" +
"<type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option></options></metadata><rhs-production><rhs>TOKEN_MIXED</rhs><rhs>TOKEN_ONLY_TEXT</rhs>" +
"<rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TYPE_CANADA</rhs></rhs-production></production>" +

"<production id=\"124\"><delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters><lhs-production>" +
"<lhs>TYPE_CANADA_ADDRESS</lhs> </lhs-production><metadata><options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type>" +
"<type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option>" +
"<option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option>" +
"<option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option>" +
"<option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option></options></metadata><rhs-production>" +
"<rhs>TOKEN_NUMBERS</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs>" +
"<rhs>TOKEN_ALPHA</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TYPE_CANADA</rhs></rhs-production></production>" +

"<production id=\"125\"><delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_CANADA_ADDRESS</lhs> </lhs-production><metadata><options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type>" +
"<type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option>" +
"<option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option></options></metadata><rhs-production><rhs>TOKEN_NUMBERS</rhs>" +
"<rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TYPE_CANADA</rhs>" +
"</rhs-production></production>" +

"<production id=\"127\"><delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_CANADA_ADDRESS</lhs> </lhs-production><metadata><options><option><type>TYPE_HOUSE_NUMBER</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option><option><type>TYPE_HOUSE_NUMBER</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_MIXED</type><type>TYPE_STREET</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_MIXED</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option></options></metadata>" +
"<rhs-production><rhs>TOKEN_NUMBERS</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_MIXED</rhs>" +
"<rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TYPE_CANADA</rhs></rhs-production></production>" +

"<production id=\"129\"><delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_CANADA_ADDRESS</lhs> </lhs-production><metadata><options><option><type>TYPE_HOUSE_NUMBER</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_MIXED</type><type>TYPE_STREET</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option>" +
"<option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type>" +
"<type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option></options></metadata><rhs-production><rhs>TOKEN_NUMBERS</rhs><rhs>TOKEN_ONLY_TEXT</rhs>" +
"<rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_MIXED</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TYPE_CANADA</rhs></rhs-production></production>" +

"<production id=\"130\"><delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter>" +
"</delimiters><lhs-production><lhs>TYPE_CANADA_ADDRESS</lhs> </lhs-production><metadata><options><option><type>TYPE_HOUSE_NUMBER</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type></option></options></metadata>" +
"<rhs-production><rhs>TOKEN_NUMBERS</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs>" +
"<rhs>TOKEN_ALPHA</rhs><rhs>TOKEN_ALPHA</rhs></rhs-production></production>" +

"<production id=\"131\"><delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_CANADA_ADDRESS</lhs> </lhs-production><metadata><options><option><type>TOKEN_NUMBERS</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type></option></options></metadata><rhs-production>" +
"<rhs>TOKEN_NUMBERS</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_MIXED</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TOKEN_ALPHA</rhs></rhs-production></production>" +

"<production id=\"132\"><delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_CANADA_ADDRESS</lhs> </lhs-production><metadata><options><option><type>TYPE_P</type><type>TYPE_O</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TOKEN_NUMBERS</type><type>TOKEN_NUMBERS</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option><option><type>TYPE_P</type><type>TYPE_O</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TOKEN_NUMBERS</type><type>TOKEN_NUMBERS</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option></options></metadata>" +
"<rhs-production><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_NUMBERS</rhs><rhs>TOKEN_NUMBERS</rhs><rhs>TOKEN_ONLY_TEXT</rhs>" +
"<rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs>" +
"<rhs>TOKEN_ALPHA</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TYPE_CANADA</rhs></rhs-production></production>" +

"<production id=\"239\"><delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_CANADA_ADDRESS</lhs> </lhs-production><metadata><options><option><type>TYPE_P</type>" +
"<type>TYPE_O</type><type>TYPE_BOX</type><type>TYPE_HOUSE_NUMBER</type><type>TYPE_HOUSE_NUMBER</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type>" +
"<type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option><option>" +
"<type>TYPE_P</type><type>TYPE_O</type><type>TYPE_BOX</type><type>TYPE_HOUSE_NUMBER</type><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_MIXED</type><type>TYPE_STREET</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option></options></metadata><rhs-production>" +
"<rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_NUMBERS</rhs><rhs>TOKEN_NUMBERS</rhs><rhs>TOKEN_ONLY_TEXT</rhs>" +
"<rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_MIXED</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs>" +
"<rhs>TOKEN_ALPHA</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TYPE_CANADA</rhs></rhs-production></production>" +

"<production id=\"248\"><delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_CANADA_ADDRESS</lhs> </lhs-production><metadata><options><option><type>TYPE_P</type>" +
"<type>TYPE_O</type><type>TYPE_BOX</type><type>TYPE_HOUSE_NUMBER</type><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type>" +
"<type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type>" +
"<type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option><option><type>TYPE_P</type><type>TYPE_O</type>" +
"<type>TYPE_BOX</type><type>TYPE_HOUSE_NUMBER</type><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type>" +
"<type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option></options></metadata>" +
"<rhs-production><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs>" +
"<rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_NUMBERS</rhs><rhs>TOKEN_NUMBERS</rhs><rhs>TOKEN_ONLY_TEXT</rhs>" +
"<rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs>" +
"<rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TYPE_CANADA</rhs>" +
"</rhs-production></production>" +

"<production id=\"249\"><delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_CANADA_ADDRESS</lhs> </lhs-production><metadata><options><option><type>TYPE_HOUSE_NUMBER</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type>" +
"<type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option><option>" +
"<type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option></options></metadata><rhs-production><rhs>TOKEN_NUMBERS</rhs>" +
"<rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ALPHA</rhs>" +
"<rhs>TOKEN_ALPHA</rhs><rhs>TYPE_CANADA</rhs></rhs-production></production>" +

"<production id=\"359\"><delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_CANADA_ADDRESS</lhs> </lhs-production><metadata><options><option><type>TOKEN_ONLY_TEXT</type>" +
"<type>TOKEN_MIXED</type><type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option></options></metadata><rhs-production><rhs>TOKEN_ONLY_TEXT</rhs>" +
"<rhs>TOKEN_MIXED</rhs><rhs>TOKEN_MIXED</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs>" +
"<rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TYPE_CANADA</rhs></rhs-production></production>" +

"<production id=\"259\"><delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_CANADA_ADDRESS</lhs> </lhs-production><metadata><options><option><type>TOKEN_ONLY_TEXT</type>" +
"<type>TOKEN_MIXED</type><type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option></options></metadata><rhs-production><rhs>TOKEN_ONLY_TEXT</rhs>" +
"<rhs>TOKEN_MIXED</rhs><rhs>TOKEN_MIXED</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_MIXED</rhs><rhs>TOKEN_ONLY_TEXT</rhs>" +
"<rhs>TOKEN_ALPHA</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TYPE_CANADA</rhs></rhs-production></production>" +

"<production id=\"261\"><delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_CANADA_ADDRESS</lhs> </lhs-production><metadata><options><option><type>TYPE_P</type>" +
"<type>TYPE_O</type><type>TYPE_BOX</type><type>TOKEN_NUMBERS</type><type>TOKEN_NUMBERS</type><type>TOKEN_ONLY_TEXT</type>" +
"<type>TYPE_STREET</type><type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option></options></metadata><rhs-production><rhs>TOKEN_ONLY_TEXT</rhs>" +
"<rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_NUMBERS</rhs><rhs>TOKEN_NUMBERS</rhs>" +
"<rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_MIXED</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TYPE_CANADA</rhs></rhs-production></production>" +

"<production id=\"262\"><delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_CANADA_ADDRESS</lhs> </lhs-production><metadata><options><option><type>TYPE_P</type>" +
"<type>TYPE_O</type><type>TYPE_BOX</type><type>TOKEN_NUMBERS</type><type>TOKEN_NUMBERS</type><type>TOKEN_ONLY_TEXT</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option></options></metadata><rhs-production><rhs>TOKEN_ONLY_TEXT</rhs>" +
"<rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs>" +
"<rhs>TOKEN_NUMBERS</rhs><rhs>TOKEN_NUMBERS</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs>" +
"<rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_MIXED</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TYPE_CANADA</rhs></rhs-production></production>" +

"<production id=\"362\"><delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_CANADA_ADDRESS</lhs> </lhs-production><metadata><options><option><type>TOKEN_MIXED</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option><option><type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_MIXED</type><type>TYPE_STREET</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option></options></metadata><rhs-production>" +
"<rhs>TOKEN_MIXED</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_MIXED</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TYPE_CANADA</rhs></rhs-production></production>" +

"<production id=\"268\"><delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_CANADA_ADDRESS</lhs> </lhs-production><metadata><options><option><type>TOKEN_MIXED</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option><option><type>TOKEN_MIXED</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type>" +
"<type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option><option><type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option></options></metadata>" +
"<rhs-production><rhs>TOKEN_MIXED</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ALPHA</rhs>" +
"<rhs>TOKEN_ALPHA</rhs><rhs>TYPE_CANADA</rhs></rhs-production></production>" +

"<production id=\"133\"><delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_CANADA_ADDRESS</lhs> </lhs-production><metadata><options><option><type>TYPE_P</type>" +
"<type>TYPE_O</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_NUMBERS</type><type>TOKEN_MIXED</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option>" +
"<option><type>TYPE_P</type><type>TYPE_O</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_NUMBERS</type><type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option>" +
"<option><type>TYPE_P</type><type>TYPE_O</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_NUMBERS</type><type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option></options></metadata>" +
"<rhs-production><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_NUMBERS</rhs><rhs>TOKEN_MIXED</rhs>" +
"<rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs>" +
"<rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TYPE_CANADA</rhs></rhs-production></production>" +

"<production id=\"134\"><delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_CANADA_ADDRESS</lhs> </lhs-production><metadata><options><option><type>TYPE_P</type>" +
"<type>TYPE_O</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_NUMBERS</type><type>TOKEN_NUMBERS</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option><option>" +
"<type>TYPE_P</type><type>TYPE_O</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_NUMBERS</type><type>TOKEN_NUMBERS</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option>" +
"<option><type>TYPE_P</type><type>TYPE_O</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_NUMBERS</type><type>TOKEN_NUMBERS</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TYPE_CANADA</type></option></options></metadata><rhs-production><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs>" +
"<rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_NUMBERS</rhs><rhs>TOKEN_NUMBERS</rhs><rhs>TOKEN_ONLY_TEXT</rhs>" +
"<rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TYPE_CANADA</rhs></rhs-production></production>" +

"<production id=\"160\"><delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_CANADA_ADDRESS</lhs> </lhs-production><metadata><options><option><type>TOKEN_MIXED</type>" +
"<type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA</type>" +
"</option><option><type>TOKEN_MIXED</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA_ZIP1</type><type>TYPE_CANADA_ZIP2</type><type>TOKEN_ONLY_TEXT</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_CANADA</type></option></options></metadata><rhs-production>" +
"<rhs>TOKEN_MIXED</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs>" +
"<rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TOKEN_ALPHA</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TYPE_CANADA</rhs></rhs-production></production>";
}
