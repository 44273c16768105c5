/*
 * Detects the first line of a street address with one case-insensitive regex and accepts every
 * match without further checks. The pattern has three alternatives: a suite number, a house number
 * followed by words and a street-type suffix, or a post-office box. It is a non-terminal that
 * allows commas and is not reducible.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddressLine1 extends TokenRegexImpl implements NonTerminal {

    @Override
    public boolean includeCommas() {
        return true;
    }

    public AddressLine1(int id) {
        super(id);
        // CASE_INSENSITIVE lets the upper-case suffix and box words match input such as 'ave' or
        // 'po box'.
        compiled = Pattern.compile(getRegex(), Pattern.CASE_INSENSITIVE);
    }

    public boolean isReducible() {
        return false;
    }

    @Override
    public boolean validate(String token) {
        // Acceptance rests entirely on the regex; no validator is consulted.
        return true;
    }

    @Override
    public String getRegex() {
        // Example: '123 sample ave' takes the street branch, with '123' as the house number, a
        // space separator, 'sample' as the word, another space, then 'ave' from the suffix list.
        // 'PO Box 42' takes the box branch. For 'avenue', AVE is tried first but the closing \b
        // fails before 'n', so backtracking reaches AVENUE.
        return "\\b(((Suite){1}[\\ ][0-9]{1,4})|((#?[0-9]{1,6})(,\\ |,|\\ )[0-9]{0,2}[A-Za-z]{1,20}(,|\\.)?(\\s)*[A-Za-z0-9]{0,20}"
                + "(,\\ |,|\\ )([0-9]{1,6}(ST|ND|RD|TH)(,\\ |,|\\ )([A-Za-z]{1,20}(\\.)?(\\s)*)?)?"
                + "(AL|AVE\\.|AVE|AVENUE|AVENIDA|AV|BLVD\\.|BLVD|BOULEVARD|BND|BYP|"
                + "CRT\\.|CT\\.|CT|CAM|CER|CIR|CMT|CV|CLL|CLOSE|CAMINITO|COURT|CRT|CIRCLE|CAMINO|CALLE|CERRADA|CIRCULO|COMMON|"
                + "DR\\.|DR|DRIVE|EXPY|EXPWY|EXPRESSWAY|EXP\\.|EXP|ENTRADA|ENT\\.|ENT|"
                + "FRWY\\.|FRWY|FREEWAY|HWY\\.|HWY|HIGHWAY|HEIGHTS|HTS\\.|HTS|HL|LANE|LN\\.|LN|LOOP|PASS|PLA|PLZ|PL\\.|PL|"
                + "PASEO|PSO|PT\\.|PT|PARKWAY|PKWY|PLACE|PLACITA|POINT|RCH|RD\\.|RD|RDG|RR|RUN|RT\\.|RT|ROAD|RAMP|RANCHO|ROUTE|"
                + "ST\\.|ST|SQ\\.|SQ|STR\\.|STREET|STR|SPUR|SQUARE|TRL|TERRACE|TER|VER|VIS|VEREDA|VISTA|WAY|WY)((,\\ |,|\\ )[a-zA-Z]{0,10})?)|"
                + "((((PO|P\\.O|P\\.O\\.|((POST)(,\\ |,|\\ |\\.)(OFFICE|OFC|OFC\\.|OFF|OFF\\.)?))(,\\ |,|\\ |\\.)?(BOX)?(,\\ |,|\\ |\\.)?)|((POB|P\\.O\\.B\\.)(,\\ |,|\\ |\\.)?))(NUMBER|NMR|NO|NO\\.)?(,\\ |,|\\ |\\.)?#?[0-9]{1,6}))\\b";
    }

    @Override
    public Set<String> getKeywords() {
        AddressDescriptor desc = new AddressDescriptor();
        return desc.getKeywords();
    }

    @Override
    public Set<Integer> getType() {
        HashSet<Integer> set = new HashSet<Integer>();
        set.add(Token.TOKEN_MIXED);
        return set;
    }

    @Override
    public String getName() {

        return this.getClass().getName();
    }

    @Override
    public boolean validateOther(String token) {
        return validate(token);
    }

    /**
     * Demo entry point: prints validate's result with the match bounds, 'true 0 14' for the
     * sample, then the matched text.
     */
    public static void main(String[] args) {


        String str = "123 sample ave";
        AddressLine1 cc = new AddressLine1(10);
        Pattern pattern = cc.getCompiled();
        Matcher matcherObj = pattern.matcher(str);
        if (matcherObj.find()) {
            System.out.println("out=" + cc.validate(str) + " " + matcherObj.start() + " " + matcherObj.end());
            String s = str.substring(matcherObj.start(), matcherObj.end());
            System.out.println(s);
        } else {
            System.out.println("fail");
        }
    }
}
