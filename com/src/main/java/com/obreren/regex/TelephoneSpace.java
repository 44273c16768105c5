package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.regex.validators.Validate;
import com.obreren.regex.validators.Validator;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Same shape as TelephoneRegexWithSpace: an optional country code and one space, then 3-3-4 digit
 * groups joined by single spaces. The type number it reports is the one TelephoneStandard reports.
 */
public class TelephoneSpace extends TokenRegexImpl {

    public boolean includeCommas() {
        return false;
    }

    /**
     * Identify if the rule can be reduced during detokenization.
     * TelephoneSpace
     *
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
        returnSet.add(Token.TOKEN_MIXED);
        return returnSet;
    }


    public TelephoneSpace(int id) {
        super(id);
        this.id = id;
        // id is set before compiling. getRegex() reads no fields, so swapping the two lines would
        // not change the pattern.
        compiled = Pattern.compile(getRegex());
    }


    @Override
    public boolean validate(String toValidate) {
        // The result of the lookup is used directly, so each id this rule is built with needs an
        // entry in Validate.validatorMap.
        Validator v = Validate.validatorMap.get(id);
        return v.validate(toValidate);
    }

    /***********************************************************************************
     * TelephoneSpace
     * An optional country code, optionally preceded by (+),
     * followed by a ten digit number in 3-3-4 groups.
     * <p/>
     * spaces rather then a hyphen between are required
     **/
    @Override
    public String getRegex() {
        // Matches "+1 212 555 0123" and "212 555 0123". If a country code is present, exactly one
        // space must follow it. The \b at each end requires a non-word character, or the start or
        // end of text, beside the first and last digits.
        String regex =
                //Allows the possible field to start/search for the first position
                "\\b" +
                        // Will get the telephone number and the separate telephone codes and spacing


                        "(" + //START REFERENCE STATEMENT ONE
                        //*********************COUNTRY CODE**********************************
                        "(" + //START REFERENCE COUNTRY CODE (OPTIONAL)
                        "(\\+)?" + //Checking the + sign.
                        //**********************COUNTRY CODE NUMBER**************************

                        "(" + //START REFERENCE COUNTRY AND AREA CODES
                        "1|7|" +
                        "2([07]|1[12368]|[2-6][0-9]|9[01789])|" +
                        "3([57][0-9]|8[0125679]|[0123469])|" +
                        "4([013456789]|2[013])|" +
                        "5([1-8]|39(9)?|[09][0-9])|" +
                        "6([0-6]|[78][0-9]|9[0-2])|" +
                        "(758)|" +
                        "8([1246]|0[089]|5[02356]|7(8|[0-4])|8(1[01236789]|21[36]|[016]))|" +
                        "9(6[0-8]|7[0-7]|[0123458]|9(8|[2-6]))|" +
                        "(1-(68|2(4[16]|6[48])|(34[05])|4(41|73)|6(49|64|7[01]|84)|7(58|67|8[47])|8(0|6[89]|[24]9|76)|(939)))|" +
                        "(7-7))" +
                        "(\\ ))?" + //START REFERENCE SPACE (FROM COUNTRY CODE) *OPTIONAL*
                        //********************SPACE**************************

                        //********************STATE CODE**************************
                        "([2-9][0-9]{2}" +
                        "[\\ ]" + //CheckSpacing
                        //*******************SPACING*****************************
                        "[0-9]{3}" +
                        "[\\ ]" + //Check spacing
                        //********************SPACING**************************
                        "[0-9]{4})" +

                        ")" +//END REFERENCE STATEMENT ONE

                        //Search for the last trailing string
                        "\\b";

        return regex;
    }

    @Override
    public String getName() {
        return this.getClass().getName();
    }

    @Override
    public boolean validateOther(String toValidate) {
        // Delegates to validate so both checks stay identical.
        return validate(toValidate);
    }

}
