package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.regex.validators.Validate;
import com.obreren.regex.validators.Validator;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Recognises a ten-digit number in 3-3-4 groups separated by single spaces, with an optional
 * country code that must be followed by one space.
 */
public class TelephoneRegexWithSpace extends TokenRegexImpl {

    public boolean includeCommas() {
        return false;
    }

    /**
     * Identify if the rule can be reduced during detokenization.
     * TelephoneRegexWithSpace
     * @return true if the rule can be reduced, false otherwise.
     */
    public boolean isReducible() {
        return false;
    }
    @Override
    public Set<String> getKeywords() {
        TelephoneDescriptor desc = new TelephoneDescriptor();
        return desc.getKeywords();
    }

    @Override
    public Set<Integer> getType() {
        HashSet<Integer> returnSet = new HashSet<Integer>();
        returnSet.add(Token.TYPE_TELEPHONE_REGEX_WITH_SPACE);
        return returnSet;
    }

    public TelephoneRegexWithSpace(int id) {
        super(id);
        // Compiled once per instance from a literal-only pattern, so the order relative to setting
        // id does not matter.
        compiled = Pattern.compile(getRegex());
        this.id = id;
    }

    @Override
    public boolean validate(String toValidate) {
        // The validator for this id is used with no null check, so the id must be registered in
        // Validate.validatorMap.
        Validator v = Validate.validatorMap.get(id);
        return v.validate(toValidate);
    }

    /***********************************************************
     * TelephoneRegexWithSpace
     * An optional country code, optionally preceded by (+),
     * followed by a ten digit number in 3-3-4 groups.
     * <p/>
     * spaces between are required
     **/
    @Override
    public String getRegex() {
        // Separators are a literal space, not \s, so a tab or a double space does not match. The
        // area code starts with 2-9, so "123 456 7890" is rejected. For "1-868 212 555 0123", the
        // "1" alternative fails at the hyphen and the engine moves on to the "1-(...)" form.
        String regex =
                "\\b(" +
                        //*********************COUNTRY CODE**********************************
                        //There is a possibility that a user didn't use a (+)
                        "(" +
                        "(\\+)?" +
                        "(1|7|" +
                        "2([07]|1[12368]|[2-6][0-9]|9[01789])" +
                        "|3([57][0-9]|8[0125679]|[0123469])" +
                        "|4([013456789]|2[013])" +
                        "|5([1-8]|39(9)?|[09][0-9])" +
                        "|6([0-6]|[78][0-9]|9[0-2])" +
                        "|(758)" +
                        "|8([1246]|0[089]|5[02356]|7(8|[0-4])|8(1[01236789]|21[36]|[016]))" +
                        "|9(6[0-8]|7[0-7]|[0123458]|9(8|[2-6]))" +
                        "|(1-(68|2(4[16]|6[48])|(34[05])|4(41|73)|6(49|64|7[01]|84)|7(58|67|8[47])|8(0|6[89]|[24]9|76)|(939)))" +
                        "|(7-7))" +
                        "(\\ ))?" +
                        //********************SPACE**************************

                        //********************AREA CODE**************************
                        "([2-9][0-9]{2}" +
                        "[\\ ]" + //Check area code spacing
                        //********************SPACE**************************
                        "[0-9]{3}" +
                        "[\\ ]" + //Check spacing
                        //********************SPACE****************************
                        "[0-9]{4})" +
                        ")" +
                        "\\b";
        return regex;
    }

    @Override
    public String getName() {
        return this.getClass().getName();
    }

    @Override
    public boolean validateOther(String toValidate) {
        return validate(toValidate);
    }

}
