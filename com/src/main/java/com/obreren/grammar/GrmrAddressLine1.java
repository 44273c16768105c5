/*
 * Defines grammar productions that each rewrite a short token sequence into TYPE_ADDRESS_LINE1,
 * all held in one XML string. Every production names TOKEN_PERIOD and TOKEN_COMMA as delimiters,
 * lists its rhs token sequence, and gives one metadata option whose type list is as long as that
 * rhs. The string holds only production elements, so it needs a surrounding grammar root such as
 * the one GrammarProductionStart and GrammarProductionEnd supply.
 */
package com.obreren.grammar;

public class GrmrAddressLine1 {
/**
 * Option types line up with rhs symbols by position: in production 100, TOKEN_NUMBERS pairs with
 * TYPE_HOUSE_NUMBER, the first TOKEN_ONLY_TEXT with TOKEN_ONLY_TEXT and the second with
 * TYPE_STREET. Production 106 puts text before two numbers, pairing them with TYPE_APT_SUITE,
 * TOKEN_NUMBERS and TYPE_HOUSE_NUMBER. All five productions keep the option list and the rhs the
 * same length.
 */
public static String grammarString = 

"<production id=\"100\"><delimiters><delimiter>TOKEN_PERIOD</delimiter>"+
"<delimiter>TOKEN_COMMA</delimiter>"+
"</delimiters><lhs-production>"+
"<lhs>TYPE_ADDRESS_LINE1</lhs> " +
"</lhs-production>"+
"<metadata><options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type></option>"+
"</options>"+
"</metadata>"+
"<rhs-production><rhs>TOKEN_NUMBERS</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs></rhs-production>"+
"</production>"+

"<production id=\"101\"><delimiters><delimiter>TOKEN_PERIOD</delimiter>"+
"<delimiter>TOKEN_COMMA</delimiter>"+
"</delimiters><lhs-production>"+
"<lhs>TYPE_ADDRESS_LINE1</lhs> " +
"</lhs-production>"+
"<metadata><options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type>"+
"<type>TYPE_APT_SUITE</type>"+
"<type>TOKEN_NUMBERS</type>"+
"</option>"+
"</options>"+
"</metadata>"+
"<rhs-production><rhs>TOKEN_NUMBERS</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs>"+
"<rhs>TYPE_APT_SUITE</rhs>"+
"<rhs>TOKEN_NUMBERS</rhs>"+
"</rhs-production>"+
"</production>"+

"<production id=\"102\"><delimiters><delimiter>TOKEN_PERIOD</delimiter>"+
"<delimiter>TOKEN_COMMA</delimiter>"+
"</delimiters><lhs-production>"+
"<lhs>TYPE_ADDRESS_LINE1</lhs> " +
"</lhs-production>"+
"<metadata><options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type>"+
"<type>TOKEN_ONLY_TEXT</type>"+
"<type>TYPE_STREET</type>"+
"</option>"+
"</options>"+
"</metadata>"+
"<rhs-production><rhs>TOKEN_NUMBERS</rhs><rhs>TOKEN_ONLY_TEXT</rhs><rhs>TOKEN_ONLY_TEXT</rhs>"+
"<rhs>TOKEN_ONLY_TEXT</rhs></rhs-production>"+
"</production>"+

"<production id=\"103\"><delimiters><delimiter>TOKEN_PERIOD</delimiter>"+
"<delimiter>TOKEN_COMMA</delimiter>"+
"</delimiters><lhs-production>"+
"<lhs>TYPE_ADDRESS_LINE1</lhs> " +
"</lhs-production>"+
"<metadata><options><option><type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type>"+
"<type>TOKEN_ALPHA</type>"+
"<type>TYPE_STREET</type>"+
"</option>"+
"</options>"+
"</metadata>"+
"<rhs-production><rhs>TOKEN_NUMBERS</rhs><rhs>TOKEN_ONLY_TEXT</rhs>"+
"<rhs>TOKEN_ALPHA</rhs>"+
"<rhs>TOKEN_ONLY_TEXT</rhs></rhs-production>"+
"</production>"+

"<production id=\"106\"><delimiters><delimiter>TOKEN_PERIOD</delimiter>"+
"<delimiter>TOKEN_COMMA</delimiter>"+
"</delimiters><lhs-production>"+
"<lhs>TYPE_ADDRESS_LINE1</lhs> " +
"</lhs-production>"+
"<metadata><options><option>"+  
"<type>TYPE_APT_SUITE</type>"+
"<type>TOKEN_NUMBERS</type>"+
"<type>TYPE_HOUSE_NUMBER</type><type>TOKEN_ONLY_TEXT</type><type>TYPE_STREET</type></option>"+
"</options>"+
"</metadata>"+
"<rhs-production>"+
"<rhs>TOKEN_ONLY_TEXT</rhs>"+
"<rhs>TOKEN_NUMBERS</rhs>"+
"<rhs>TOKEN_NUMBERS</rhs>"+
"<rhs>TOKEN_ONLY_TEXT</rhs>"+
"<rhs>TOKEN_ONLY_TEXT</rhs></rhs-production>"+
"</production>";
}
