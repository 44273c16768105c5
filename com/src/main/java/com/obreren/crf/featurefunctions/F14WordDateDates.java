/*
 * Scores the "DateWordsDate" label for a token that matches Regexes.dateDates. It returns 1.0 when
 * there is supporting context nearby, and 0.0 otherwise. Support is either a case-sensitive,
 * word-bounded month name in the token directly before or after, or a standalone one- to
 * four-digit number within two tokens on either side.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.Regexes;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class F14WordDateDates implements IFeatureFunction {

    public double f(FeatureFunctionParams ffparams) {
        Pattern p = Regexes.dateDates;
        Matcher m = p.matcher(ffparams.xbar[ffparams.i]);

        if (m.find()) {

            if (ffparams.yi.equals("DateWordsDate"))
            {

                boolean dateWord = true;

                if (dateWord) {

                    int numberdatelengthlimit = 2;
                    int numberdatebacklimit = numberdatelengthlimit;
                    int numberyearlengthlimit = 3;

                    // Because the loops also check iter < xbar.length, this clamp does not widen
                    // or narrow the windows beyond that bound.
                    if ((ffparams.xbar.length - ffparams.i) < numberdatelengthlimit)
                        numberdatelengthlimit = ffparams.xbar.length - ffparams.i;
                    boolean firenumberdate = false;
                    boolean firetitle = false;
                    boolean dateNumber = false;

                    Pattern pDateMonth=Pattern.compile("\\b(?:Jan(?:uary)?|Feb(?:ruary)?|Mar(?:ch)?|Apr(?:il)?|May|Jun(?:e)?|"+
                            "Jul(?:y)?|Aug(?:ust)?|Sep(?:tember)?|Oct(?:ober)?|(Nov|Dec)(?:ember)?)\\b");

                    // The limit of 2 means only i+1 is checked for a month name; the backward loop
                    // likewise checks only i-1.
                    for (int iter = ffparams.i + 1; iter < ffparams.i
                            + numberdatelengthlimit && iter < ffparams.xbar.length; iter++) {
                        Matcher mDateNumber=pDateMonth.matcher(ffparams.xbar[iter]);
                        if(mDateNumber.find())
                            dateNumber=true;
                    }

                    for (int iter = ffparams.i - 1; iter > ffparams.i
                            - numberdatebacklimit && iter < ffparams.xbar.length && iter >= 0; iter--) {

                        Matcher mDateNumber=pDateMonth.matcher(ffparams.xbar[iter]);
                        if(mDateNumber.find())
                            dateNumber=true;
                    }

                    // Any standalone run of one to four digits counts, so "12/05" matches because
                    // the slash is a word boundary.
                    Pattern pDateYear=Pattern.compile("\\b\\d{1,4}\\b");

                    // Checks i+1 and i+2; the next loop checks i-2 and i-1.
                    for (int iter = ffparams.i + 1; iter < ffparams.i
                            + numberyearlengthlimit && iter < ffparams.xbar.length; iter++) {
                        Matcher mDateYear = pDateYear.matcher(ffparams.xbar[iter]);
                        if (mDateYear.find())
                            dateNumber = true;

                    }

                    for (int iter = ffparams.i - 1; iter > ffparams.i
                            - numberyearlengthlimit && iter < ffparams.xbar.length && iter >= 0; iter--) {
                        Matcher mDateYear = pDateYear.matcher(ffparams.xbar[iter]);
                        if (mDateYear.find())
                            dateNumber = true;
                    }

                    // With ["May", t] at i = 1, where t matches dateDates, "May" is found at i-1
                    // and the result is 1.0.
                    if (dateNumber) {
                        return 1.0;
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
        return 0.0;
    }

    @Override
    public void setWeight(double _weight) {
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
