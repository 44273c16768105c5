/*
 * Opens a grammar document with an XML declaration and a grammar root element left unclosed.
 */
package com.obreren.grammar;

public class GrammarProductionStart {

public static String grammarString = 
"<?xml version=\"1.0\"?> <grammar> ";
}
