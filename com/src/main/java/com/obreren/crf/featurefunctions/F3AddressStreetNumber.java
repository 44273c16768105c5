/*
 * Scores a token as a street number when the label is AddressStreetNumber and the previous label
 * is country name, state name or the start marker. The token must match the street-number pattern
 * and be at most 10 characters long. If another token follows, that token must contain letters. A
 * failed pattern or length check gives -1 rather than 0. Past these checks, a non-first token
 * scores 1 when the token before it is in none of the three state lists held by CRFInference. A
 * first token scores 1 only when a street title appears within the next five tokens. Pattern
 * results are cached per token string until clearMaps.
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class F3AddressStreetNumber implements IFeatureFunction {

    /**
     * Per-token cache of street-number pattern results, passed to Utils.regexMatchWithCache and
     * also read and filled directly in f; it grows with each distinct token until clearMaps.
     */
    private HashMap<String, Boolean> hashStreetNoFind = new HashMap<String, Boolean>();
    private HashMap<String, Boolean> hashAlphabets = new HashMap<String, Boolean>();
    private double weight = 0;
    private String sensitiveType = "";
    private boolean debug = false;
    /**
     * Value returned for a positive match.
     */
    private double priorityValue = 1;

    Pattern p = Regexes.addressStreetNumber;
    Pattern pAlphabets = Regexes.alphabets;

    private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

    public F3AddressStreetNumber() {
        this.sensitiveType = TagNames.STNO.toString();
    }

    @Override
    public double f(FeatureFunctionParams ffparams) {
        if (ffparams.yi.equals("AddressStreetNumber")
                && ((ffparams.yiminus1.equals(TagNames.COUNTRYNAME.toString()))
                || (ffparams.yiminus1.equals(TagNames.STATENAME.toString()))
                || ffparams.yiminus1.equals(TagNames.START.toString()))) {
            boolean isPatternMatchForStreetNumber = false;


            String xi = ffparams.xbar[ffparams.i].toUpperCase();
            isPatternMatchForStreetNumber = Utils.regexMatchWithCache(hashStreetNoFind, ffparams.xbar[ffparams.i],
                    p);

            if (isPatternMatchForStreetNumber && ffparams.xbar[ffparams.i].length() <= 10) //Street numbers longer than 10 characters are rejected
            {
                isPatternMatchForStreetNumber = true;
                if (ffparams.i + 1 < ffparams.xbar.length) {
                    Boolean isNextAlphabets = Utils.regexMatchWithCache(hashAlphabets, ffparams.xbar[ffparams.i + 1],
                            pAlphabets);
                    if (!isNextAlphabets) //The next word must contain alphabets
                        return 0;
                }
            } else
                return -1;
            // Looks the token up in the cache again and runs the pattern only on a miss, storing
            // the result for later calls.
            Boolean streetNoFind = null;
            streetNoFind = hashStreetNoFind.get(ffparams.xbar[ffparams.i]);
            if (streetNoFind == null) {
                Matcher m = p.matcher(ffparams.xbar[ffparams.i]);
                streetNoFind = m.find();
                hashStreetNoFind.put(ffparams.xbar[ffparams.i], streetNoFind);
            }
            {
                if (streetNoFind && !(ffparams.yiminus1.equals(TagNames.STNO.toString()))) {
                    if (debug) {
                        LOGGER.debug(" i is " + ffparams.i + " yi " + ffparams.yi + " yi-1" + ffparams.yiminus1);
                        LOGGER.debug("Returning 1");
                    }
                    // Scans at most five tokens after the current one for an uppercased street
                    // title; with i=0 and four tokens it checks positions 1 to 3.
                    int lengthlimit = 6;
                    boolean fire = false;
                    for (int iter = ffparams.i + 1; iter < ffparams.i + lengthlimit && iter < ffparams.xbar.length; iter++) {
                        String inputTemp = ffparams.xbar[iter];
                        if (CRFInference.getInstance().streettitles.contains(inputTemp.toUpperCase())) {
                            fire = true;
                            break;
                        }
                    }
                    // The street-title look-ahead is used only for the first token; elsewhere the
                    // previous token decides, compared by exact string against stateNames and the
                    // Canada and UK maps.
                    if (ffparams.i > 0) {
                        String xiPrev = ffparams.xbar[ffparams.i - 1];
                        if (!CRFInference.getInstance().stateNames.contains(xiPrev) &&
                                (CRFInference.getInstance().stateNamesMapCanada.get(xiPrev) == null) &&
                                (CRFInference.getInstance().stateNamesMapUK.get(xiPrev) == null)
                                && isPatternMatchForStreetNumber) {
                            return priorityValue;
                        }
                    } else {
                        if (fire) {
                            return priorityValue;
                        }
                    }
                }
                // Reached when the previous token is a state name, or when a first token has no
                // street title ahead.
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * Empties both per-token caches.
     */
    @Override
    public void clearMaps() {
        hashStreetNoFind.clear();
        hashAlphabets.clear();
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
        return this.sensitiveType;
    }

    private void setSensitiveType(String sensitiveType) {
        this.sensitiveType = sensitiveType;
    }

}
