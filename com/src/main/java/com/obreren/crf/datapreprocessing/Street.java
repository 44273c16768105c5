/*
 * Recognises street-type words such as AVE, BLVD or STREET in address text. The constructor
 * compiles the letters-only pattern from getRegex. That pattern pulls alphabetic runs out of a
 * line, and validate or validateOther then checks a run against the fixed address word list.
 * getType always reports the single code 705, and main runs the compiled pattern over a sample
 * line without using the matches.
 */
package com.obreren.crf.datapreprocessing;

import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Street extends TokenRegexImpl {

    /**
     * Builds a new one-element set on every call, so callers may modify it without affecting later
     * calls.
     */
    public Set<Integer> getType() {
        HashSet<Integer> set = new HashSet<Integer>();
        set.add(705);
        return set;
    }

    /**
     * Entries are upper-case, but validate compares ignoring case, so "Ave" matches "AVE".
     * Punctuation is not stripped, so a token like "AVE." is rejected unless the dot was removed
     * first.
     */
    public static final String[] address = {
            "AL", "ALY", "ALLEY", "AVE", "AVENUE", "AVENIDA", "AV", "BLVD",
            "BOULEVARD", "BND", "BYP", "CRT", "CT", "CAM", "CANYON",
            "CER", "CIR", "CMT", "CV", "CLL", "CLOSE", "CAMINITO",
            "COURT", "CIRCLE", "CAMINO", "CALLE", "CERRADA",
            "CIRCULO", "COMMON", "CYN", "DR", "DRIVE", "EXPY",
            "EXPWY", "EXPRESSWAY", "EXP", "ENTRADA", "ENT", "EXT",
            "FRWY", "FREEWAY", "HWY", "HIGHWAY", "HEIGHTS", "HTS",
            "HL", "LANE", "LN", "LOOP", "PASS", "PLA", "PLZ", "PL",
            "PASEO", "PSO", "PT", "PARKWAY", "PKWY", "PLACE",
            "PLACITA", "POINT", "RCH", "RD", "RDG", "RR", "RUN",
            "RT", "RTE", "ROAD", "RAMP", "RANCHO", "ROUTE",
            "SUITE", "ST", "SQ",
            "STR", "STREET", "SPUR", "SQUARE",
            "TRL", "TERRACE", "TER", "VER", "VIS", "VEREDA", "VISTA",
            "WAY", "WY"
    };

    public Street(int pId) {
        super(pId);
        // getRegex is called from the constructor, so the pattern is compiled once per instance;
        // main reads it back through getCompiled.
        this.compiled = Pattern.compile(this.getRegex());
        this.id = pId;
    }

    public boolean validate(String pToken) {
        // Linear scan of the whole list; a null token throws on toUpperCase.
        String tok = pToken.toUpperCase();
        for (String s : address) {
            if (tok.equalsIgnoreCase(s))
                return true;
        }

        return false;
    }

    /**
     * Only ASCII letters form a match, so for the sample in main the matches are "Sed", "AVE",
     * "Taber", "AB", "E" and "Canada", while digits, dots and hyphens act as separators.
     */
    public String getRegex() {
        return "[A-Za-z]+";
    }
    /**
     * This function returns true if the address element can be reduced.
     */
    public boolean isReducible() {
        return false;
    }

    @Override
    public String getName() {
        return this.getClass().getName();
    }

    @Override
    public boolean validateOther(String token) {
        // Shares the same list lookup as validate, so both entry points accept exactly the same
        // tokens.
        return validate(token);
    }

    @Override
    public Set<String> getKeywords() {
        // Callers receive null rather than an empty set and must check for it.
        return null;
    }

    public static void main(String[] args) {

        String str = "197-5537 Sed  AVE.   Taber AB --E --- Canada";

        Street street = new Street(10);
        Pattern pattern = street.getCompiled();

        Matcher matcherObj = pattern.matcher(str);
        // Test to see if it matched
        while (matcherObj.find()) {
        }
    }

}
