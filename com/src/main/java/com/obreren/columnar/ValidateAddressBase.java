/*
 * Provides the tokenizer and separator filter that the address-line validators extend. parse
 * splits a line at space, comma, pipe or tab into typed word tokens and one-character separator
 * tokens. removeDelimiters then drops the separator tokens, so a subclass can match the type
 * pattern of the words alone. Subclasses pass the protected delimiters set to parse.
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

public class ValidateAddressBase {

  public static final char COMMA = ',';
  /**
   * Protected so subclasses can hand it to parse. Each entry must be one character, since parse
   * tests one character at a time.
   */
  protected static Set<String> delimiters = new HashSet<String>(Arrays.asList(new String [] {" ", ",", "|", "\t"}));

  public List<TokenMarker> removeDelimiters(List<TokenMarker> tokens) {
    // find space (-11) and comma (-13) delimiter tokens in the list and pull them out.
    List<TokenMarker> actual = new ArrayList<TokenMarker>();
    // Every separator character, including pipe and tab, is typed -11 or -13 by parse. So the
    // result holds only word tokens, in order.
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

  /**
   * Maps each token's start offset to the token, alongside the ordered list. Word and separator
   * tokens never share a start character, so offsets do not collide.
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
    // A dotted word such as "Ave." is still 705. Mixed text such as "4B" is 703.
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
      // Whitespace-only input yields one -11 token and no words. Null input yields an empty list,
      // and a later size check rejects it.
      if((line.trim()).equals("")) {
        token = new Token(line, delimiterTypes, start, line.length());
        tokens.add(token);
        parsed = true;
      }
      while (i < line.length() && (!parsed)) {
        // A separator closes any pending word (start to i) and adds its own token (i to i+1), and
        // the next word's start is reset when its first character arrives.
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
    // Emits the trailing word, which no separator ends, using the line length as its end.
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
