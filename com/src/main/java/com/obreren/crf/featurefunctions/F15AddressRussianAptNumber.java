/*
 * Scores the APTNUMBER label when the previous label is APTTITE. The token must match
 * Regexes.onetothreedigits, and the preceding word must be recognised by
 * RussianAddressesData.isRussianAptTitle after conversion through Utils.convertToUTF8Charset1. The
 * constructor sets the sensitive type to APTNUMBER for getSensitiveType. Per-instance find()
 * results are kept in hashIsAptNumberFind until clearMaps.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.addressesdata.RussianAddressesData;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class F15AddressRussianAptNumber implements IFeatureFunction {

    private double weight = 0.0;

    // variable defines which type of data this feature function relates to
    private String sensitiveType = "";

    private boolean debug = false;

    private static Logger LOGGER = GetAndSetLoggerClass.getInstance()
            .getLogger();

    // optimization caches
    Pattern pAptNumber = Regexes.onetothreedigits;
    /**
     * Unlike the static cache in F11CityName1Line, this map belongs to one instance and is not
     * shared between feature objects.
     */
    Map<String, Boolean> hashIsAptNumberFind = new HashMap<String, Boolean>();

    public F15AddressRussianAptNumber() {
        // SetSensitiveType for this Feature Function
        setSensitiveType(TagNames.APTNUMBER.toString());
    }

    public double f(FeatureFunctionParams ffparams) {

        if (ffparams.yi.equals(TagNames.APTNUMBER.toString()))
        {
            if (ffparams.yiminus1.equals(TagNames.APTTITE
                    .toString())) {

                String xi = ffparams.xbar[ffparams.i];

                // Checks for regexmatch in cache and performs it if not
                // available
                Utils.regexMatchWithCache(hashIsAptNumberFind, xi, pAptNumber);

                if (pAptNumber.matcher(xi).find()) {

                    // The first token has no preceding title word to check, so it scores 0.0.
                    if (ffparams.i > 0) {
                        String xPrevious = ffparams.xbar[ffparams.i - 1];

                        // When the word contains a dot, its last character is removed, so "apt."
                        // becomes "apt" before the title lookup.
                        if (xPrevious.contains(".")) {
                            xPrevious = xPrevious.substring(0,
                                    (xPrevious.length() - 1));
                        }

                        // The title set lookup is done on the converted string, not on the raw
                        // token.
                        if (RussianAddressesData.getInstance().isRussianAptTitle(
                                Utils.convertToUTF8Charset1(xPrevious))) {
                            return 1.0;
                        } else {
                            return 0.0;
                        }
                    } else {
                        return 0.0;
                    }

                } else
                return 0.0;

            } else {
                return 0.0;
            }
        } else {

            return 0.0;
        }
    }

    @Override
    public void clearMaps() {
        hashIsAptNumberFind.clear();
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
        return sensitiveType;
    }

    private void setSensitiveType(String sensitiveType) {
        this.sensitiveType = sensitiveType;
    }

}
