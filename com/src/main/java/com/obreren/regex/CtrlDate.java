/*
 * Recognises calendar dates, optionally followed by a 12-hour clock time, through one large
 * case-insensitive regular expression. The constructor builds the expression with getRegex and
 * compiles it into the inherited compiled field, so the pattern is fixed once per instance.
 * getType reports only Token.TOKEN_MIXED, and validate and validateOther accept any string. All
 * the calendar checks therefore live in the expression itself: day ranges per month, leap years
 * for 29 February, and one consistent separator within each date. No keywords are supplied.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class CtrlDate extends TokenRegexImpl{

    /**
     * getRegex rebuilds the whole string on every call, so compiling it here means that work and
     * Pattern.compile happen once per instance. CASE_INSENSITIVE lets month names match in any
     * case, so JAN, jan and Jan are all accepted. A change to getRegex that unbalances its
     * parentheses makes this constructor throw PatternSyntaxException.
     */
    public CtrlDate(int id) {
        super(id);
        compiled = Pattern.compile(getRegex(), Pattern.CASE_INSENSITIVE);
    }

    @Override
    public Set<Integer> getType() {
        // A new set is built on each call, so a caller that adds to the returned set does not
        // change what later calls report.
        HashSet<Integer> set = new HashSet<Integer>();
        set.add(Token.TOKEN_MIXED);
        return set;
    }

    public boolean isReducible() {
        return false;
    }

    @Override
    public boolean validate(String token) {
        // Accepts any string, empty included, without looking at it, so this method adds no check
        // of its own.
        return true;
    }

    /**
     * Builds the pattern from five families joined as alternatives: day-month-year,
     * month-day-year, year-month-day, month name then day then year, and day/month with no year,
     * each optionally followed by a time. Each month carries its own day range: up to 31 for 1, 3,
     * 5, 7, 8, 10, 12 and their names, up to 30 for 4, 6, 9, 11, and up to 28 for February. 29
     * February appears only in leap-year alternatives, except in the yearless family. The
     * month-name family allows an optional comma, as in March 3rd, 2021, and the yearless family
     * uses only a slash.
     */
    @Override
    public String getRegex() {
        // Each numbered alternative fixes one separator (space, slash, dot or hyphen) and uses it
        // in both places, so no alternative reads 01/02-2020 as a whole date. Days may be plain,
        // zero-padded or ordinals such as 1st or 23rd, and numeric months may carry a leading
        // zero. Years in the first two families match ([1-9]\d)?\d{2}: two digits, or four with no
        // leading zero. Year-first dates need all four digits. Each alternative opens with \b, so
        // in 123/04/2020 no match starts at 23. 05/06/2020 fits both the day-first and the
        // month-first alternatives, and the pattern does not choose a reading.
        String date;
        // Day Month Year Valid Formats
        String dayMonthYearFormats = "(((\\b(0[1-9]|[1-9]|[12]\\d|3[01]|[023]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(\\ )(0[13578]|[13578]|1[02]|January|Jan|March|Mar|May|July|Jul|August|Aug|October|Oct|December|Dec)(\\ )(([1-9]\\d)?\\d{2}))"+
                "|(\\b(0[1-9]|[1-9]|[12]\\d|3[01]|[023]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(/)(0[13578]|[13578]|1[02]|January|Jan|March|Mar|May|July|Jul|August|Aug|October|Oct|December|Dec)(/)(([1-9]\\d)?\\d{2}))"+
                "|(\\b(0[1-9]|[1-9]|[12]\\d|3[01]|[023]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(\\.)(0[13578]|[13578]|1[02]|January|Jan|March|Mar|May|July|Jul|August|Aug|October|Oct|December|Dec)(\\.)(([1-9]\\d)?\\d{2}))"+
                "|(\\b(0[1-9]|[1-9]|[12]\\d|3[01]|[023]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(-)(0[13578]|[13578]|1[02]|January|Jan|March|Mar|May|July|Jul|August|Aug|October|Oct|December|Dec)(-)(([1-9]\\d)?\\d{2}))"+
                "|(\\b(0[1-9]|[1-9]|[12]\\d|30|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(\\ )(0?[469]|11|April|Apr|June|Jun|September|Sep|Sept|November|Nov)(\\ )(([1-9]\\d)?\\d{2}))"+
                "|(\\b(0[1-9]|[1-9]|[12]\\d|30|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(/)(0?[469]|11|April|Apr|June|Jun|September|Sep|Sept|November|Nov)(/)(([1-9]\\d)?\\d{2}))"+
                "|(\\b(0[1-9]|[1-9]|[12]\\d|30|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(\\.)(0?[469]|11|April|Apr|June|Jun|September|Sep|Sept|November|Nov)(\\.)(([1-9]\\d)?\\d{2}))"+
                "|(\\b(0[1-9]|[1-9]|[12]\\d|30|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(-)(0?[469]|11|April|Apr|June|Jun|September|Sep|Sept|November|Nov)(-)(([1-9]\\d)?\\d{2}))"+
                "|(\\b(0?[1-9]|1\\d|2[0-8]|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-8]th|[4-9]th|1[1-3]th)(\\ )(02|2|February|Feb)(\\ )(([1-9]\\d)?\\d{2}))"+
                "|(\\b(0?[1-9]|1\\d|2[0-8]|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-8]th|[4-9]th|1[1-3]th)(/)(02|2|February|Feb)(/)(([1-9]\\d)?\\d{2}))"+
                "|(\\b(0?[1-9]|1\\d|2[0-8]|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-8]th|[4-9]th|1[1-3]th)(\\.)(02|2|February|Feb)(\\.)(([1-9]\\d)?\\d{2}))"+
                "|(\\b(0?[1-9]|1\\d|2[0-8]|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-8]th|[4-9]th|1[1-3]th)(-)(02|2|February|Feb)(-)(([1-9]\\d)?\\d{2}))"+
                "|(\\b29(\\ )(02|2|February|Feb)(\\ )(([1-9]\\d)?(0[48]|[2468][048]|[13579][26])|((16|[2468][048]|[3579][26])00)))"+
                "|(\\b29(/)(02|2|February|Feb)(/)(([1-9]\\d)?(0[48]|[2468][048]|[13579][26])|((16|[2468][048]|[3579][26])00)))"+
                "|(\\b29(\\.)(02|2|February|Feb)(\\.)(([1-9]\\d)?(0[48]|[2468][048]|[13579][26])|((16|[2468][048]|[3579][26])00)))"+
                "|(\\b29(-)(02|2|February|Feb)(-)(([1-9]\\d)?(0[48]|[2468][048]|[13579][26])|((16|[2468][048]|[3579][26])00)))"+
                ")";

        // Month Day Year Valid Formats
        String monthDayYearFormats = "|(" +
                "(\\b(0[13578]|[13578]|1[02]|January|Jan|March|Mar|May|July|Jul|August|Aug|October|Oct|December|Dec)(\\ )(0[1-9]|[1-9]|[12]\\d|3[01]|[023]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(\\ )(([1-9]\\d)?\\d{2}))"+
                "|(\\b(0[13578]|[13578]|1[02]|January|Jan|March|Mar|May|July|Jul|August|Aug|October|Oct|December|Dec)(/)(0[1-9]|[1-9]|[12]\\d|3[01]|[023]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(/)(([1-9]\\d)?\\d{2}))"+
                "|(\\b(0[13578]|[13578]|1[02]|January|Jan|March|Mar|May|July|Jul|August|Aug|October|Oct|December|Dec)(\\.)(0[1-9]|[1-9]|[12]\\d|3[01]|[023]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(\\.)(([1-9]\\d)?\\d{2}))"+
                "|(\\b(0[13578]|[13578]|1[02]|January|Jan|March|Mar|May|July|Jul|August|Aug|October|Oct|December|Dec)(-)(0[1-9]|[1-9]|[12]\\d|3[01]|[023]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(-)(([1-9]\\d)?\\d{2}))"+
                "|(\\b(0?[469]|11|April|Apr|June|Jun|September|Sep|Sept|November|Nov)(\\ )(0[1-9]|[1-9]|[12]\\d|30|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(\\ )(([1-9]\\d)?\\d{2}))"+
                "|(\\b(0?[469]|11|April|Apr|June|Jun|September|Sep|Sept|November|Nov)(/)(0[1-9]|[1-9]|[12]\\d|30|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(/)(([1-9]\\d)?\\d{2}))"+
                "|(\\b(0?[469]|11|April|Apr|June|Jun|September|Sep|Sept|November|Nov)(\\.)(0[1-9]|[1-9]|[12]\\d|30|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(\\.)(([1-9]\\d)?\\d{2}))"+
                "|(\\b(0?[469]|11|April|Apr|June|Jun|September|Sep|Sept|November|Nov)(-)(0[1-9]|[1-9]|[12]\\d|30|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(-)(([1-9]\\d)?\\d{2}))"+
                "|(\\b(02|2|February|Feb)(\\ )(0?[1-9]|1\\d|2[0-8]|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-8]th|[4-9]th|1[1-3]th)(\\ )(([1-9]\\d)?\\d{2}))"+
                "|(\\b(02|2|February|Feb)(/)(0?[1-9]|1\\d|2[0-8]|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-8]th|[4-9]th|1[1-3]th)(/)(([1-9]\\d)?\\d{2}))"+
                "|(\\b(02|2|February|Feb)(\\.)(0?[1-9]|1\\d|2[0-8]|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-8]th|[4-9]th|1[1-3]th)(\\.)(([1-9]\\d)?\\d{2}))"+
                "|(\\b(02|2|February|Feb)(-)(0?[1-9]|1\\d|2[0-8]|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-8]th|[4-9]th|1[1-3]th)(-)(([1-9]\\d)?\\d{2}))"+
                "|(\\b(02|2|February|Feb)(\\ )29(\\ )(([1-9]\\d)?(0[48]|[2468][048]|[13579][26])|((16|[2468][048]|[3579][26])00)))"+
                "|(\\b(02|2|February|Feb)(/)29(/)(([1-9]\\d)?(0[48]|[2468][048]|[13579][26])|((16|[2468][048]|[3579][26])00)))"+
                "|(\\b(02|2|February|Feb)(\\.)29(\\.)(([1-9]\\d)?(0[48]|[2468][048]|[13579][26])|((16|[2468][048]|[3579][26])00)))"+
                "|(\\b(02|2|February|Feb)(-)29(-)(([1-9]\\d)?(0[48]|[2468][048]|[13579][26])|((16|[2468][048]|[3579][26])00)))"+
                ")";

        // Year Month Day Valid Formats
        String yearMonthDayFormats = "|(" +
                "(\\b(([1-9]\\d)\\d{2})(\\ )(0[13578]|[13578]|1[02]|January|Jan|March|Mar|May|July|Jul|August|Aug|October|Oct|December|Dec)(\\ )(0[1-9]|[1-9]|[12]\\d|3[01]|[023]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th))"+
                "|(\\b(([1-9]\\d)\\d{2})(/)(0[13578]|[13578]|1[02]|January|Jan|March|Mar|May|July|Jul|August|Aug|October|Oct|December|Dec)(/)(0[1-9]|[1-9]|[12]\\d|3[01]|[023]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th))"+
                "|(\\b(([1-9]\\d)\\d{2})(\\.)(0[13578]|[13578]|1[02]|January|Jan|March|Mar|May|July|Jul|August|Aug|October|Oct|December|Dec)(\\.)(0[1-9]|[1-9]|[12]\\d|3[01]|[023]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th))"+
                "|(\\b(([1-9]\\d)\\d{2})(-)(0[13578]|[13578]|1[02]|January|Jan|March|Mar|May|July|Jul|August|Aug|October|Oct|December|Dec)(-)(0[1-9]|[1-9]|[12]\\d|3[01]|[023]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th))"+
                "|(\\b(([1-9]\\d)\\d{2})(\\ )(0?[469]|11|April|Apr|June|Jun|September|Sep|Sept|November|Nov)(\\ )(0[1-9]|[1-9]|[12]\\d|30|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th))"+
                "|(\\b(([1-9]\\d)\\d{2})(/)(0?[469]|11|April|Apr|June|Jun|September|Sep|Sept|November|Nov)(/)(0[1-9]|[1-9]|[12]\\d|30|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th))"+
                "|(\\b(([1-9]\\d)\\d{2})(\\.)(0?[469]|11|April|Apr|June|Jun|September|Sep|Sept|November|Nov)(\\.)(0[1-9]|[1-9]|[12]\\d|30|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th))"+
                "|(\\b(([1-9]\\d)\\d{2})(-)(0?[469]|11|April|Apr|June|Jun|September|Sep|Sept|November|Nov)(-)(0[1-9]|[1-9]|[12]\\d|30|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th))"+
                "|(\\b(([1-9]\\d)\\d{2})(\\ )(02|2|February|Feb)(\\ )(0?[1-9]|1\\d|2[0-8]|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-8]th|[4-9]th|1[1-3]th))"+
                "|(\\b(([1-9]\\d)\\d{2})(/)(02|2|February|Feb)(/)(0?[1-9]|1\\d|2[0-8]|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-8]th|[4-9]th|1[1-3]th))"+
                "|(\\b(([1-9]\\d)\\d{2})(\\.)(02|2|February|Feb)(\\.)(0?[1-9]|1\\d|2[0-8]|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-8]th|[4-9]th|1[1-3]th))"+
                "|(\\b(([1-9]\\d)\\d{2})(-)(02|2|February|Feb)(-)(0?[1-9]|1\\d|2[0-8]|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-8]th|[4-9]th|1[1-3]th))"+
                "|(\\b(([1-9]\\d)(0[48]|[2468][048]|[13579][26])|((16|[2468][048]|[3579][26])00))(\\ )(02|2|February|Feb)(\\ )29)"+
                "|(\\b(([1-9]\\d)(0[48]|[2468][048]|[13579][26])|((16|[2468][048]|[3579][26])00))(/)(02|2|February|Feb)(/)29)"+
                "|(\\b(([1-9]\\d)(0[48]|[2468][048]|[13579][26])|((16|[2468][048]|[3579][26])00))(\\.)(02|2|February|Feb)(\\.)29)"+
                "|(\\b(([1-9]\\d)(0[48]|[2468][048]|[13579][26])|((16|[2468][048]|[3579][26])00))(-)(02|2|February|Feb)(-)29)"+
                ")";

        // Month name, Day, optional comma, Year
        String longDateFormats =  "|" +
                "(\\b(February|Feb)(\\ )29(,)?(\\ )?(([1-9]\\d)?(0[48]|[2468][048]|[13579][26])|((16|[2468][048]|[3579][26])00)))"+
                "|(\\b(February|Feb)(\\ )(0?[1-9]|1\\d|2[0-8]|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-8]th|[4-9]th|1[1-3]th)(,)?(\\ )?(([1-9]\\d)?\\d{2}))"+
                "|(\\b(April|Apr|June|Jun|September|Sep|Sept|November|Nov)(\\ )(0[1-9]|[1-9]|[12]\\d|30|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(,)?(\\ )?(([1-9]\\d)?\\d{2}))"+
                "|(\\b(January|Jan|March|Mar|May|July|Jul|August|Aug|October|Oct|December|Dec)(\\ )(0[1-9]|[1-9]|[12]\\d|3[01]|[023]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(,)?(\\ )?(([1-9]\\d)?\\d{2}))";

        // Truncated Date Formats
        String yearMonthDateFormats = "|(" +
        "(\\b(0[1-9]|[1-9]|[12]\\d|3[01]|[023]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(/)(0[13578]|[13578]|1[02]|January|Jan|March|Mar|May|July|Jul|August|Aug|October|Oct|December|Dec))"+
        "|(\\b(0[1-9]|[1-9]|[12]\\d|30|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-9]th|[4-9]th|1[1-3]th|30th)(/)(0?[469]|11|April|Apr|June|Jun|September|Sep|Sept|November|Nov))"+
        "|(\\b(0?[1-9]|1\\d|2[0-8]|[02]1st|1st|[02]2nd|2nd|[02]3rd|3rd|[012][4-8]th|[4-9]th|1[1-3]th)(/)(02|2|February|Feb))"+
        "|(\\b29(/)(02|2|February|Feb))" +
        "))" +

        // Optional Time Format
        "([\\ ](((0?[1-9])|(1[0-2]))\\:([0-5][0-9])([\\ ]|(\\:([0-5][0-9])[\\ ]))(AM|PM|am|pm)))?\\b" ;

        // The order of these pieces matters. dayMonthYearFormats opens "(((", and its outermost
        // group is closed only by the "))" at the end of yearMonthDateFormats. That way every
        // alternative shares the optional time and the final \b. Each later piece starts with "|"
        // to join that group. Dropping or reordering a piece without keeping this pairing
        // unbalances the parentheses, and Pattern.compile then throws.
        // Every day alternative lists 1[1-3]th, so the ordinals 10th and 20th are added beside it,
        // and every February one lists [012][4-8]th, so 09th and 19th are added beside that.
        date = (dayMonthYearFormats + monthDayYearFormats + yearMonthDayFormats + longDateFormats + yearMonthDateFormats)
                .replace("1[1-3]th", "1[1-3]th|[12]0th").replace("[012][4-8]th", "[012][4-8]th|[01]9th");
        // For 29 February, a two-digit year ending that is a multiple of four other than 00 passes
        // the first branch. A year ending in 00 passes only if its first two digits are a multiple
        // of four from 16 to 96, so 29/02/2000 matches (20, then 00) and 29/02/1900 fails. Trace:
        // 12/25/2023 10:30 PM takes the month-day-year slash branch (12 via 1[02], 25 via [12]\d,
        // year 2023). It then takes the time group: space, hour 10 via 1[0-2], :30, space, PM. A
        // seconds part such as :15 may sit before that space.
        return date;
    }

    @Override
    public String getName() {
        // The fully qualified name, "com.obreren.regex.CtrlDate".
        return this.getClass().getName();
    }

    @Override
    public boolean validateOther(String token) {
        // Delegates to validate, so it also returns true for every string.
        return validate(token);
    }

    @Override
    public Set<String> getKeywords() {
        // Returns null rather than an empty set, so iterating the result directly throws
        // NullPointerException.
        return null;
    }
}
