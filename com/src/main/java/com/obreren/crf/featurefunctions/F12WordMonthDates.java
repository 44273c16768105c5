/*
 * Scores the "DateWordsMonth" label for a token that matches Regexes.alphabets and contains an
 * English month name or short form. It returns 1.0 only when two separate kinds of evidence are
 * both present. The first, dateNumber, is a nearby ordinal day, a bare number right after a month
 * at position 1, a four-digit token, or a "month"/"months" word within four tokens. The second,
 * prefixFire, is a sentence-start position, a cue word or ordinal just before the month, or the
 * token being "March". Every regex except Regexes.alphabets is compiled anew on each call.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.Regexes;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class F12WordMonthDates implements IFeatureFunction {

    private double weight = 0.0;

    public double f(FeatureFunctionParams ffparams) {
        // First gate: a token with no match for Regexes.alphabets scores 0.0 regardless of label.
        Pattern p = Regexes.alphabets;
        Matcher m = p.matcher(ffparams.xbar[ffparams.i]);

        if (m.find()) {
            if (ffparams.yi.equals("DateWordsMonth")) {

                boolean monthWord = false;

                // The case-sensitive, word-bounded month test accepts "Jan", "January" and "Jan."
                // but not "jan" or "Janu".
                p = Pattern.compile("\\b(?:Jan(?:uary)?|Feb(?:ruary)?|Mar(?:ch)?|Apr(?:il)?|May|Jun(?:e)?|Jul(?:y)?|Aug(?:ust)?|Sep(?:tember)?|Oct(?:ober)?|(Nov|Dec)(?:ember)?)\\b");
                m = p.matcher(ffparams.xbar[ffparams.i]);
                if (m.find())
                    monthWord = true;

                if (monthWord) {

                    // The loops below give these windows: the ordinal-day test looks only at i-1
                    // and i+1, while the four-digit test looks at two tokens on each side.
                    int numberdatelengthlimit = 2;
                    int numberdatebacklimit = numberdatelengthlimit;
                    int numberyearlengthlimit = 3;

                    // The loop below also checks iter < xbar.length, so this clamp only shortens
                    // the window at the end of the sentence.
                    if ((ffparams.xbar.length - ffparams.i) < numberdatelengthlimit)
                        numberdatelengthlimit = ffparams.xbar.length - ffparams.i;
                    boolean firenumberdate = false;
                    boolean prefixFire = false;
                    boolean dateNumber = false;

                    // "March" is accepted as its own prefix evidence, but it still needs
                    // dateNumber to fire.
                    if (ffparams.xbar[ffparams.i].equalsIgnoreCase("March"))
                        prefixFire = true;

                    for (int iter = ffparams.i + 1; iter < ffparams.i
                            + numberdatelengthlimit && iter < ffparams.xbar.length; iter++) {

                        // Matches a one- or two-digit ordinal such as "3rd" or "21st"; a bare "3"
                        // is not accepted here.
                        p = Pattern.compile("\\b\\d{1,2}(?:(st|nd|rd|th))\\b");
                        m = p.matcher(ffparams.xbar[iter]);
                        if (m.find()) {

                            dateNumber = true;

                        }
                    }

                    // Only at position 1 does the `$` alternative let a plain number after the
                    // month count, so ["on","May","3"] sets dateNumber.
                    if (ffparams.i == 1 && ffparams.i + 1 < ffparams.xbar.length) {
                        p = Pattern.compile("\\b\\d{1,2}(?:($|st|nd|rd|th))\\b");
                        m = p.matcher(ffparams.xbar[ffparams.i + 1]);
                        if (m.find()) {

                            dateNumber = true;

                        }
                    }

                    // The loop runs while iter > i-2, so only the token immediately before the
                    // month is checked.
                    for (int iter = ffparams.i - 1; iter > ffparams.i
                            - numberdatebacklimit && iter < ffparams.xbar.length && iter >= 0; iter--) {
                        p = Pattern.compile("\\b\\d{1,2}(?:(st|nd|rd|th))\\b");
                        m = p.matcher(ffparams.xbar[iter]);
                        if (m.find()) {

                            dateNumber = true;

                        }
                    }

                    // Looks at i+1 and i+2 for a token containing a standalone four-digit run.
                    for (int iter = ffparams.i + 1; iter < ffparams.i
                            + numberyearlengthlimit && iter < ffparams.xbar.length; iter++) {

                        p = Pattern.compile("\\b\\d{4}\\b");
                        m = p.matcher(ffparams.xbar[iter]);
                        if (m.find()) {
                            dateNumber = true;

                        }
                    }

                    for (int iter = ffparams.i - 1; iter > ffparams.i
                            - numberyearlengthlimit && iter < ffparams.xbar.length && iter >= 0; iter--) {
                        p = Pattern.compile("\\b\\d{4}\\b");
                        m = p.matcher(ffparams.xbar[iter]);
                        if (m.find()) {
                            dateNumber = true;
                        }

                    }

                    // Positions 0 and 1 always satisfy the prefix requirement.
                    if (ffparams.i == 0 || ffparams.i == 1) {
                        prefixFire = true;
                    } else {
                        // From position 2 on, a cue word directly before the month ("month",
                        // "months", "during", "on", "in") supplies both kinds of evidence at once.
                        if (ffparams.i - 1 >= 0
                                && (ffparams.xbar[ffparams.i - 1]
                                .equalsIgnoreCase("month")
                                || ffparams.xbar[ffparams.i - 1]
                                .equalsIgnoreCase("months")
                                || ffparams.xbar[ffparams.i - 1]
                                .equalsIgnoreCase("during")
                                || ffparams.xbar[ffparams.i - 1]
                                .equalsIgnoreCase("on") || ffparams.xbar[ffparams.i - 1]
                                .equalsIgnoreCase("in"))) {

                            dateNumber = true;
                            prefixFire = true;
                        }

                        // This wider check also catches a cue two or three tokens back. For "the
                        // month of May", i-1 is "of", i-2 is "month" and i-3 is "the", so both
                        // flags are set.
                        if (ffparams.i - 2 >= 0
                                && ((ffparams.xbar[ffparams.i - 1]
                                .equalsIgnoreCase("month") && ffparams.xbar[ffparams.i - 2]
                                .equalsIgnoreCase("the"))
                                || (ffparams.i - 3 >= 0
                                && ffparams.xbar[ffparams.i - 2]
                                .equalsIgnoreCase("month") && ffparams.xbar[ffparams.i - 3]
                                .equalsIgnoreCase("the"))
                                || ffparams.xbar[ffparams.i - 1]
                                .equalsIgnoreCase("months")
                                || ffparams.xbar[ffparams.i - 2]
                                .equalsIgnoreCase("months")
                                || ffparams.xbar[ffparams.i - 1]
                                .equalsIgnoreCase("during")
                                || ffparams.xbar[ffparams.i - 1]
                                .equalsIgnoreCase("on") || ffparams.xbar[ffparams.i - 1]
                                .equalsIgnoreCase("in"))) {

                            dateNumber = true;
                            prefixFire = true;
                        }

                        // An ordinal directly before the month, as in "5th May", satisfies only
                        // the prefix requirement.
                        p = Pattern.compile("\\b\\d{1,2}(?:(st|nd|rd|th))\\b");
                        m = p.matcher(ffparams.xbar[ffparams.i - 1]);
                        if (m.find()) {
                            prefixFire = true;

                        }

                    }

                    // A "month" or "months" word within the next four tokens counts as date
                    // evidence.
                    int suffixLengthLimit = 5;
                    for (int iter = ffparams.i + 1; iter < ffparams.i
                            + suffixLengthLimit && iter < ffparams.xbar.length; iter++) {
                        if (ffparams.xbar[iter].equalsIgnoreCase("months")
                                || ffparams.xbar[iter].equalsIgnoreCase("month")) {
                            dateNumber = true;
                        }
                    }

                    int prefixLengthLimit = 5;
                    // The bound uses suffixLengthLimit, so this also covers the four preceding
                    // tokens.
                    for (int iter = ffparams.i - 1; iter > ffparams.i
                            - suffixLengthLimit && iter >= 0; iter--) {
                        if (ffparams.xbar[iter].equalsIgnoreCase("months")
                                || ffparams.xbar[iter].equalsIgnoreCase("month")) {
                            dateNumber = true;
                        }
                    }

                    // Trace for ["on","May","3rd"] at i = 1: "3rd" sets dateNumber and position 1
                    // sets prefixFire, so the result is 1.0.
                    if (dateNumber && prefixFire) {
                        return 1.0;
                    }

                    if (ffparams.xbar[ffparams.i].equalsIgnoreCase("April")) {
                        String inputStr = "";

                        for (String inputelement : ffparams.xbar) {
                            inputStr = inputStr + " " + inputelement;
                        }
                    }

                    return 0.0;

                } else
                    return 0.0;

            } else
                return 0.0;
        } else
            return 0.0;
    }

    @Override
    public void clearMaps() {

    }

    @Override
    public double getWeight() {
        return weight;
    }

    @Override
    public void setWeight(double _weight) {
        weight = _weight;

    }

    @Override
    public List<String> getContextWordsArrayList() {
        return null;
    }

    @Override
    public void setContextWordsArrayList(List<String> _contextWordsArrayList) {

    }

	@Override
	public String getSensitiveType() {
		return null;
	}
}
