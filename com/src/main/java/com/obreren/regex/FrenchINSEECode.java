/*
 * Finds a 13-digit number starting with 1 or 2 followed by a two-digit key, accepts every hit and
 * reports a mixed token type. Its keywords are the set built by IPDescriptor, created afresh on
 * each call.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class FrenchINSEECode extends TokenRegexImpl{

    @Override
    public Set<String> getKeywords(){
      IPDescriptor ipDescriptor=new IPDescriptor();
      return ipDescriptor.getKeywords();

    }

    @Override
    public Set<Integer> getType(){
      Set<Integer> types=new HashSet<Integer>();
      types.add(Token.TOKEN_MIXED);
      return types;

    }

    public FrenchINSEECode(int id) {
      super(id);
      compiled = Pattern.compile(getRegex());
    }


    public boolean isReducible(){
      return false;
    }

    @Override
    public boolean validate(String str) {
      return true;
    }

    /**
     * For example, "2850512345678 42" matches with the space included. A key of 98 or 99 fails the
     * last group, so "285051234567898" yields no match.
     */
    @Override
    public String getRegex(){
      // 13 digits, optional whitespace, then a two-digit key from 00 to 97
      return "\\b[12][0-9]{12}[\\s]{0,1}([0][0-9]|[1][0-9]|[2][0-9]|[3][0-9]|[4][0-9]|[5][0-9]|[6][0-9]|[7][0-9]|[8][0-9]|[9][0-7])\\b";
    }

    @Override
    public String getName() {
      return this.getClass().getName();
    }

    @Override
    public boolean validateOther(String token) {
      return validate(token);
    }

}
