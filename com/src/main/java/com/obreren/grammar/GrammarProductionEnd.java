/*
 * Closes the grammar root element that GrammarProductionStart opens.
 */
package com.obreren.grammar;

public class GrammarProductionEnd {

	public static String grammarString= "</grammar>";
}
