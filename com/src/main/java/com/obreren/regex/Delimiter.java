/*
 * Token type tagged as mixed whose pattern is the empty string, with a validator that accepts
 * everything.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class Delimiter extends TokenRegexImpl
{

	@Override
	public Set<Integer> getType()
	{
		Set<Integer> type = new HashSet<Integer>();
		type.add(Token.TOKEN_MIXED);
		return type;
	}

	public Delimiter(int id)
	{

		super(id);

		// Compiling "" yields a pattern that matches a zero-length string at every position of the
		// input.
		compiled = Pattern.compile(getRegex());
	}

	public boolean isReducible()
	{

		return (false);
	}

	public boolean validate(String str)
	{

		return true;
	}

	public String getRegex()
	{

		return ("");
	}

	public String getName()
	{

		return (this.getClass().getName());
	}

	public boolean validateOther(String value)
	{

		return (validate(value));
	}

	public Set<String> getKeywords()
	{
		return null; 
	}
}
