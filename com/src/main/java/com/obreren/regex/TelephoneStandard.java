package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.regex.validators.Validate;
import com.obreren.regex.validators.Validator;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Recognises a ten-digit number with the area code in parentheses, in either a space-and-dash form
 * or an all-period form. Both forms allow an optional country code with or without +.
 */
public class TelephoneStandard extends TokenRegexImpl {

    public boolean includeCommas() {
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
        // Reports the same type as TelephoneSpace, so both rules classify matches alike.
        returnSet.add(Token.TOKEN_MIXED);
        return returnSet;
    }


    public TelephoneStandard(int id) {
        super(id);
        this.id = id;
        // Compiled once per instance. The pattern is built from literals only, so an invalid edit
        // fails with a PatternSyntaxException when the rule is constructed.
        compiled = Pattern.compile(getRegex());
    }

    /**
     * Identify if the rule can be reduced during detokenization.
     * TelephoneStandard
     *
     * @return true if the rule can be reduced, false otherwise.
     */
    public boolean isReducible() {
        return false;
    }

    @Override
    public int getId() {
        // Returns the id assigned in the constructor, which is also the key for the validator
        // lookup.
        return id;
    }

    @Override
    public boolean validate(String toValidate) {
        // The validator is used with no null check, so this rule's id must be present in
        // Validate.validatorMap.
        Validator v = Validate.validatorMap.get(id);
        return v.validate(toValidate);
    }

    /**************************************************************
     * TelephoneStandard
     * An optional country code, optionally preceded by (+),
     * followed by a ten digit number with (parenthesis) around the area code.
     * <p/>
     * Either "(area) 123-4567" with an optional space after the country code,
     * or "(area).123.4567" with an optional period after the country code.
     ******************************************************************/

    @Override
    public String getRegex() {
        // The top-level | splits the whole pattern into two forms. Form one is "+1 (212)
        // 555-1234": the space after the country code is optional, one space follows ")", and a
        // dash precedes the last four digits. Form two is "+1.(212).555.1234": a period is
        // required after a country code when one is given. A mix such as "(212) 555.1234" matches
        // neither form. The second country list is kept separately and differs from the first in a
        // few entries, so edits to one do not carry over to the other. Neither form is bounded by
        // \b.
        String regex =
                ""
                        //*********************COUNTRY CODE**********************************
                        + "(" //START REFERENCE COUNTRY CODE (OPTIONAL)


                        + "(\\+)?" //Checking the + sign.
                        //**********************COUNTRY CODE NUMBER**************************

                        + "(" //START REFERENCE COUNTRY AND AREA CODES
                        + "1|7|"
                        + "2([07]|1[12368]|[2-6][0-9]|9[01789])|"
                        + "3([57][0-9]|8[0125679]|[0123469])|"
                        + "4([013456789]|2[013])|"
                        + "5([1-8]|39(9)?|[09][0-9])|"
                        + "6([0-6]|[78][0-9]|9[0-2])|"
                        + "(758)|"
                        + "8([1246]|0[089]|5[02356]|7(8|[0-4])|8(1[01236789]|21[36]|[016]))|"
                        + "9(6[0-8]|7[0-7]|[0123458]|9(8|[2-6]))|"
                        + "(1-(68|2(4[16]|6[48])|(34[05])|4(41|73)|6(49|64|7[01]|84)|7(58|67|8[47])|8(0|6[89]|[24]9|76)|(939)))|"
                        + "(7-7))"
                        + "[\\ ]?)?" //SPACE (FROM COUNTRY CODE) *OPTIONAL*, END REFERENCE COUNTRY CODE
                        //********************SPACE**************************

                        //********************(STATE CODE**************************

                        + "(\\([2-9][0-9]{2}\\)"
                        + "[\\ ]" //CheckSpacing
                        //*******************SPACING*****************************
                        + "[0-9]{3}" + "-" + //dash separator
                        "[0-9]{4})"

                        + "|" //OR Statement
                        + "(" //START REFERENCE 2 COUNTRY CODE (OPTIONAL)

                        //*********************COUNTRY CODE**********************************
                        + "(\\+)?" //Checking the + sign.
                        //**********************COUNTRY CODE NUMBER**************************
                        + "(" //START REFERENCE COUNTRY AND AREA CODES
                        + "1|7|"
                        + "2([07]|1[12368]|[2-6][0-9]|9[01789])|"
                        + "3([0123469]|[57][0-9]|8[0125679])|"
                        + "4(2[013]|[013456789])|"
                        + "5([1-8]|399|[09][0-9]|39)|"
                        + "6([0-6]|[78][0-9]|9[0-2])|"
                        + "(758)|"
                        + "8(0[089]|5[02356]|7([0-4]|8)|8([016]|1[01236789]|21[36])|[1246])|"
                        + "9(6[0-8]|7[0-7]|9([2-6]|8)|[0123458])|"
                        + "(1-(68|2(4[16]|6[48]|84)|(34[05])|4(41|73)|6(49|64|7[01]|84)|7(58|67|8[47])|8(0[89]|[24]9|6[89]|76)|(939)))|"
                        + "(7-7))"
                        + "\\.)?" //USE A PERIOD, not a space! END REFERENCE 2 COUNTRY CODE

                        //***********************SEPERATOR ********************************
                        + "(\\([2-9][0-9]{2}\\)" //AREA CODE
                        + "[\\.]" //Period between area code and exchange
                        //*******************SEPERATOR*****************************
                        + "[0-9]{3}"
                        + "[\\.]"
                        //********************SEPERATOR**************************
                        + "[0-9]{4})";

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
