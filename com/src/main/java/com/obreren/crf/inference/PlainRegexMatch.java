/*
 * Finds sensitive values in text by running regular expressions over it, turning each match into a
 * WordPointer that carries its offsets, text and type label. Matches labelled with the CCN tag are
 * kept only if a Luhn check in F27CCNumber accepts them. main calls execute, which reads input
 * lines from the configured file through FileIO, applies two Track1B patterns and an international
 * telephone pattern to each line, and prints the three result lists.
 */
package com.obreren.crf.inference;

import com.obreren.crf.featurefunctions.F27CCNumber;
import com.obreren.crf.util.FileIO;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.WordPointer;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PlainRegexMatch {
  private String inputFileLocation = "F:\\Consulting\\ExampleCorp\\Docs\\Discovery\\AddressExamples\\SensitiveElements.txt";
  public static void main(String[] args) {
    PlainRegexMatch prm = new PlainRegexMatch();
    prm.execute();
  }

  public void execute() {
    FileIO fio = new FileIO();
    List<String> inputs = fio.readInputsFromFile(getInputFileLocation());
    for(String input:inputs) {
      System.out.println("Input "+input);
      ArrayList<WordPointer> wps = doPlainRegexMatch(Regexes.track1B, input, "Track1B");
      ArrayList<WordPointer> wps1 = doPlainRegexMatch(Regexes.track1BPositional,input,"Track1B");
      ArrayList<WordPointer> wps2 = doPlainRegexMatch(Regexes.internationalTelephone,input,"TelephoneInternational");
      com.obreren.crf.util.PrintUtils.printWPList(wps);
      com.obreren.crf.util.PrintUtils.printWPList(wps1);
      com.obreren.crf.util.PrintUtils.printWPList(wps2);
    }
  }
  
  /**
   * Collects every non-overlapping match, scanning left to right. The stored end is inclusive: a
   * match "1234" in "ab 1234" has start 3 and end() 7, so the pointer gets begin 3 and end 6.
   */
  public ArrayList<WordPointer> doPlainRegexMatch(Pattern pattern, String input, String sensitiveType) {
    ArrayList<WordPointer> retVal = new ArrayList<WordPointer>();
    Matcher matcher = pattern.matcher(input);
    while (matcher.find()) {
      int begin = matcher.start();
      int end = matcher.end();
      String word = input.substring(begin, end);
      WordPointer wp = new WordPointer();
      wp.setBegin(begin);
      wp.setEnd(end-1);
      wp.setWord(word);
      wp.setSensitiveType(sensitiveType);
      // The card check runs only when sensitiveType equals TagNames.CCN.toString(); matches of any
      // other type are kept unchecked.
      if(sensitiveType.equals(TagNames.CCN.toString())) {
        if(validateCCNO(word)) {
          retVal.add(wp);
        }
      }else {
        retVal.add(wp);
      }
      matcher.groupCount();
    }
    
    return retVal;
  }

  public boolean validateCCNO(String ccno) {
    boolean retVal = false;
    
    // Hyphens and whitespace are removed before the check, so "4111-1111 1111 1111" becomes
    // "4111111111111111". The last remaining character is passed to luhn alongside the full digit
    // string.
    String ccnoTrimmed = ccno.replaceAll("\\-", "").replaceAll("\\s+", "");
    F27CCNumber f27 = new F27CCNumber();
    retVal = f27.luhn(ccnoTrimmed, ccnoTrimmed.charAt(ccnoTrimmed.length()-1));
    
    return retVal;
  }
  public String getInputFileLocation() {
    return inputFileLocation;
  }

  public void setInputFileLocation(String inputFileLocation) {
    this.inputFileLocation = inputFileLocation;
  }
}
