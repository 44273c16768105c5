/*
 * Named regex with a compiled Pattern, integer ids and a type set. Its validate overloads take
 * plain input, input plus original text, or input plus a discovery context. It also exposes
 * keywords, members and an isInRhs flag.
 */
package com.obreren.interfaces;

import com.obreren.regex.validators.IDiscoveryContext;

import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public interface TokenRegex 
{
	boolean validate(String inp);
	boolean validate(String val,String orig);
	boolean validate(String token, IDiscoveryContext discoveryContext);
	String getRegex();
	String getName();
	Pattern getCompiled();
	boolean validateOther(String inp);
	Set<Integer> getType();
	int getId();
	int getRegexId();
	void setIsInRhs(boolean isInRhs);
	boolean getIsInRhs();
	void setCompiled(Pattern compiled);
	Set<String> getKeywords();
	List<Integer> getMembers();
}
