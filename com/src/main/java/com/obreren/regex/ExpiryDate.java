/*
 * Finds month/year expiry dates in text and accepts every hit, since validate always returns true.
 * It reports both mixed and numeric token types, and main runs the compiled pattern once on a
 * sample string and prints the match bounds.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExpiryDate extends TokenRegexImpl{

  @Override
  public Set<Integer> getType() {
    Set<Integer> types = new HashSet<Integer>();
    types.add(Token.TOKEN_MIXED);
    types.add(Token.TOKEN_NUMBERS);
    return types;
  }

  
  public ExpiryDate(int id) {
    super(id);
    compiled = Pattern.compile(getRegex());
  }

  public boolean isReducible() {
    return false;
  }
  
  @Override
  public boolean validate(String str){
    return true;
  }
  
  @Override
  public String getRegex() {
    // The month branch "1([0-2])?" is tried before "0?[1-9]", so "12/2025" takes month 12 and year
    // 20 plus 25. "13/20" is not found, because no word boundary lets a match start at the 3.
    String date = "\\b((1([0-2])?)|(0?[1-9]))(\\/|-)(((19)|(20))?\\d{2})\\b"; /*Month 1 to 12, year in two or four digits*/
    return date;
  }

  @Override
  public String getName() {
    return this.getClass().getName();
  }

  @Override
  public boolean validateOther(String token) {
    return validate(token);
  }


  @Override
  public Set<String> getKeywords() {
    return null;
  }
  
  public static void main(String args[]){
    // For "04/20", the month "04" comes from the "0?[1-9]" branch, so this prints "out=true 0 5"
    // and then "04/20".
    String str = "04/20";
    ExpiryDate cc = new ExpiryDate(10);
    Pattern pattern = cc.getCompiled();
    Matcher matcherObj = pattern.matcher(str);
    boolean matchFound = matcherObj.find();
    if (matchFound) {
      System.out.println("out=" + cc.validate(str)+" "+matcherObj.start()+" "+matcherObj.end());
      System.out.println(str.substring(matcherObj.start(), matcherObj.end()));
    } else {
      System.out.println("fail");
    }
  }
}
