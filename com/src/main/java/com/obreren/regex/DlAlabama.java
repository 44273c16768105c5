/*
 * Matches runs of exactly twenty digits as numeric tokens and accepts every match without further
 * checks.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class DlAlabama extends TokenRegexImpl{
@Override
public Set<String> getKeywords() {
	IPDescriptor keywords = new IPDescriptor();
	return keywords.getKeywords();
}
@Override
public Set<Integer> getType() {
	Set<Integer> type = new HashSet<Integer>();
	type.add(Token.TOKEN_NUMBERS);
	return type;
}

public DlAlabama(int id) {

	super(id);

	compiled = Pattern.compile(getRegex());
}

public boolean isReducible() {

	return(false);
}

public boolean validate(String str) {

	return true;
}

public String getRegex() {

	// Because \b cannot fall between two digits, a 21-digit run yields no match rather than a
	// twenty-digit slice.
	return	"\\b(\\d{20})\\b";
}

public String getName() {

	return(this.getClass().getName());
}

public boolean validateOther(String value) {

	return(validate(value));
}

}
