/*
 * Scores the "Name" label for a token that matches Regexes.alphabets and appears,
 * case-sensitively, in CRFInference's personNames. Tokens not in the set score 0.0. A known name
 * scores 2.0 when a neighbour ends in "ed" or when it follows "of" not preceded by
 * "month"/"months", and 1.0 otherwise.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.util.Regexes;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class F13Names implements IFeatureFunction {

    private double weight = 0.0;

    public double f(FeatureFunctionParams ffparams) {
        Pattern p = Regexes.alphabets;
        Matcher m = p.matcher(ffparams.xbar[ffparams.i]);

        if (m.find()) {

            if (ffparams.yi.equals("Name"))
            {

                if (CRFInference.getInstance().personNames.contains(ffparams.xbar[ffparams.i])) {

                    // Reached only when neither neighbour ends in "ed"; the sentence start and end
                    // count as having no such neighbour, and the suffix test is case-sensitive.
                    if ((ffparams.i + 1 >= ffparams.xbar.length || !ffparams.xbar[ffparams.i + 1].endsWith("ed"))
                            && (ffparams.i == 0 || !ffparams.xbar[ffparams.i - 1].endsWith("ed"))) {
                        // With ["son","of",name] the result is 2.0, but with ["month","of",name]
                        // it falls through to 1.0; at position 0 or 1 this branch cannot apply.
                        if (ffparams.i - 2 >= 0
                                && !ffparams.xbar[ffparams.i - 2]
                                .equalsIgnoreCase("month")
                                && !ffparams.xbar[ffparams.i - 2]
                                .equalsIgnoreCase("months") && ffparams.xbar[ffparams.i - 1]
                                .equalsIgnoreCase("of")) {

                            return 2.0;
                        }
                        return 1.0;
                    }
                    // A neighbour ending in "ed", such as "called", raises the score to 2.0.
                    return 2.0;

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
