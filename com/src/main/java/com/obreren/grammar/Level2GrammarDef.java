package com.obreren.grammar;

/**
 * Holds one grammar as a single XML text in a static field. The class has no methods and no
 * instance state, so nothing here parses, checks or caches that text.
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
"</rhs-production></production>" +
/**
 * The text closes a grammar element but never opens one, so it is not well-formed XML on its own.
 * It only parses when placed after text that supplies the opening grammar tag, and that tag must
 * not be closed before this text ends.
 */
"<production id=\"10028\"  >" +
"<delimiters><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_COMMONNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10027\"  >" +
"<delimiters><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_COMMONNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10029\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_LASTNAME</rhs><rhs>TYPE_FIRSTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"100291\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_P</rhs><rhs>TYPE_LASTNAME</rhs><rhs>TYPE_FIRSTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"100292\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_O</rhs><rhs>TYPE_LASTNAME</rhs><rhs>TYPE_FIRSTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10529\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_COMMONNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10531\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_COMMONNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10533\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs>" +
"</rhs-production></production>" +

"<production id=\"10534\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_LASTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"105341\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_P</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_LASTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"105342\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_O</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_LASTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"105343\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_P</rhs><rhs>TYPE_LASTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"105344\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_O</rhs><rhs>TYPE_LASTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10030\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_LASTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"100301\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_P</rhs><rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_LASTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"100302\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_O</rhs><rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_LASTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10033\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs>" +
"</rhs-production></production>" +

"<production id=\"10059\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_LASTNAME</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_FIRSTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10559\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_LASTNAME</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_COMMONNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10060\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_COMMONNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10660\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_LASTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10561\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_LASTNAME</rhs><rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_COMMONNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10562\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_LASTNAME</rhs><rhs>TYPE_COMMONNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10560\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_COMMONNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10061\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_LASTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10571\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_LASTNAME</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_COMMONNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"105711\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_LASTNAME</rhs><rhs>TYPE_P</rhs><rhs>TYPE_COMMONNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"105712\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_LASTNAME</rhs><rhs>TYPE_O</rhs><rhs>TYPE_COMMONNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10062\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs>" +
"</rhs-production></production>" +

"<production id=\"10063\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs>" +
"</rhs-production></production>" +

"<production id=\"10064\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs>" +
"</rhs-production></production>" +

"<production id=\"10065\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs>" +
"</rhs-production></production>" +

"<production id=\"10066\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_LASTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10067\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_LASTNAME</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs>" +
"</rhs-production></production>" +

"<production id=\"100671\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_LASTNAME</rhs><rhs>TYPE_P</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs>" +
"</rhs-production></production>" +

"<production id=\"100672\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_LASTNAME</rhs><rhs>TYPE_O</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs>" +
"</rhs-production></production>" +

"<production id=\"100673\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_LASTNAME</rhs><rhs>TYPE_P</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_P</rhs>" +
"</rhs-production></production>" +

"<production id=\"100674\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_LASTNAME</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_P</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs>" +
"</rhs-production></production>" +

"<production id=\"100675\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_LASTNAME</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_O</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs>" +
"</rhs-production></production>" +

"<production id=\"100676\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_LASTNAME</rhs><rhs>TYPE_O</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_O</rhs>" +
"</rhs-production></production>" +

"<production id=\"10068\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_LASTNAME</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_COMMONNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10069\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_LASTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10070\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_LASTNAME</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_FIRSTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10071\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_LASTNAME</rhs><rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_FIRSTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10072\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs> <delimiter>TOKEN_COMMA</delimiter></lhs-production><rhs-production>" +
"<rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_LASTNAME</rhs><rhs>TYPE_LASTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10073\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_LASTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10074\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_LASTNAME</rhs><rhs>TYPE_FIRSTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10075\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_LASTNAME</rhs><rhs>TYPE_LASTNAME</rhs><rhs>TYPE_LASTNAME</rhs><rhs>TYPE_FIRSTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10076\"  >"+
"<delimiters><delimiter>TOKEN_PERIOD</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_FIRSTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10077\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs>" +
"</rhs-production></production>" +

"<production id=\"10078\"  >" +
"<delimiters><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_LASTNAME</rhs><rhs>TYPE_COMMONNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10080\"  >" +
"<delimiters><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_LASTNAME</rhs><rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_COMMONNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10081\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_LASTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"100811\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_P</rhs><rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_LASTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"100812\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_O</rhs><rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_LASTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10082\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_LASTNAME</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_LASTNAME</rhs><rhs>TYPE_COMMONNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10083\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_LASTNAME</rhs><rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs>" +
"</rhs-production></production>" +

"<production id=\"10085\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_LASTNAME</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_COMMONNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10086\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_COMMONNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10087\"  >" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_LASTNAME</rhs><rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_LASTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10088\"  >" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_LASTNAME</rhs><rhs>TYPE_LASTNAME</rhs><rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_LASTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10089\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_FIRSTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"100891\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_P</rhs><rhs>TYPE_FIRSTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"100892\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_O</rhs><rhs>TYPE_FIRSTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10095\"  >" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_FIRSTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10096\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_COMMONNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"11039\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_LASTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"11049\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_FIRSTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"11050\"  >" +
"<delimiters><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_LASTNAME</rhs><rhs>TYPE_FIRSTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10051\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_LASTNAME</rhs><rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_LASTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10111\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_LASTNAME</rhs><rhs>TYPE_LASTNAME</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs>" +
"</rhs-production></production>" +

"<production id=\"10112\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_LASTNAME</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_LASTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10213\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_COMMONNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10214\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_LASTNAME</rhs><rhs>TYPE_LASTNAME</rhs><rhs>TYPE_COMMONNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10216\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_LASTNAME</rhs><rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_COMMONNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10215\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_COMMONNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10116\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_COMMONNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10117\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_COMMONNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10118\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_COMMONNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10133\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_MIDDLE_INITIAL</rhs><rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_LASTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10135\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_FIRSTNAME</rhs><rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_COMMONNAME</rhs><rhs>TYPE_LASTNAME</rhs>" +
"</rhs-production></production>" +

"<production id=\"10136\"  >" +
"<delimiters><delimiter>TOKEN_PERIOD</delimiter><delimiter>TOKEN_COMMA</delimiter></delimiters>" +
"<lhs-production><lhs>TYPE_L2FULLNAME</lhs>" +
" </lhs-production><rhs-production>" +
"<rhs>TYPE_LASTNAME</rhs><rhs>TYPE_LASTNAME</rhs>" +
"</rhs-production></production>" +

"</grammar>";

}
