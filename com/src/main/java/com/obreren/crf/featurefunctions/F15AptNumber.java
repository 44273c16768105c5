/*
 * Scores the "AddressAptNumber" label. The previous label must be APTTITE, or STTITLE with a token
 * starting with "#". The token must match Regexes.aptNumber, using a per-instance find() cache,
 * and must not itself be a street title. The preceding word decides the result: an apartment title
 * fires, and a street title fires only for a "#" token. The constructor sets the sensitive type to
 * APTNUMBER for getSensitiveType, and clearMaps empties the cache.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class F15AptNumber implements IFeatureFunction {

    private double weight = 0.0;

    // variable defines which type of data this feature function relates to
    private String sensitiveType = "";

    private boolean debug = false;

    private static Logger LOGGER = GetAndSetLoggerClass.getInstance()
            .getLogger();

    // optimization caches

    Pattern pAptNumber = Regexes.aptNumber;
    Map<String, Boolean> hashIsAptNumberFind = new HashMap<String, Boolean>();

    public F15AptNumber() {
        // SetSensitiveType for this Feature Function
        setSensitiveType(TagNames.APTNUMBER.toString());
    }

    public double f(FeatureFunctionParams ffparams) {

        if (ffparams.yi.equals("AddressAptNumber"))
        {
            // Two label paths open this feature: after an apartment title, or after a street title
            // when the token starts with "#".
            if (ffparams.yiminus1.equals(TagNames.APTTITE.toString()) || (ffparams.yiminus1.equals(TagNames.STTITLE.toString()) && ffparams.xbar[ffparams.i].startsWith("#"))) {

                String xi = ffparams.xbar[ffparams.i];

                // use the hash to work out find() value
                Boolean isAptNumber = Utils.regexMatchWithCache(hashIsAptNumberFind, xi, pAptNumber);


                if (isAptNumber == true) {

                    // A token whose upper-cased form is in streettitles is rejected even if it
                    // matches the number pattern.
                    if (CRFInference.getInstance().streettitles.contains(xi
                            .toUpperCase())) {
                        return 0.0;
                    }

                    // With i = 0 neither branch holds, so the first token scores 0.0. After a
                    // street title the "#" prefix is required, as in ["ST","#4"] if "ST" is in
                    // streettitles; after an apartment title any matching token fires.
                    if (((ffparams.i > 0) && CRFInference.getInstance().streettitles
                            .contains(ffparams.xbar[ffparams.i - 1]
                                    .toUpperCase()) && ffparams.xbar[ffparams.i]
                            .startsWith("#"))
                            || ((ffparams.i > 0) && CRFInference
                            .getInstance().apttitles
                            .contains(ffparams.xbar[ffparams.i - 1]
                                    .toUpperCase()))) {
                        // debug starts false, so this line logs only if that field is changed.
                        if (debug) {
                            LOGGER.debug("FiringF15b " + ffparams.xbar[ffparams.i] + " " + ffparams.yiminus1);
                        }
                        return 1.0;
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
