/*
 * Exposes a grammar fragment as a public static field that stays reassignable.
 */
package com.obreren.grammar;

public class GrammarDef2 {
public static String grammarString =
"";          


}
