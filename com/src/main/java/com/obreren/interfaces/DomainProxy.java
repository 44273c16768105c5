/*
 * Supplies a RegexRepository instance and two grammar strings: the main one and a level-2 one.
 */
package com.obreren.interfaces;

public interface DomainProxy 
{
	RegexRepository getRegexRepositoryInstance();
	String getGrammarString();
	String getLevel2GrammarString();
	
}
