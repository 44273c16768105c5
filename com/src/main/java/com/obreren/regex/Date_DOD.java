/*
 * Finds calendar dates in text, optionally followed by a 12-hour clock time, using one
 * case-insensitive pattern built as a string by getRegex. The pattern covers day-first,
 * month-first and year-first dates with space, slash, dot or hyphen separators, month-name-first
 * dates with an optional comma, and day/month pairs with no year. Each family is split into 31-day
 * months, 30-day months, February up to the 28th, and 29 February, which needs a leap year
 * wherever a year is present. The constructor compiles the string once into the inherited compiled
 * field, and validate accepts whatever that pattern finds.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class Date_DOD extends TokenRegexImpl {
	@Override
	public Set<Integer> getType() {
		// A new set is built on each call, holding only TOKEN_MIXED, so a caller that changes it
		// cannot affect later calls.
		Set<Integer> type = new HashSet<Integer>();
		type.add(Token.TOKEN_MIXED);
		return type;
	}
	public Date_DOD(int id) {
		super(id);
		// Case-insensitive matching lets month names, ordinal suffixes and the AM/PM marker match
		// in any letter case, such as "JAN", "1ST" or "Pm". getRegex reads no fields, so calling
		// it from the constructor yields the complete pattern.
		compiled = Pattern.compile(getRegex(), Pattern.CASE_INSENSITIVE);
	}
 
	public boolean isReducible() {
		return(false);
	}

	/**
	 * Accepts every candidate, so matching the compiled pattern is the only test a date must pass;
	 * no calendar lookup is made here.
	 */
	public boolean validate(String str) {
		return true;
	}

	/**
	 * Builds the pattern from four alternative groups: day-first (regexOne), month-first
	 * (regexTwo), year-first (regexThree) and month-name or year-less forms (regexOnlyMonth), then
	 * appends the optional time and a closing word boundary. The final String.replace calls change
	 * every occurrence of their target, so 10th and 20th are added to the February day lists too,
	 * not only to the 30- and 31-day ones.
	 */
	public String getRegex() {
		// Day is 1 to 31 with or without a leading zero, or an ordinal such as 1st, 21st, 31st,
		// 2nd, 22nd, 3rd, 23rd, 4th to 9th, 11th to 19th, 24th to 29th or 30th, plus zero-padded
		// forms like 01st and 04th. Month is 1, 3, 5, 7, 8, 10 or 12 (optionally zero-padded below
		// 10) or its English name or abbreviation. Year is two digits, or four not starting with
		// 0, so "7 Jul 2021" and "07 July 21" both match.
		String regex_ddmmyyyy="(\\b(0[1-9]|[1-9]|[12]\\d|3[01]|[023]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(\\ )(0[13578]|[13578]|1[02]|January|Jan|March|Mar|May|July|Jul|August|Aug|October|Oct|December|Dec)(\\ )(([1-9]\\d)?\\d{2}))";
		String regex_ddslashmmslashyyyy="(\\b(0[1-9]|[1-9]|[12]\\d|3[01]|[023]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(/)(0[13578]|[13578]|1[02]|January|Jan|March|Mar|May|July|Jul|August|Aug|October|Oct|December|Dec)(/)(([1-9]\\d)?\\d{2}))";
		String regex_ddotmmotyyyy="(\\b(0[1-9]|[1-9]|[12]\\d|3[01]|[023]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(\\.)(0[13578]|[13578]|1[02]|January|Jan|March|Mar|May|July|Jul|August|Aug|October|Oct|December|Dec)(\\.)(([1-9]\\d)?\\d{2}))";
		String regex_ddhypenmmhypenyyyy="(\\b(0[1-9]|[1-9]|[12]\\d|3[01]|[023]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(-)(0[13578]|[13578]|1[02]|January|Jan|March|Mar|May|July|Jul|August|Aug|October|Oct|December|Dec)(-)(([1-9]\\d)?\\d{2}))";
		// For April, June, September and November the day stops at 30, since 31 and 31st are
		// absent from the list; the month is 4, 6, 9 or 11, optionally zero-padded, or its name,
		// including "Sept".
		String regex_greaterthan30Day="(\\b(0[1-9]|[1-9]|[12]\\d|30|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(\\ )(0?[469]|11|April|Apr|June|Jun|September|Sep|Sept|November|Nov)(\\ )(([1-9]\\d)?\\d{2}))";
		String regex_ddslashgreaterthan30Day="(\\b(0[1-9]|[1-9]|[12]\\d|30|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(/)(0?[469]|11|April|Apr|June|Jun|September|Sep|Sept|November|Nov)(/)(([1-9]\\d)?\\d{2}))";
		String regex_ddotgreaterthan30Day="(\\b(0[1-9]|[1-9]|[12]\\d|30|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(\\.)(0?[469]|11|April|Apr|June|Jun|September|Sep|Sept|November|Nov)(\\.)(([1-9]\\d)?\\d{2}))";
		String regex_ddhypengreaterthan30Day="(\\b(0[1-9]|[1-9]|[12]\\d|30|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(-)(0?[469]|11|April|Apr|June|Jun|September|Sep|Sept|November|Nov)(-)(([1-9]\\d)?\\d{2}))";
		// February without the 29th: days 1 to 28, and ordinals stop at 28th because [012][4-8]th
		// ends at 8; the 29th has its own leap-year patterns below.
		String regex_lessthan30Day="(\\b(0?[1-9]|1\\d|2[0-8]|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-8]th|[4-9]th|1[1-3]th)(\\ )(02|2|February|Feb)(\\ )(([1-9]\\d)?\\d{2}))";
		String regex_ddlessthan30Day="(\\b(0?[1-9]|1\\d|2[0-8]|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-8]th|[4-9]th|1[1-3]th)(/)(02|2|February|Feb)(/)(([1-9]\\d)?\\d{2}))";
		String regex_ddotlessthan30Day="(\\b(0?[1-9]|1\\d|2[0-8]|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-8]th|[4-9]th|1[1-3]th)(\\.)(02|2|February|Feb)(\\.)(([1-9]\\d)?\\d{2}))";
		String regex_ddhypenlessthan30Day="(\\b(0?[1-9]|1\\d|2[0-8]|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-8]th|[4-9]th|1[1-3]th)(-)(02|2|February|Feb)(-)(([1-9]\\d)?\\d{2}))";
		// 29 February only with a leap year: either the last two digits are a nonzero multiple of
		// 4, with an optional two-digit century before them, or the year is a century divisible by
		// 400. Traced: 2024 gives "20" then "24" from [2468][048]; 2000 takes the second branch
		// with "20" then "00"; 1900 fails both, as "00" is not in the first list and "19" is not
		// 16, [2468][048] or [3579][26]. A bare "24" also passes.
		String regex_29day="(\\b29(\\ )(02|2|February|Feb)(\\ )(([1-9]\\d)?(0[48]|[2468][048]|[13579][26])|((16|[2468][048]|[3579][26])00)))";
		String regex_ddslash29day="(\\b29(/)(02|2|February|Feb)(/)(([1-9]\\d)?(0[48]|[2468][048]|[13579][26])|((16|[2468][048]|[3579][26])00)))";
		String regex_ddot29day="(\\b29(\\.)(02|2|February|Feb)(\\.)(([1-9]\\d)?(0[48]|[2468][048]|[13579][26])|((16|[2468][048]|[3579][26])00)))";
		String regex_ddhypen29day="(\\b29(-)(02|2|February|Feb)(-)(([1-9]\\d)?(0[48]|[2468][048]|[13579][26])|((16|[2468][048]|[3579][26])00)))";
		
		// Joins the sixteen day-first alternatives. Each fixes one separator and uses it on both
		// sides, so "12/05-2020" is not matched as a whole date.
		String regexOne = regex_ddmmyyyy + "|" + regex_ddslashmmslashyyyy + "|" + regex_ddotmmotyyyy + "|"
						 + regex_ddhypenmmhypenyyyy + "|" + regex_greaterthan30Day + "|" + regex_ddslashgreaterthan30Day + "|"
						 +regex_ddotgreaterthan30Day + "|" + regex_ddhypengreaterthan30Day + "|"+ regex_lessthan30Day + "|"
						 + regex_ddlessthan30Day + "|" + regex_ddotlessthan30Day + "|" +regex_ddhypenlessthan30Day + "|"
						 + regex_29day + "|" + regex_ddslash29day + "|" + regex_ddot29day + "|" + regex_ddhypen29day;											
		
		// Month-first forms reuse the same day, month and year lists in the other order, e.g.
		// "12/25/2020" or "Dec 25th 2020".
		String regex_monddyyyy="(\\b(0[13578]|[13578]|1[02]|January|Jan|March|Mar|May|July|Jul|August|Aug|October|Oct|December|Dec)(\\ )(0[1-9]|[1-9]|[12]\\d|3[01]|[023]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(\\ )(([1-9]\\d)?\\d{2}))";
		String regex_mmslashddslashyyyy="(\\b(0[13578]|[13578]|1[02]|January|Jan|March|Mar|May|July|Jul|August|Aug|October|Oct|December|Dec)(/)(0[1-9]|[1-9]|[12]\\d|3[01]|[023]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(/)(([1-9]\\d)?\\d{2}))";
		String regex_mmotddotyyyy="(\\b(0[13578]|[13578]|1[02]|January|Jan|March|Mar|May|July|Jul|August|Aug|October|Oct|December|Dec)(\\.)(0[1-9]|[1-9]|[12]\\d|3[01]|[023]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(\\.)(([1-9]\\d)?\\d{2}))";
		String regex_mmhypenddhypenyyyy="(\\b(0[13578]|[13578]|1[02]|January|Jan|March|Mar|May|July|Jul|August|Aug|October|Oct|December|Dec)(-)(0[1-9]|[1-9]|[12]\\d|3[01]|[023]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(-)(([1-9]\\d)?\\d{2}))";
		String regex_monthgreaterthan30day="(\\b(0?[469]|11|April|Apr|June|Jun|September|Sep|Sept|November|Nov)(\\ )(0[1-9]|[1-9]|[12]\\d|30|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(\\ )(([1-9]\\d)?\\d{2}))";
		String regex_month_slashgreaterthan30day="(\\b(0?[469]|11|April|Apr|June|Jun|September|Sep|Sept|November|Nov)(/)(0[1-9]|[1-9]|[12]\\d|30|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(/)(([1-9]\\d)?\\d{2}))";
		String regex_month_dotgreaterthan30day="(\\b(0?[469]|11|April|Apr|June|Jun|September|Sep|Sept|November|Nov)(\\.)(0[1-9]|[1-9]|[12]\\d|30|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(\\.)(([1-9]\\d)?\\d{2}))";
		String regex_month_hypengreaterthan30day="(\\b(0?[469]|11|April|Apr|June|Jun|September|Sep|Sept|November|Nov)(-)(0[1-9]|[1-9]|[12]\\d|30|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(-)(([1-9]\\d)?\\d{2}))";
		String regex_month_lessthan30day="(\\b(02|2|February|Feb)(\\ )(0?[1-9]|1\\d|2[0-8]|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-8]th|[4-9]th|1[1-3]th)(\\ )(([1-9]\\d)?\\d{2}))";
		String regex_month_slashlessthan30day="(\\b(02|2|February|Feb)(/)(0?[1-9]|1\\d|2[0-8]|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-8]th|[4-9]th|1[1-3]th)(/)(([1-9]\\d)?\\d{2}))";
        String regex_month_dotlessthan30day="(\\b(02|2|February|Feb)(\\.)(0?[1-9]|1\\d|2[0-8]|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-8]th|[4-9]th|1[1-3]th)(\\.)(([1-9]\\d)?\\d{2}))";
		String regex_month_hypenlessthan30day="(\\b(02|2|February|Feb)(-)(0?[1-9]|1\\d|2[0-8]|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-8]th|[4-9]th|1[1-3]th)(-)(([1-9]\\d)?\\d{2}))";
		String regex_month_gfebruary="(\\b(02|2|February|Feb)(\\ )29(\\ )(([1-9]\\d)?(0[48]|[2468][048]|[13579][26])|((16|[2468][048]|[3579][26])00)))";
		String regex_month_slashgfebruary="(\\b(02|2|February|Feb)(/)29(/)(([1-9]\\d)?(0[48]|[2468][048]|[13579][26])|((16|[2468][048]|[3579][26])00)))";
		String regex_month_dotgfebruary="(\\b(02|2|February|Feb)(\\.)29(\\.)(([1-9]\\d)?(0[48]|[2468][048]|[13579][26])|((16|[2468][048]|[3579][26])00)))";
		String regex_month_hypengfebruary="(\\b(02|2|February|Feb)(-)29(-)(([1-9]\\d)?(0[48]|[2468][048]|[13579][26])|((16|[2468][048]|[3579][26])00)))";

		// Joins the sixteen month-first alternatives. A string such as "03/04/2021" fits both
		// regexOne and regexTwo; the combined pattern tries regexOne first, so its groups are the
		// ones filled, while the matched text is the same either way.
		String regexTwo = regex_monddyyyy + "|" + regex_mmslashddslashyyyy + "|" + regex_mmotddotyyyy + "|" 
				+ regex_mmhypenddhypenyyyy + "|" + regex_monthgreaterthan30day + "|" + regex_month_slashgreaterthan30day
				+ "|" + regex_month_dotgreaterthan30day + "|" + regex_month_hypengreaterthan30day + "|" + regex_month_lessthan30day
				+ "|" + regex_month_slashlessthan30day + "|" + regex_month_dotlessthan30day + "|" + regex_month_hypenlessthan30day
				+ "|" + regex_month_gfebruary + "|" + regex_month_slashgfebruary + "|" + regex_month_dotgfebruary + "|" + regex_month_hypengfebruary;


		// Year-first forms always need a four-digit year from 1000 to 9999 and put the day last,
		// e.g. "2021-03-15" or "2021 Mar 15th".
		String regex_yyyyhyphenmmhyphendd="(\\b(([1-9]\\d)\\d{2})(-)(0[13578]|[13578]|1[02]|January|Jan|March|Mar|May|July|Jul|August|Aug|October|Oct|December|Dec)(-)(0[1-9]|[1-9]|[12]\\d|3[01]|[023]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th))";
		String regex_yyyydotmmdotdd="(\\b(([1-9]\\d)\\d{2})(\\.)(0[13578]|[13578]|1[02]|January|Jan|March|Mar|May|July|Jul|August|Aug|October|Oct|December|Dec)(\\.)(0[1-9]|[1-9]|[12]\\d|3[01]|[023]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th))";
		String regex_yyyyslashmmslashdd="(\\b(([1-9]\\d)\\d{2})(/)(0[13578]|[13578]|1[02]|January|Jan|March|Mar|May|July|Jul|August|Aug|October|Oct|December|Dec)(/)(0[1-9]|[1-9]|[12]\\d|3[01]|[023]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th))";
		String regex_yyyyhyphenmmhyphendd_2="(\\b(([1-9]\\d)\\d{2})(\\ )(0[13578]|[13578]|1[02]|January|Jan|March|Mar|May|July|Jul|August|Aug|October|Oct|December|Dec)(\\ )(0[1-9]|[1-9]|[12]\\d|3[01]|[023]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th))";
		String regex_yyyydotmmdotdd_greaterthan30day="(\\b(([1-9]\\d)\\d{2})(\\.)(0?[469]|11|April|Apr|June|Jun|September|Sep|Sept|November|Nov)(\\.)(0[1-9]|[1-9]|[12]\\d|30|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th))";
		String regex_yyyyslashmmslashdd_greaterthan30day="(\\b(([1-9]\\d)\\d{2})(/)(0?[469]|11|April|Apr|June|Jun|September|Sep|Sept|November|Nov)(/)(0[1-9]|[1-9]|[12]\\d|30|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th))";
		String regex_yyyyhyphenmmhyphendd_greaterthan30day="(\\b(([1-9]\\d)\\d{2})(-)(0?[469]|11|April|Apr|June|Jun|September|Sep|Sept|November|Nov)(-)(0[1-9]|[1-9]|[12]\\d|30|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th))";
		String regex_yyyyhyphenmmhyphendd_greaterthan30day_2="(\\b(([1-9]\\d)\\d{2})(\\ )(0?[469]|11|April|Apr|June|Jun|September|Sep|Sept|November|Nov)(\\ )(0[1-9]|[1-9]|[12]\\d|30|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th))";
		String regex_yyyydotmmdotdd_12lessthan30day="(\\b(([1-9]\\d)\\d{2})(\\.)(02|2|February|Feb)(\\.)(0?[1-9]|1\\d|2[0-8]|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-8]th|[4-9]th|1[1-3]th))";
		String regex_yyyyslashmmslashdd_12lessthan30day="(\\b(([1-9]\\d)\\d{2})(/)(02|2|February|Feb)(/)(0?[1-9]|1\\d|2[0-8]|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-8]th|[4-9]th|1[1-3]th))";
		String regex_yyyyhyphenmmhyphendd_12lessthan30day="(\\b(([1-9]\\d)\\d{2})(-)(02|2|February|Feb)(-)(0?[1-9]|1\\d|2[0-8]|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-8]th|[4-9]th|1[1-3]th))";
		String regex_yyyyhyphenmmhyphendd_12lessthan30day_2="(\\b(([1-9]\\d)\\d{2})(\\ )(02|2|February|Feb)(\\ )(0?[1-9]|1\\d|2[0-8]|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-8]th|[4-9]th|1[1-3]th))";
		// Leap-day year-first forms use the same leap-year test with the century required, e.g.
		// "2024.02.29" or "2000/Feb/29".
		String regex_yyyydotmmdotdd_29="(\\b(([1-9]\\d)(0[48]|[2468][048]|[13579][26])|((16|[2468][048]|[3579][26])00))(\\.)(02|2|February|Feb)(\\.)29)";
		String regex_yyyyslashmmslashdd_29="(\\b(([1-9]\\d)(0[48]|[2468][048]|[13579][26])|((16|[2468][048]|[3579][26])00))(/)(02|2|February|Feb)(/)29)";
		String regex_yyyyhyphenmmhyphendd_29="(\\b(([1-9]\\d)(0[48]|[2468][048]|[13579][26])|((16|[2468][048]|[3579][26])00))(-)(02|2|February|Feb)(-)29)";
		String regex_yyyyhyphenmmhyphendd_29_2="(\\b(([1-9]\\d)(0[48]|[2468][048]|[13579][26])|((16|[2468][048]|[3579][26])00))(\\ )(02|2|February|Feb)(\\ )29)";


		String regexThree = regex_yyyyhyphenmmhyphendd_2 + "|" + regex_yyyyslashmmslashdd + "|" + regex_yyyydotmmdotdd
				+ "|" + regex_yyyyhyphenmmhyphendd + "|" + regex_yyyyhyphenmmhyphendd_greaterthan30day_2 + "|" + regex_yyyyslashmmslashdd_greaterthan30day
				+ "|" + regex_yyyydotmmdotdd_greaterthan30day + "|" + regex_yyyyhyphenmmhyphendd_greaterthan30day
				+ "|" + regex_yyyyhyphenmmhyphendd_12lessthan30day_2 + "|" + regex_yyyyslashmmslashdd_12lessthan30day
				+ "|" + regex_yyyydotmmdotdd_12lessthan30day + "|" + regex_yyyyhyphenmmhyphendd_12lessthan30day
				+ "|" + regex_yyyyhyphenmmhyphendd_29_2 + "|" + regex_yyyyslashmmslashdd_29 + "|" + regex_yyyydotmmdotdd_29
				+ "|" + regex_yyyyhyphenmmhyphendd_29;
		
		// Month-name-first forms accept names only, not numbers, and allow an optional comma and
		// an optional space before the year, e.g. "Feb 29, 2024", "Feb 29 2024" or "Feb 29,2024".
		String regexMonthDD_month="(\\b(February|Feb)(\\ )29(,)?(\\ )?(([1-9]\\d)?(0[48]|[2468][048]|[13579][26])|((16|[2468][048]|[3579][26])00)))";
		String regexMonthDD_Dayeb="(\\b(February|Feb)(\\ )(0?[1-9]|1\\d|2[0-8]|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-8]th|[4-9]th|1[1-3]th)(,)?(\\ )?(([1-9]\\d)?\\d{2}))";
		String regexMonthDD_Daygreaterthan30day="(\\b(April|Apr|June|Jun|September|Sep|Sept|November|Nov)(\\ )(0[1-9]|[1-9]|[12]\\d|30|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(,)?(\\ )?(([1-9]\\d)?\\d{2}))";
		// Covers the seven 31-day months by name, with days up to 31st.
		String regexMonthDD_Monthlessthan30day="(\\b(January|Jan|March|Mar|May|July|Jul|August|Aug|October|Oct|December|Dec)(\\ )(0[1-9]|[1-9]|[12]\\d|3[01]|[023]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(,)?(\\ )?(([1-9]\\d)?\\d{2}))";
		// day/month without a year
		String regexMonthDDDayDateMonth="(\\b(0[1-9]|[1-9]|[12]\\d|3[01]|[023]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(/)(0[13578]|[13578]|1[02]|January|Jan|March|Mar|May|July|Jul|August|Aug|October|Oct|December|Dec))";
		// Year-less pairs use only the slash and keep day-first order, e.g. "25/12" or "3rd/Mar".
		String regexMonthDDDayDateMonthGreaterThan30Day="(\\b(0[1-9]|[1-9]|[12]\\d|30|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(/)(0?[469]|11|April|Apr|June|Jun|September|Sep|Sept|November|Nov))";
		String regexMonthDDDayDateMonthFeb="(\\b(0?[1-9]|1\\d|2[0-8]|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-8]th|[4-9]th|1[1-3]th)(/)(02|2|February|Feb))";
		// With no year to test, 29/02 is accepted here without a leap-year check.
		String regexMonthDDDayDateMonthLeapFeb="(\\b29(/)(02|2|February|Feb))";

		// Name-first forms come before the year-less pairs, and the four year-less pairs form one
		// extra capture group of their own.
		String regexOnlyMonth=regexMonthDD_month+"|"+ regexMonthDD_Dayeb+"|"+regexMonthDD_Daygreaterthan30day+"|"
		+regexMonthDD_Monthlessthan30day+"|("+regexMonthDDDayDateMonth+"|"+regexMonthDDDayDateMonthGreaterThan30Day+"|"
		+regexMonthDDDayDateMonthFeb+"|"+regexMonthDDDayDateMonthLeapFeb+")";
		
		
		// Full dates are tried before year-less pairs, so "31/12/2020" matches whole rather than
		// as "31/12". The time is a space, an hour from 1 to 12, minutes, optional seconds, a
		// space and AM or PM, e.g. "31/12/2020 10:30 PM". With "10:30PM" only the date matches.
		// The final \b keeps a match from ending inside a number, so "15/13/2020" is not cut to
		// "15/1".
		String regex = "(("+regexOne+")|("+regexTwo+")|("+regexThree+")|"+regexOnlyMonth+")([\\ ](((0?[1-9])|(1[0-2]))\\:([0-5][0-9])([\\ ]|(\\:([0-5][0-9])[\\ ]))(AM|PM|am|pm)))?"+ "\\b";

		// The ordinals 10th and 20th, and in February 09th and 19th, are added beside the others.
		return regex.replace("1[1-3]th", "1[1-3]th|[12]0th").replace("[012][4-8]th", "[012][4-8]th|[01]9th");
	}
		
	/**
	 * Returns the runtime class's fully qualified name, e.g. "com.obreren.regex.Date_DOD" for a
	 * direct instance.
	 */
	public String getName() {
		return (this.getClass().getName());
	}

	/**
	 * Delegates to validate, so it also returns true.
	 */
	public boolean validateOther(String value) {
		return validate(value);
	}
	
	/**
	 * Returns null rather than an empty set, so a caller that iterates the result needs a null
	 * check first.
	 */
	public Set<String> getKeywords() {
		return null; 
	}	
}
