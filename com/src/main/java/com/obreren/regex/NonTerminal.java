/*
 * Declares includeCommas, which L2FullName, L2PII, Name and POBox implement in this package.
 */
package com.obreren.regex;

public interface NonTerminal {
	public boolean includeCommas();
}
