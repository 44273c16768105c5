/*
 * Public, non-final static grammar fragment that any code may read or reassign.
 */
package com.obreren.grammar;

public class GrammarDef1 {
public static String grammarString = "";    


}
