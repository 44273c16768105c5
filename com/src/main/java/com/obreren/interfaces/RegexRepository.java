/*
 * Finds a TokenRegex by its integer id, and exposes the whole map from id to TokenRegex.
 */
package com.obreren.interfaces;

import java.util.Map;

public interface RegexRepository 
{
	TokenRegex getTokenRegex(int regexID);
	Map <Integer, TokenRegex> getRegex();
}
