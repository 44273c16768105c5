/*
 * Recognises calendar dates in text with one large case-insensitive regular expression, built as a
 * string by getRegex and compiled once in the constructor into the inherited compiled field. Day
 * ranges per month and the leap-year rule for 29 February are encoded in the pattern itself, so
 * validate accepts every match without further checks. Day-month-year, month-day-year and
 * year-month-day orders each come with space, slash, dot or dash separators. Spelled-month forms
 * allow an optional comma, day/month pairs may omit the year, and an optional 12-hour time may
 * follow any of them.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class Date extends TokenRegexImpl {

	/**
	 * getRegex is overridable and is called during construction, but it reads no instance fields,
	 * so it works before construction has finished.
	 */
	public Date(int ruleID) {
		super(ruleID);
		// CASE_INSENSITIVE lets "jan", "JAN" and "Jan" all match the same alternative.
		compiled = Pattern.compile(getRegex(), Pattern.CASE_INSENSITIVE);
	}

	@Override
	public Set<Integer> getType() {
		// A new set is built on each call and holds only TOKEN_MIXED.
		HashSet<Integer> set = new HashSet<Integer>();
		set.add(Token.TOKEN_MIXED);
		return set;
	}

	/**
	 * Fixed false for every input.
	 */
	public boolean isReducible() {
		return false;
	}

	@Override
	public boolean validate(String token) {
		// Accepts everything, because range and leap-year checks already happen inside the
		// pattern.
		return true;
	}

	@Override
	public String getRegex() {
		// day month year, months with 31 days
		String d1 = "(\\b(0[1-9]|[1-9]|[12]\\d|3[01]|[023]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|[12]0th|30th)(\\ )(0[13578]|[13578]|1[02]|January|Jan|March|Mar|May|July|Jul|August|Aug|October|Oct|December|Dec)(\\ )(([1-9]\\d)?\\d{2}))";
		// Each variant swaps the escaped space for another separator, so "31 12 2023" under d1
		// becomes "31/12/2023" under d2, "31.12.2023" under d3 and "31-12-2023" under d4; the dot
		// stays escaped so it matches only a literal dot.
		String d2 = d1.replace("\\ ", "/");
		String d3 = d1.replace("\\ ", "\\.");
		String d4 = d1.replace("\\ ", "-");

		// Day month year ending with 30, Apr., June Jun. September Sep,Sept.,
		// November Nov.
		String d5 = "(\\b(0[1-9]|[1-9]|[12]\\d|30|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|[12]0th|30th)(\\ )(0?[469]|11|April|Apr|June|Jun|September|Sep|Sept|November|Nov)(\\ )(([1-9]\\d)?\\d{2}))";
		String d6 = d5.replace("\\ ", "/");
		String d7 = d5.replace("\\ ", "\\.");
		String d8 = d5.replace("\\ ", "-");

		// February days stop at 28 here, because 29 is matched only by the leap-year patterns.
		String d9 = "(\\b(0?[1-9]|1\\d|2[0-8]|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-8]th|[01]9th|[12]0th|[4-9]th|1[1-3]th)(\\ )(02|2|February|Feb)(\\ )(([1-9]\\d)?\\d{2}))";
		String d10 = d9.replace("\\ ", "/");
		String d11 = d9.replace("\\ ", "\\.");
		String d12 = d9.replace("\\ ", "-");

		// Leap test on the year text: either the last two digits are divisible by four, e.g. 2024
		// as "20" plus "24", or the year is a century whose first two digits are divisible by
		// four, so 2000 matches as "20" plus "00" but 1900 fails because "19" is not in
		// (16|[2468][048]|[3579][26]).
		String d13 = "(\\b29(\\ )(02|2|February|Feb)(\\ )(([1-9]\\d)?(0[48]|[2468][048]|[13579][26])|((16|[2468][048]|[3579][26])00)))";
		String d14 = d13.replace("\\ ", "/");
		String d15 = d13.replace("\\ ", "\\.");
		String d16 = d13.replace("\\ ", "-");

		// month, day, year
		String d17 = "(\\b(0[13578]|[13578]|1[02]|January|Jan|March|Mar|May|July|Jul|August|Aug|October|Oct|December|Dec)(\\ )(0[1-9]|[1-9]|[12]\\d|3[01]|[023]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|[12]0th|30th)(\\ )(([1-9]\\d)?\\d{2}))";
		String d18 = d17.replace("\\ ", "/");
		String d19 = d17.replace("\\ ", "\\.");
		String d20 = d17.replace("\\ ", "-");

		// month day year Apr., June Jun. September Sep,Sept., November Nov.
		String d21 = "(\\b(0?[469]|11|April|Apr|June|Jun|September|Sep|Sept|November|Nov)(\\ )(0[1-9]|[1-9]|[12]\\d|30|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|[12]0th|30th)(\\ )(([1-9]\\d)?\\d{2}))";
		String d22 = d21.replace("\\ ", "/");
		String d23 = d21.replace("\\ ", "\\.");
		String d24 = d21.replace("\\ ", "-");

		String d25 = "(\\b(02|2|February|Feb)(\\ )(0?[1-9]|1\\d|2[0-8]|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-8]th|[01]9th|[12]0th|[4-9]th|1[1-3]th)(\\ )(([1-9]\\d)?\\d{2}))";
		String d26 = d25.replace("\\ ", "/");
		String d27 = d25.replace("\\ ", "\\.");
		String d28 = d25.replace("\\ ", "-");

		String d29 = "(\\b(02|2|February|Feb)(\\ )29(\\ )(([1-9]\\d)?(0[48]|[2468][048]|[13579][26])|((16|[2468][048]|[3579][26])00)))";
		String d30 = d29.replace("\\ ", "/");
		String d31 = d29.replace("\\ ", "\\.");
		String d32 = d29.replace("\\ ", "-");

		// year month day
		String d33 = "(\\b(([1-9]\\d)\\d{2})(\\ )(0[13578]|[13578]|1[02]|January|Jan|March|Mar|May|July|Jul|August|Aug|October|Oct|December|Dec)(\\ )(0[1-9]|[1-9]|[12]\\d|3[01]|[023]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|[12]0th|30th))";
		// In the year-first families the leading year must have four digits and not start with 0,
		// e.g. 2023-07-14; two-digit years are accepted only when the year comes last.
		String d34 = d33.replace("\\ ", "/");
		String d35 = d33.replace("\\ ", "\\.");
		String d36 = d33.replace("\\ ", "-");

		// year month day
		String d33a = "(\\b(([1-9]\\d)\\d{2})(\\ )(0?[469]|11|April|Apr|June|Jun|September|Sep|Sept|November|Nov)(\\ )(0[1-9]|[1-9]|[12]\\d|30|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|[12]0th|30th))";
		String d34a = d33a.replace("\\ ", "/");
		String d35a = d33a.replace("\\ ", "\\.");
		String d36a = d33a.replace("\\ ", "-");

		// year month day
		String d33b = "(\\b(([1-9]\\d)\\d{2})(\\ )(02|2|February|Feb)(\\ )(0?[1-9]|1\\d|2[0-8]|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-8]th|[01]9th|[12]0th|[4-9]th|1[1-3]th))";
		String d34b = d33b.replace("\\ ", "/");
		String d35b = d33b.replace("\\ ", "\\.");
		String d36b = d33b.replace("\\ ", "-");

		
		// year month day
		String d33c = "(\\b(([1-9]\\d)(0[48]|[2468][048]|[13579][26])|((16|[2468][048]|[3579][26])00))(\\ )(02|2|February|Feb)(\\ )29)";
		// Year-first 29 February reuses the same leap test, so 2024/02/29 matches and 1900/02/29
		// does not.
		String d34c = d33c.replace("\\ ", "/");
		String d35c = d33c.replace("\\ ", "\\.");
		String d36c = d33c.replace("\\ ", "-");

		

		// month day, year with optional comma and space
		String j = "(\\b(February|Feb)(\\ )29(,)?(\\ )?(([1-9]\\d)?(0[48]|[2468][048]|[13579][26])|((16|[2468][048]|[3579][26])00)))";
		// A spelled month is followed by the day, an optional comma and an optional space, so "Sep
		// 3, 2021", "Sep 3 2021" and "Sep 3,21" all match.
		String k = "(\\b(February|Feb)(\\ )(0?[1-9]|1\\d|2[0-8]|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-8]th|[01]9th|[12]0th|[4-9]th|1[1-3]th)(,)?(\\ )?(([1-9]\\d)?\\d{2}))";
		String l = "(\\b(April|Apr|June|Jun|September|Sep|Sept|November|Nov)(\\ )(0[1-9]|[1-9]|[12]\\d|30|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|[12]0th|30th)(,)?(\\ )?(([1-9]\\d)?\\d{2}))";
		String m = "(\\b(January|Jan|March|Mar|May|July|Jul|August|Aug|October|Oct|December|Dec)(\\ )(0[1-9]|[1-9]|[12]\\d|3[01]|[023]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|[12]0th|30th)(,)?(\\ )?(([1-9]\\d)?\\d{2}))";

		// 02/02
		String k1 = "(\\b(0[1-9]|[1-9]|[12]\\d|3[01]|[023]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|[12]0th|30th)(/)(0[13578]|[13578]|1[02]|January|Jan|March|Mar|May|July|Jul|August|Aug|October|Oct|December|Dec))";
		// Yearless pairs use only a slash, e.g. "30/4" or "29/02"; 29 February is accepted here
		// without any leap test.
		String k2 = "(\\b(0[1-9]|[1-9]|[12]\\d|30|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|[12]0th|30th)(/)(0?[469]|11|April|Apr|June|Jun|September|Sep|Sept|November|Nov))";
		String k3 = "(\\b(0?[1-9]|1\\d|2[0-8]|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-8]th|[01]9th|[12]0th|[4-9]th|1[1-3]th)(/)(02|2|February|Feb))";
		String k4 = "(\\b29(/)(02|2|February|Feb))";

		// Optional time: a space, an hour from 1 to 12 with an optional leading zero, minutes,
		// optional seconds, then a space and AM or PM, e.g. " 9:05 PM" or " 09:05:30 am".
		String t = "([\\ ](((0?[1-9])|(1[0-2]))\\:([0-5][0-9])([\\ ]|(\\:([0-5][0-9])[\\ ]))(AM|PM|am|pm)))?";


		// Java tries alternatives from left to right and keeps the first one that succeeds, not
		// the longest, so changing the order of these groups can change which text a match covers.
		String regex = "("+d1 + "|" + d2 + "|" + d3 + "|" + d4 + "|";
		regex = regex + d5 + "|" + d6 + "|" + d7 + "|" + d8 + "|";
		regex = regex + d9 + "|" + d10 + "|" + d11 + "|" + d12 + "|";
		regex = regex + d13 + "|" + d14 + "|" + d15 + "|" + d16 +")|";
		
		regex = regex + "(" + d17 + "|" + d18 + "|" + d19 + "|" + d20 + "|";
		regex = regex + d21 + "|" + d22 + "|" + d23 + "|" + d24 + "|";
		regex = regex + d25 + "|" + d26 + "|" + d27 + "|" + d28 + "|";
		regex = regex + d29 + "|" + d30 + "|" + d31 + "|" + d32+")|";
		
		regex = regex + "(" + d33 + "|" + d34 + "|" + d35 + "|" + d36 + "|";
		regex = regex + d33a + "|" + d34a + "|" + d35a + "|" + d36a + "|";
		regex = regex + d33b + "|" + d34b + "|" + d35b + "|" + d36b + "|";
		regex = regex + d33c + "|" + d34c + "|" + d35c + "|" + d36c + ")";

		regex = regex + "|" + j + "|" + k + "|" + l + "|" + m;
		regex = regex + "|" + "(" + k1 + "|" + k2 + "|" + k3 + "|" + k4 + ")";

		// ampm append
		regex = "(" + regex + ")" + t + "\\b";
		return (regex);
	}

	@Override
	public String getName() {
		// Returns the fully qualified runtime class name, "com.obreren.regex.Date" for this class,
		// or a subclass's own name.
		return this.getClass().getName();
	}
	@Override
	public boolean validateOther(String token) {
		// Delegates to validate, so it returns true for any token.
		return validate(token);
	}
	@Override
	public Set<String> getKeywords() {
		// Returns null rather than an empty set, so no keywords are attached to this rule.
		return null;
	}
}
