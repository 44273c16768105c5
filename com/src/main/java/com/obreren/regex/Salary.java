/*
 * Recognises amounts that look like salaries. The pattern finds digit groups with comma or dot
 * separators and up to two decimals. validate reduces each match to its whole-number part and
 * keeps values above 0 and below 99999999.99 that have at most eight digits, using
 * isEuropeanFormat to choose the decimal separator. Keywords come from an IPDescriptor.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class Salary extends TokenRegexImpl {
    @Override
    public Set<String> getKeywords() {
        IPDescriptor ip = new IPDescriptor();
        return ip.getKeywords();
    }

    @Override
    public Set<Integer> getType() {
        Set<Integer> types = new HashSet<Integer>();

        types.add(Token.TOKEN_MIXED);
        return types;
    }

    public boolean isReducible() {
        return false;
    }

    public Salary(int id) {
        super(id);
        compiled = Pattern.compile(getRegex());
        this.id = id;
    }

    @Override
    public boolean validate(String token) {
        Boolean returnValue = false;
        String saltoken = "";
        String decimalSeparator = ".";
        String thousandsSeparator = ",";

        // Swaps the two separators when the token has two or more dots, as in 1.234.567,89.
        if (isEuropeanFormat(token)) {
            decimalSeparator = ",";
            thousandsSeparator = ".";
        }

        // --
        // -- Strip off thousands separator
        // --
        saltoken = token.trim().replace(thousandsSeparator, "");

        // --
        // -- Strip off decimals
        // --
        if (saltoken.indexOf(decimalSeparator)>0) {
           saltoken = saltoken.substring(0, saltoken.indexOf(decimalSeparator));
        }

        // -- Check length of remaining number
        if (saltoken.length() >= 9) {
           return false;
        }

        try {
            Double d = Double.parseDouble(saltoken);
            // Zero fails the lower bound. Text that is not a number, including an empty string,
            // throws here and ends as false.
            returnValue = d > 0 && d < 99999999.99;
        } catch (Exception e) {
            returnValue = false;
        }
        return returnValue;
    }

    public String getRegex() {
        // The alternatives, in order: comma-grouped amounts with dot decimals; dot-grouped amounts
        // with comma decimals; one to three digits with two decimals after either separator; and
        // runs of up to nine digits, with or without one or two decimals after a dot.
        return "(?:(\\b[0-9]{1,3}[\\,][0-9][0-9][0-9][\\,][0-9][0-9][0-9][\\,][0-9][0-9][0-9][\\.][0-9][0-9])|([0-9]{1,3}[\\,][0-9][0-9][0-9][\\,][0-9][0-9][0-9][\\.][0-9][0-9])"
                + "|([0-9]{1,3}[\\,][0-9][0-9][0-9][\\.][0-9][0-9])|([0-9]{1,3}[\\,][0-9][0-9][0-9][\\.][0-9][0-9])"
                + "|([0-9]{1,3}[\\.][0-9][0-9][0-9][\\.][0-9][0-9][0-9][\\.][0-9][0-9][0-9][\\,][0-9][0-9])"
                + "|([0-9]{1,3}[\\.][0-9][0-9][0-9][\\.][0-9][0-9][0-9][\\,][0-9][0-9])|([0-9]{1,3}[\\.][0-9][0-9][0-9][\\,][0-9][0-9])|"
                + "(\\b[0-9]{1,3}([\\.]|[\\,])[0-9][0-9]\\b)|((\\b[0-9]{1,9}([\\.][0-9]{1,2}))|(\\b[0-9]{1,9}\\b))\\b)";
    }

    @Override
    public String getName() {
        return this.getClass().getName();
    }

    @Override
    public boolean validateOther(String token) {
        return validate(token);
    }

    // More than one dot means dots are used as thousands separators
    static boolean isEuropeanFormat(String token){
        boolean isEuropean = false;
        if (token != null){
            isEuropean = token.indexOf(".") != token.lastIndexOf(".");
        }
        return isEuropean;
    }


}
