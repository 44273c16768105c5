/*
 * Recognizes the words apt and suite as a text-only token, ignoring case, and takes its keyword
 * set from a new IPDescriptor on each call.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Class for matching apt or suite, ignoring case.
 *
 */
public class AptSuite extends TokenRegexImpl {

	public boolean isReducible() {
		return false;
	}

	public String getRegex() {

		return  "apt|suite";
	}
	
	public String getName() {
		return this.getClass().getName();
	}
	
	public boolean validate(String token) {
		// matches() needs the whole token to fit, so "Apt" passes while "Apt." or "apartment"
		// fail; the pattern is compiled in the constructor, so it is ready before any call here.
		if (this.getCompiled().matcher(token).matches()){
			return true;
		}
		return false;
	}
	
	public Set<String> getKeywords() {
		IPDescriptor dtor = new IPDescriptor();
		return dtor.getKeywords();
	}
	

	public Set<Integer> getType() {
        Set<Integer> set = new HashSet<Integer>();
        set.add(Token.TOKEN_ONLY_TEXT);
        return set;
	}

	public AptSuite(int id) {
		super(id);
		// CASE_INSENSITIVE is what lets "SUITE" or "Suite" through, as the regex itself is lower
		// case only.
		this.compiled = Pattern.compile(getRegex(), Pattern.CASE_INSENSITIVE);
	}
	
	public boolean validateOther(String tok) {
		return this.validate(tok);
	}
	
	public static void main(String[] args) {
		String input = "Apt";
		AptSuite apt = new AptSuite(1);
		Pattern p = apt.getCompiled();
		Matcher m = p.matcher(input);
		// With input "Apt", find gives start 0 and end 3, so this prints tok=Apt out=true 0 3.
		if (m.find()) {
			int s = m.start();
			int e = m.end();
			String tok = input.substring(s, e);
			
			System.out.println(
					"tok=" + tok 
					+ " out=" + apt.validate(input) + " " + m.start() + " " + m.end());

		} else {
			System.out.println("fail");
		}

	}
}
