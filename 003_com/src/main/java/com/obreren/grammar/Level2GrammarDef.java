package com.obreren.grammar;

/**
 * Opening of the level-2 (full name) grammar: the XML declaration, the grammar tag and the basic
 * full-name forms. Level2GrammarDef1 follows it and closes the grammar.
 */
public class Level2GrammarDef {

public static String level2GrammarString=
"<?xml version=\"1.0\"?> <grammar> " +
"<production id=\"10000\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_LASTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10001\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_LASTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10002\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_LASTNAME</rhs><rhs>TYPE_FIRSTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10003\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_LASTNAME</rhs><rhs>TYPE_COMMONNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10004\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_LASTNAME</rhs><rhs>TYPE_LASTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10005\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_LASTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10006\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_LASTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10007\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_COMMONNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10008\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_COMMONNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10009\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_LASTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10010\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_LASTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10011\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_LASTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10012\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_P</rhs><rhs>TYPE_LASTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10013\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_O</rhs><rhs>TYPE_LASTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10014\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_P</rhs><rhs>TYPE_LASTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10015\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_O</rhs><rhs>TYPE_LASTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10016\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_P</rhs><rhs>TYPE_COMMONNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10017\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_O</rhs><rhs>TYPE_COMMONNAME</rhs>" +
"</rhs-production></production>";

}
