/*
 * Checks whether a free-text address splits into a number, four to six alphabetic words, then
 * another number. parse reads the string once and cuts it at space, comma, pipe or tab. The words
 * become tokens typed by getTypeOfToken, and each separator becomes a one-character token typed
 * -11 or -13. All of them go into a TokenBundle. validate strips the separator tokens with
 * removeDelimiters and compares the type pattern of what remains.
 */
package com.obreren.columnar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ValidateAddress implements Validate {

  public static final char COMMA = ',';
  /**
   * parse looks each input character up as a one-character string, so only single-character
   * entries here can ever act as separators.
   */
  private static Set<String> delimiters = new HashSet<String>(Arrays.asList(new String [] {" ", ",", "|", "\t"}));

  private List<TokenMarker> removeDelimiters(List<TokenMarker> tokens) {
    // find space (-11) and comma (-13) delimiter tokens in the list and pull them out.
    List<TokenMarker> actual = new ArrayList<TokenMarker>();
    // parse types pipe and tab as -11 too, so all four separators are dropped here. Only word
    // tokens are left, still in input order.
    for (TokenMarker t: tokens) {
      if(t.getType().contains(-11)) {
        continue;
      } else if(t.getType().contains(-13)) {
        continue;
      } else {
        actual.add(t);
      }
    }
    return actual;
  }

  @Override
  public boolean validate(String address) {
    try {
      TokenBundle tokList = parse(address, delimiters);
      List<TokenMarker> tokens = tokList.getTokens();

      // tokens size should not be less than 6.
      List<TokenMarker> actual = removeDelimiters(tokens);

      // Sizes count word tokens only. Example: "12 Main St, Apt B Springfield 90210" gives seven
      // tokens typed 702, 705 five times, 702, so the size-7 branch returns true.
      if (actual.size() < 6) {
        return false;
      } else if (actual.size() == 6) {
        if(actual.get(0).getType().contains(702)
          && actual.get(1).getType().contains(705)
          && actual.get(2).getType().contains(705)
          && actual.get(3).getType().contains(705)
          && actual.get(4).getType().contains(705)
          && actual.get(5).getType().contains(702)) {
          return true;
        }
      } else if (actual.size() == 7) {
        if(actual.get(0).getType().contains(702)
          && actual.get(1).getType().contains(705)
          && actual.get(2).getType().contains(705)
          && actual.get(3).getType().contains(705)
          && actual.get(4).getType().contains(705)
          && actual.get(5).getType().contains(705)
          && actual.get(6).getType().contains(702)) {
          return true;
        }
      } else if (actual.size() > 7) {
        // Past seven tokens only the first eight are inspected, so anything after the closing
        // number is ignored.
        if(actual.get(0).getType().contains(702)
          && actual.get(1).getType().contains(705)
          && actual.get(2).getType().contains(705)
          && actual.get(3).getType().contains(705)
          && actual.get(4).getType().contains(705)
          && actual.get(5).getType().contains(705)
          && actual.get(6).getType().contains(705)
          && actual.get(7).getType().contains(702)) {
          return true;
        }
      }
      else {
        return false;
      }
    } catch(IOException e) {
      e.printStackTrace();
      return false;
    }
    return false;
  }

  /**
   * Keeps the tokens in input order plus a map from each token's start offset to the token.
   * getToken returns null for an offset where no token begins. As an inner class it can only be
   * created through a ValidateAddress instance.
   */
  public class TokenBundle {
    private Map<Integer, TokenMarker> bundle = new HashMap<Integer, TokenMarker>();
    private List<TokenMarker> tokens;
    public TokenBundle(List<TokenMarker> tokens) {
      this.tokens = tokens;
    }
    public List<TokenMarker> getTokens() {
      return tokens;
    }
    public TokenMarker getToken(int start) {
      return bundle.get(start);
    }
    public void put(int start, TokenMarker token) {
      bundle.put(start, token);
    }
  }

  // 705 = alphabetic word, 702 = number, 703 = anything else
  private int getTypeOfToken(String token) {
    // Letters with dots also count as words, so "St." is 705. Digits mixed with letters or other
    // signs, like "12B" or "90210-1234", fall to 703.
    if (token.matches("[a-zA-Z]+")) {
      return 705;
    } else if (token.matches("[\\.a-zA-Z]+")) {
      return 705;
    } else if (token.matches("\\d+")) {
      return 702;
    } else {
      return 703;
    }
  }

  public TokenBundle parse(String line, java.util.Set<String> delimiters) throws java.io.IOException {

    long starttime = System.nanoTime();
    Set<Integer> delimiterTypes = new HashSet<Integer>();
    delimiterTypes.add(-11);

    Set<Integer> commaTypes = new HashSet<Integer>();
    commaTypes.add(-13);

    List<TokenMarker> tokens = new ArrayList<TokenMarker>();

    StringBuffer buffer = new StringBuffer();
    TokenMarker token = null;
    boolean first = true;
    int n = 0;
    int start = 0;

    int i = 0;
    boolean parsed = false;
    if(line != null) {
      // A blank or whitespace-only line becomes one -11 token spanning the whole line, and parsed
      // skips the loop. A null line yields an empty list.
      if((line.trim()).equals("")) {
        token = new Token(line, delimiterTypes, start, line.length());
        tokens.add(token);
        parsed = true;
      }
      while (i < line.length() && (!parsed)) {
        // At a separator, any pending word is emitted first with bounds start to i. The separator
        // then becomes its own token from i to i+1, so back-to-back separators each give a token.
        if (delimiters.contains(Character.toString(line.charAt(i)))) {
          String str = buffer.toString();
          if (str.isEmpty() == false){
            int type = getTypeOfToken(buffer.toString());
            Set<Integer> tokenTypes = new HashSet<Integer>();
            tokenTypes.add(type);
            token = new Token(buffer.toString(), tokenTypes, start, i);
            buffer = new StringBuffer();
            tokens.add(token);
            first = true;

            if(line.charAt(i) == COMMA) {
              token = new Token(Character.toString(line.charAt(i)), commaTypes, i, i + 1);
            } else {
              token = new Token(Character.toString(line.charAt(i)), delimiterTypes, i, i + 1);
            }
            tokens.add(token);
            start = i + 1;
          } 
          else {
            if(line.charAt(i) == COMMA) {
              token = new Token(Character.toString(line.charAt(i)), commaTypes, i, i + 1);
            } else {
              token = new Token(Character.toString(line.charAt(i)), delimiterTypes, i, i + 1);
            }

            tokens.add(token);
            start = i + 1;
          }
        } 
        else {
          if (first) {
            start = i;
          }
          buffer.append(Character.toString(line.charAt(i)));
          first = false;
        }
        i++;
      }
    }
    // The last word has no separator after it, so it is emitted here with the line length as its
    // end.
    if (!buffer.toString().isEmpty()) {
      int type = getTypeOfToken(buffer.toString());
      Set<Integer> tokenTypes = new HashSet<Integer>();
      tokenTypes.add(type);
      token = new Token(buffer.toString(), tokenTypes, start, line.length());
      tokens.add(token);
    }

    TokenBundle bundle = new TokenBundle(tokens);

    for(TokenMarker t: tokens) {
      bundle.put(t.getStart(), t);
    }
    
    long endtime = System.nanoTime();

    return bundle;

  }
}
