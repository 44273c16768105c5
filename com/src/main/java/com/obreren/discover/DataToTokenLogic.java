/*
 * Splits text into typed TokenMarker tokens with character offsets. getUnprocessedTokens scans the
 * data one character at a time and makes each comma and each non-space delimiter its own
 * single-character token. It hands the text between them to parse and shifts the run-relative
 * offsets that parse returns to positions in the data. The second overload also emits a prebuilt
 * token for each given character range as one unit. parse splits a run at delimiters and double
 * quotes, re-parses quoted text one level down, and rewrites all offsets cumulatively.
 */
package com.obreren.discover;

import com.obreren.common.TokenMapper;
import com.obreren.implementations.Counter;
import com.obreren.implementations.Initializations;
import com.obreren.implementations.Token;
import com.obreren.interfaces.TokenMarker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class DataToTokenLogic {

  /**
   * Each of these four sets holds a single Token type constant, added by the constructor; the same
   * set instance is passed to every token of that kind.
   */
  private Set<Integer> comma_type = new HashSet<Integer>();
  private Set<Integer> delimiter_type = new HashSet<Integer>();
  private Set<Integer> period_type = new HashSet<Integer>();
  private Set<Integer> space_type = new HashSet<Integer>();
  
  /**
   * Source of token IDs: getLineNo gives the current value and increment advances it, so IDs given
   * out in getUnprocessedTokens grow in emission order across calls on one instance.
   */
  private Counter tokenIdCounter = new Counter("Token");

  private static final char COMMA = ',';
  private static final char SPACE = ' ';
  private static final char PERIOD = '.';

  public DataToTokenLogic() {
    comma_type.add(Token.TOKEN_COMMA);
    delimiter_type.add(Token.TOKEN_DELIMITER);
    period_type.add(Token.TOKEN_PERIOD);
    space_type.add(Token.TOKEN_SPACE);
  }

  /**
   * Flushes the pending run through parse whenever a comma or non-space delimiter is met, then
   * emits the delimiter itself; spaces and all other characters stay in the run. Example with data
   * "ab,cd": at i=2 the run "ab" becomes 0..2 and the comma gets 2..2. The final run "cd" is
   * shifted by 5-2=3 to 3..5. A comma inside double quotes still ends a run, because the comma
   * test runs before parse ever sees the quote.
   */
  List<TokenMarker> getUnprocessedTokens(String data) throws IOException {
    List<TokenMarker> toklist = new ArrayList<TokenMarker>();
    int i = 0;
    StringBuilder sb = new StringBuilder();
    while (i < data.length()) {
      TokenMarker token = null;
      if (token == null) {
        // Commas split the data whether or not the delimiter set lists them.
        if (data.charAt(i) == COMMA) {
          if (sb.length() > 0) {
            List<TokenMarker> list2 = parse(sb.toString(),
                Initializations.getInstance().getDelimiters(), 0);
            Iterator<TokenMarker> iter = list2.iterator();
            List<TokenMarker> updatedtm = new ArrayList<TokenMarker>();
            while (iter.hasNext()) {
              TokenMarker tm = iter.next();
              int starttm = tm.getStart();
              int endtm = tm.getEnd();
              // parse numbers the run from 0, and the run began at i - sb.length(), so adding that
              // offset maps each token to its position in data.
              tm.setStart(starttm + i - sb.length());
              tm.setEnd(endtm + i - sb.length());
              updatedtm.add(tm);
            }
            toklist.addAll(updatedtm);
            sb = new StringBuilder();
          }
          // Single-character tokens built here carry end equal to start, unlike parse tokens whose
          // end is one past the text, and are marked processed.
          Token t = new Token();
          t.setStart(i);
          t.setToken(Character.toString(COMMA));
          t.setEnd(i);
          t.setType(comma_type);
          t.setTokenID(getTokenIdCounter().getLineNo());
          t.setProcessed(true);
          getTokenIdCounter().increment();
          toklist.add(t);
          if (i < data.length()) {
            i++;
          }
          continue;
        } else if (Initializations.getInstance().getDelimiters()
            .contains(Character.toString((data.charAt(i))))
            && (data.charAt(i) != COMMA && data.charAt(i) != SPACE)) {
          // delimiter other than SPACE or COMMA
          if (sb.length() > 0) {
            List<TokenMarker> list2 = parse(sb.toString(),
                Initializations.getInstance().getDelimiters(), 0);
            Iterator<TokenMarker> iter = list2.iterator();
            List<TokenMarker> updatedtm = new ArrayList<TokenMarker>();
            while (iter.hasNext()) {
              TokenMarker tm = iter.next();
              int starttm = tm.getStart();
              int endtm = tm.getEnd();
              tm.setStart(starttm + i - sb.length());
              tm.setEnd(endtm + i - sb.length());
              updatedtm.add(tm);
            }
            toklist.addAll(updatedtm);
            sb = new StringBuilder();
          }
          Token t = new Token();
          t.setProcessed(true);
          t.setStart(i);
          t.setToken(Character.toString((data.charAt(i))));
          t.setEnd(i);
          Set<Integer> type;
          // A period listed as a delimiter gets the period type; every other delimiter in this
          // branch gets the generic delimiter type.
          if (t.getToken().toString().equals(".")) {
            type = period_type;
          } else {
            type = delimiter_type;
          }
          t.setType(type);
          t.setTokenID(getTokenIdCounter().getLineNo());
          getTokenIdCounter().increment();
          toklist.add(t);
          if (i < data.length()) {
            i++;
          }
          continue;
        }
        // Spaces also land here, so they stay inside the run and are split only by parse, when its
        // delimiter set lists the space.
        sb.append(Character.toString((data.charAt(i))));
        i++;
      }
    }

    // Flushes the text after the last delimiter; when data holds no comma or delimiter at all, the
    // whole string is one run.
    if (sb.length() > 0) {
      List<TokenMarker> list2 = parse(sb.toString(), Initializations.getInstance().getDelimiters(), 0);
      Iterator<TokenMarker> iter = list2.iterator();
      List<TokenMarker> updatedtm = new ArrayList<TokenMarker>();
      while (iter.hasNext()) {
        TokenMarker tm = iter.next();
        int starttm = tm.getStart();
        int endtm = tm.getEnd();
        // Here i equals data.length() and a run-relative end can't exceed the run's length, so
        // endtm == i only when the run spans all of data; the shift is then zero and both branches
        // agree.
        if (i == endtm) {
          tm.setStart(starttm);
          tm.setEnd(endtm);
        } else {
          tm.setStart(starttm + i - sb.length());
          tm.setEnd(endtm + i - sb.length());
        }
        updatedtm.add(tm);
      }
      toklist.addAll(updatedtm);
    }
    return toklist;
  }

  /**
   * Returns the token of the first range whose half-open span, start up to but not including end,
   * holds index i, or null; overlapping ranges resolve in list order.
   */
  private static TokenMarker contains(int i, List<Range> range) {
    for (Range r : range) {
      if ((i >= r.getStart()) && (i < r.getEnd())) {
        return r.getToken();
      }
    }
    return null;
  }

  /**
   * Same scan as the one-argument version, except that an index inside one of the ranges emits
   * that range's prebuilt token with the next ID. Scanning then resumes at the token's end, so
   * delimiters inside the range are not split and that end is taken as the index just past the
   * covered text.
   */
  List<TokenMarker> getUnprocessedTokens(String data, List<TokenMarker> regexTokens,
      List<Range> range) throws IOException {
    List<TokenMarker> toklist = new ArrayList<TokenMarker>();
    int i = 0;
    StringBuilder sb = new StringBuilder();
    while (i < data.length()) {
      TokenMarker token = contains(i, range);
      if (token == null) {

        // data.charAt(i) is not inside Quote/Regular expression
        if (data.charAt(i) == COMMA) {
          if (sb.length() > 0) {
            List<TokenMarker> list2 = parse(sb.toString(),
                Initializations.getInstance().getDelimiters(), 0);
            Iterator<TokenMarker> iter = list2.iterator();
            List<TokenMarker> updatedtm = new ArrayList<TokenMarker>();
            while (iter.hasNext()) {
              TokenMarker tm = iter.next();
              int starttm = tm.getStart();
              int endtm = tm.getEnd();
              tm.setStart(starttm + i - sb.length());
              tm.setEnd(endtm + i - sb.length());
              updatedtm.add(tm);
            }
            toklist.addAll(updatedtm);
            sb = new StringBuilder();
          }
          Token t = new Token();
          t.setStart(i);
          t.setToken(Character.toString(COMMA));
          t.setEnd(i);
          t.setType(comma_type);
          t.setTokenID(getTokenIdCounter().getLineNo());
          t.setProcessed(true);
          getTokenIdCounter().increment();
          toklist.add(t);
          if (i < data.length()) {
            i++;
          }
          continue;
        } else if (Initializations.getInstance().getDelimiters()
            .contains(Character.toString((data.charAt(i))))
            && (data.charAt(i) != COMMA && data.charAt(i) != SPACE)) {
          // delimiter is not inside quotes and is not SPACE or COMMA
          if (sb.length() > 0) {
            List<TokenMarker> list2 = parse(sb.toString(),
                Initializations.getInstance().getDelimiters(), 0);
            Iterator<TokenMarker> iter = list2.iterator();
            List<TokenMarker> updatedtm = new ArrayList<TokenMarker>();
            while (iter.hasNext()) {
              TokenMarker tm = iter.next();
              int starttm = tm.getStart();
              int endtm = tm.getEnd();
              tm.setStart(starttm + i - sb.length());
              tm.setEnd(endtm + i - sb.length());
              updatedtm.add(tm);
            }
            toklist.addAll(updatedtm);
            sb = new StringBuilder();
          }
          Token t = new Token();
          t.setProcessed(true);
          t.setStart(i);
          t.setToken(Character.toString((data.charAt(i))));
          t.setEnd(i);
          Set<Integer> type;
          if (t.getToken().toString().equals(".")) {
            type = period_type;
          } else {
            type = delimiter_type;
          }
          t.setType(type);
          t.setTokenID(getTokenIdCounter().getLineNo());
          getTokenIdCounter().increment();
          toklist.add(t);
          if (i < data.length()) {
            i++;
          }
          continue;
        }
        sb.append(Character.toString((data.charAt(i))));
        i++;
      } else {
        // The run before a range is flushed first so its tokens come before the range token in the
        // output.
        if (sb.length() > 0) {
          List<TokenMarker> list2 = parse(sb.toString(),
              Initializations.getInstance().getDelimiters(), 0);
          Iterator<TokenMarker> iter = list2.iterator();
          List<TokenMarker> updatedtm = new ArrayList<TokenMarker>();
          while (iter.hasNext()) {
            TokenMarker tm = iter.next();
            int starttm = tm.getStart();
            int endtm = tm.getEnd();
            tm.setStart(starttm + i - sb.length());
            tm.setEnd(endtm + i - sb.length());
            updatedtm.add(tm);
          }
          toklist.addAll(updatedtm);
          sb = new StringBuilder();
        }
        token.setTokenID(getTokenIdCounter().getLineNo());
        getTokenIdCounter().increment();
        toklist.add(token);// update token ID
        i = token.getEnd();
      }
    }

    // The final run is always shifted here; since i equals data.length(), this gives the same
    // offsets as the one-argument version.
    if (sb.length() > 0) {
      List<TokenMarker> list2 = parse(sb.toString(), Initializations.getInstance().getDelimiters(), 0);
      Iterator<TokenMarker> iter = list2.iterator();
      List<TokenMarker> updatedtm = new ArrayList<TokenMarker>();
      while (iter.hasNext()) {
        TokenMarker tm = iter.next();
        int starttm = tm.getStart();
        int endtm = tm.getEnd();
        tm.setStart(starttm + i - sb.length());
        tm.setEnd(endtm + i - sb.length());
        updatedtm.add(tm);
      }
      toklist.addAll(updatedtm);
    }
    return toklist;
  }

  /**
   * Splits line into word, delimiter and quote tokens, then overwrites every start and end with
   * running sums of token text lengths, so positions passed to the constructors do not survive.
   * rec is the nesting depth: callers pass 0, and quoted text is re-parsed at depth 1, where no
   * quote can occur, so depth 2 is never reached from here. A null line yields an empty list.
   */
  public List<TokenMarker> parse(String line, Set<String> delim, int rec) throws IOException {
    List<TokenMarker> tokens = new ArrayList<TokenMarker>();
    StringBuilder sb = new StringBuilder();
    TokenMarker token = null;
    boolean hasQuotedText = false;
    boolean first = true;
    int start = 0;
    int i = 0;
    boolean parsed = false;
    List<TokenMarker> newTokenList = null;
    if (rec > 1) {
      throw new IllegalArgumentException("nesting level > 1 not supported");
    }
    if (rec == 0) {
      newTokenList = new ArrayList<TokenMarker>();
    }
    if (line != null) {
      // An empty or whitespace-only line becomes one delimiter-typed token holding the whole line,
      // and parsed skips the loop; an empty line thus gives a zero-length token.
      if (line.trim().equals("")) {
        token = new Token(line, delimiter_type, start, line.length(), tokenIdCounter);// update
                                                                                      // token
                                                                                      // id
        tokens.add(token);
        parsed = true;
      }

      for (i = 0; i < line.length() && !parsed; i++) {
        if (line.charAt(i) == '"') {
          if (sb.length() > 0) {
            // Word tokens get a single type, chosen by TokenMapper from the word's text.
            int type = TokenMapper.getTypeOfToken(sb.toString());
            Set<Integer> wordType = new HashSet<Integer>();
            wordType.add(type);
            token = new Token(sb.toString(), wordType, start, i, tokenIdCounter);// update
                                                                           // token
                                                                           // id
            sb = new StringBuilder();
            tokens.add(token);
          }
          sb = new StringBuilder();
          hasQuotedText = true;
          Set<Integer> quoteType = new HashSet<Integer>();
          quoteType.add(Token.TOKEN_QUOTE);
          // i++ records the quote at i and then moves i to the first quoted character; the for
          // loop's own i++ later steps past the closing quote.
          token = new Token(Character.toString('"'), quoteType, i++, i, tokenIdCounter);// update
                                                                                  // token
                                                                                  // id
          tokens.add(token);
          start = i;
          // Collects up to, not including, the next double quote; an unterminated quote takes the
          // rest of the line, and no closing quote token is made.
          while (i < line.length() && (line.charAt(i) != '"')) {
            sb.append(Character.toString((line.charAt(i))));
            i++;
          }
          Set<Integer> quotedTextType = new HashSet<Integer>();
          // TOKEN_QUOTED_TEXT marks quoted text; further down, that text is parsed again and replaced by
          // its pieces.
          quotedTextType.add(Token.TOKEN_QUOTED_TEXT);
          token = new Token(sb.toString(), quotedTextType, start, i - 1, tokenIdCounter);// update
                                                                             // token
                                                                             // id
          tokens.add(token);
          if (i < line.length()) {
            token = new Token(Character.toString(line.charAt(i)), quoteType, i, i + 1, tokenIdCounter);// update
                                                                                                 // token
                                                                                                 // id
            tokens.add(token);
          }
          sb = new StringBuilder();
        } else if (i < line.length() && delim.contains(Character.toString(line.charAt(i)))) {
          // A delimiter first flushes any pending word, then becomes its own one-character token
          // typed as comma, space, period or generic delimiter.
          if (sb.length() > 0) {
            int type = TokenMapper.getTypeOfToken(sb.toString());
            Set<Integer> wordType = new HashSet<Integer>();
            wordType.add(type);
            token = new Token(sb.toString(), wordType, start, i, tokenIdCounter);// update
                                                                           // token
                                                                           // id
            sb = new StringBuilder();
            tokens.add(token);
            first = true;
            if (line.charAt(i) == COMMA) {
              token = new Token(Character.toString(line.charAt(i)), comma_type, i, i + 1,
                  tokenIdCounter);// update token id
            } else if (line.charAt(i) == SPACE) {
              token = new Token(Character.toString(line.charAt(i)), space_type, i, i + 1,
                  tokenIdCounter);// update token id
            } else if (line.charAt(i) == PERIOD) {
              token = new Token(Character.toString(line.charAt(i)), period_type, i, i + 1,
                  tokenIdCounter);// update token id
            } else {
              token = new Token(Character.toString(line.charAt(i)), delimiter_type, i, i + 1,
                  tokenIdCounter);// update token id
            }
            tokens.add(token);
            start = i + 1;
          } else {
            // With no pending word, as with two delimiters in a row, only the delimiter token is
            // added.
            if (line.charAt(i) == COMMA) {
              token = new Token(Character.toString(line.charAt(i)), comma_type, i, i + 1,
                  tokenIdCounter);// update token id
            } else if (line.charAt(i) == SPACE) {
              token = new Token(Character.toString(line.charAt(i)), space_type, i, i + 1,
                  tokenIdCounter);// update token id
            } else if (line.charAt(i) == PERIOD) {
              token = new Token(Character.toString(line.charAt(i)), period_type, i, i + 1,
                  tokenIdCounter);// update token id
            } else {
              token = new Token(Character.toString(line.charAt(i)), delimiter_type, i, i + 1,
                  tokenIdCounter);// update token id
            }
            tokens.add(token);
            start = i + 1;
          }
        } else {
          // first is true right after a flush, so start is set at a word's first character.
          if (first) {
            start = i;
          }
          if (i < line.length()) {
            sb.append(line.charAt(i));
          }
          first = false;
        }
      }
    }

    // A word running to the end of the line has no delimiter after it and is flushed here.
    if ((sb.length() > 0)) {
      int type = TokenMapper.getTypeOfToken(sb.toString());
      Set<Integer> wordType = new HashSet<Integer>();
      wordType.add(type);
      token = new Token(sb.toString(), wordType, start, line.length(), tokenIdCounter);// update token
                                                                                 // id
      tokens.add(token);
    }
    // Each quoted-text token is replaced in place by the tokens from re-parsing its content.
    // Example, with the space in delim: a,"b c" gives a 0-1, comma 1-2, quote 2-3, b 3-4, space
    // 4-5, c 5-6, quote 6-7.
    if (hasQuotedText) {
      newTokenList = new ArrayList<TokenMarker>();
      for (TokenMarker t : tokens) {
        if (t.getType().contains(Token.TOKEN_QUOTED_TEXT)) {
          List<TokenMarker> list = parse(t.getToken().toString(), delim, rec + 1);
          newTokenList.addAll(list);
        } else {
          newTokenList.add(t);
        }
      }

      // Offsets follow token text lengths, so two adjacent quotes give an empty quoted text that
      // becomes a zero-width token.
      int strt = 0;
      for (TokenMarker t : newTokenList) {
        t.setStart(strt);
        strt = strt + t.getToken().toString().length();
        t.setEnd(strt);
      }

      return newTokenList;
    } else {
      int strt = 0;
      for (TokenMarker t : tokens) {
        t.setStart(strt);
        strt = strt + t.getToken().toString().length();
        t.setEnd(strt);
      }
      return tokens;
    }

  }

  /**
   * Exposes the ID counter itself, so IDs taken through it elsewhere also advance the numbering
   * used here.
   */
  public Counter getTokenIdCounter(){
    return tokenIdCounter;
  }
}
