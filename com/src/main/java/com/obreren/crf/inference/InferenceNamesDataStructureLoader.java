/*
 * Loads name lists into lookup structures: hash maps whose value is always 1 and serve as sets,
 * and Aho-Corasick tries that match whole words without regard to case. The file-based readers
 * scan a text file for one labelled section, which starts after the first line containing the
 * section label and stops at the next line containing the end-marker constant. The array-based
 * builders merge the first-name array, or the seventeen last-name arrays, with the common-name
 * array, so common names end up in both the first- and the last-name structures. The last-name map
 * builder also copies the common names into a map the caller passes in.
 */
package com.obreren.crf.inference;

import org.ahocorasick.trie.Trie;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Utils;
import com.obreren.discovery.names.CommonName;
import com.obreren.crf.util.names.FirstNames;
import com.obreren.discovery.names.LastName0;
import com.obreren.discovery.names.LastName1;
import com.obreren.crf.util.names.LastName10;
import com.obreren.crf.util.names.LastName11;
import com.obreren.crf.util.names.LastName12;
import com.obreren.crf.util.names.LastName13;
import com.obreren.crf.util.names.LastName14;
import com.obreren.crf.util.names.LastName15;
import com.obreren.crf.util.names.LastName16;
import com.obreren.crf.util.names.LastName2;
import com.obreren.crf.util.names.LastName3;
import com.obreren.crf.util.names.LastName4;
import com.obreren.crf.util.names.LastName5;
import com.obreren.crf.util.names.LastName6;
import com.obreren.crf.util.names.LastName7;
import com.obreren.discovery.names.LastName8;
import com.obreren.crf.util.names.LastName9;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class InferenceNamesDataStructureLoader {
  private static Logger          LOGGER             = GetAndSetLoggerClass.getInstance().getLogger();
  private Utils                  utils              = new Utils();
  /**
   * Section labels are matched with contains(), so any line holding the label as a substring opens
   * the section.
   */
  private static final String    firstNames         = "firstNames";
  private static final String    lastNames          = "lastNames";
  private static final String    commonNames        = "commonNames";
  /**
   * A line containing this marker closes an open section; before a section opens, it is ignored
   * like any other line.
   */
  private static final String    dgSecureMarker     = "DgSecureMarker";

  /**
   * Returns the raw lines of one section, in file order, excluding the label line and the marker
   * line. For example, the lines "x", "firstNames", "Ann", "Bob", a marker line, "Cy" with
   * nameType "firstNames" give [Ann, Bob]. If the label never appears the list is empty; if the
   * marker never follows, every line to end of file is kept.
   */
  public static List<String> readNamesFromFile(String fileLocation, String nameType) {
    List<String> retVal = new ArrayList<String>();

    BufferedReader br = null;

    try {
      String sCurrentLine;
      br = new BufferedReader(new FileReader(fileLocation));

      boolean begin = false;
      boolean end = false;
      // Once the marker sets end, the continue re-enters this test, which reads one more line and
      // then exits on !end.
      while ((sCurrentLine = br.readLine()) != null && !end) {

        // The marker test comes first, so a line holding both the marker and the label ends the
        // section. After the section opens, later lines containing the label are kept as names.
        if (begin && sCurrentLine.contains(dgSecureMarker)) {
          end = true;
          continue;
        } else if (!begin && sCurrentLine.contains(nameType)) {
          begin = true;
          continue;
        } else if (begin && !end) {
          retVal.add(sCurrentLine);
        }
      }
    } catch (IOException e) {
      e.printStackTrace();
      LOGGER.error("Error while reading " + firstNames + " from file ", e);
    } finally {
      // Closing happens in finally so the reader is released on both the normal and the error
      // path; br stays null if the file could not be opened.
      try {
        if (br != null)
          br.close();
      } catch (IOException ex) {
        ex.printStackTrace();
        LOGGER.error(" Error closing buffered reader while getting first names from file " + fileLocation,
            ex);
      }
    }
    return retVal;

  }

  public static List<String> readFirstNamesFromFile(String fileLocation) {
    return new ArrayList<String>();
  }

  public static List<String> readLastNamesFromFile(String fileLocation) {
    return new ArrayList<String>();
  }

  public static List<String> readCommonNamesFromFile(String fileLocation) {
    return new ArrayList<String>();
  }

  /**
   * Scans the file the same way as readNamesFromFile, but stores each section line upper-cased as
   * a map key with value 1. Duplicate or case-variant lines collapse into one key, so callers must
   * upper-case a word before looking it up.
   */
  public static Map<String, Integer> buildHashNamesFromFile(String fileLocation, String nameType) {
    Map<String, Integer> retVal = new HashMap<String, Integer>();

    BufferedReader br = null;

    try {
      String sCurrentLine;
      br = new BufferedReader(new FileReader(fileLocation));

      boolean begin = false;
      boolean end = false;
      while ((sCurrentLine = br.readLine()) != null && !end) {

        if (begin && sCurrentLine.contains(dgSecureMarker)) {
          end = true;
          continue;
        } else if (!begin && sCurrentLine.contains(nameType)) {
          begin = true;
          continue;
        } else if (begin && !end) {
          // Keys are upper-cased here only; the array-based maps below store names exactly as the
          // arrays hold them.
          retVal.put(sCurrentLine.toUpperCase(), 1);
        }
      }
    } catch (IOException e) {
      e.printStackTrace();
      LOGGER.error("Error while building hashmap for names ", e);
    } finally {
      try {
        if (br != null)
          br.close();
      } catch (IOException ex) {
        ex.printStackTrace();
        LOGGER.error("Error closing buffered reader while building hashmap for first names ", ex);
      }
    }
    return retVal;

  }

  /**
   * Each of these three wrappers fixes the section label passed to buildHashNamesFromFile.
   */
  public static Map<String, Integer> buildHashFirstNamesFromFile(String fileLocation) {
    return buildHashNamesFromFile(fileLocation, firstNames);
  }

  public static Map<String, Integer> buildHashLastNamesFromFile(String fileLocation) {
    return buildHashNamesFromFile(fileLocation, lastNames);
  }

  public static Map<String, Integer> buildHashCommonNamesFromFile(String fileLocation) {
    return buildHashNamesFromFile(fileLocation, commonNames);
  }

  /**
   * Builds a set-like map from every first name plus every common name. A name in both arrays
   * becomes one key, since every value is 1.
   */
  public static Map<String, Integer> buildHashFirstNamesFromArray() {
    Map<String, Integer> retVal = new HashMap<String, Integer>();

    for (int i = 0; i < FirstNames.Array.length; i++) {
      retVal.put(FirstNames.Array[i], 1);

    }
    for (int i = 0; i < CommonName.Array.length; i++) {
      retVal.put(CommonName.Array[i], 1);
    }
    return retVal;
  }

  /**
   * Builds a set-like map from all seventeen last-name arrays plus the common-name array.
   * personCommonNamesMap must be a non-null, mutable map: the common names are also written into
   * it, so one call fills both maps.
   */
  public static Map<String, Integer> buildHashLastNamesFromArray(
      Map<String, Integer> personCommonNamesMap) {
    Map<String, Integer> retVal = new HashMap<String, Integer>();

    for (int i = 0; i < LastName0.Array.length; i++) {
      retVal.put(LastName0.Array[i], 1);

    }
    for (int i = 0; i < LastName1.Array.length; i++) {
      retVal.put(LastName1.Array[i], 1);

    }
    for (int i = 0; i < LastName2.Array.length; i++) {
      retVal.put(LastName2.Array[i], 1);

    }
    for (int i = 0; i < LastName3.Array.length; i++) {
      retVal.put(LastName3.Array[i], 1);

    }
    for (int i = 0; i < LastName4.Array.length; i++) {
      retVal.put(LastName4.Array[i], 1);

    }
    for (int i = 0; i < LastName5.Array.length; i++) {
      retVal.put(LastName5.Array[i], 1);

    }
    for (int i = 0; i < LastName6.Array.length; i++) {
      retVal.put(LastName6.Array[i], 1);

    }
    for (int i = 0; i < LastName7.Array.length; i++) {
      retVal.put(LastName7.Array[i], 1);

    }
    for (int i = 0; i < LastName8.Array.length; i++) {
      retVal.put(LastName8.Array[i], 1);

    }
    for (int i = 0; i < LastName9.Array.length; i++) {
      retVal.put(LastName9.Array[i], 1);

    }
    for (int i = 0; i < LastName10.Array.length; i++) {
      retVal.put(LastName10.Array[i], 1);

    }
    for (int i = 0; i < LastName11.Array.length; i++) {
      retVal.put(LastName11.Array[i], 1);

    }
    for (int i = 0; i < LastName12.Array.length; i++) {
      retVal.put(LastName12.Array[i], 1);

    }
    for (int i = 0; i < LastName13.Array.length; i++) {
      retVal.put(LastName13.Array[i], 1);

    }
    for (int i = 0; i < LastName14.Array.length; i++) {
      retVal.put(LastName14.Array[i], 1);

    }
    for (int i = 0; i < LastName15.Array.length; i++) {
      retVal.put(LastName15.Array[i], 1);

    }
    for (int i = 0; i < LastName16.Array.length; i++) {
      retVal.put(LastName16.Array[i], 1);

    }
    for (int i = 0; i < CommonName.Array.length; i++) {
      retVal.put(CommonName.Array[i], 1);
      // This is the only place the caller's map is changed, and only common names are added to it.
      personCommonNamesMap.put(CommonName.Array[i], 1);

    }
    return retVal;
  }

  /**
   * Builds a trie of all last names and common names for scanning free text. Because of
   * onlyWholeWords, a keyword does not match inside a longer word. Because of caseInsensitive, the
   * input text's case does not matter.
   */
  public static Trie buildTrieLastNamesFromArray() {

    Trie.TrieBuilder trieBuilder = Trie.builder().onlyWholeWords().caseInsensitive();

    for (int i = 0; i < LastName0.Array.length; i++) {
      trieBuilder = trieBuilder.addKeyword(LastName0.Array[i]);

    }
    for (int i = 0; i < LastName1.Array.length; i++) {
      trieBuilder = trieBuilder.addKeyword(LastName1.Array[i]);

    }
    for (int i = 0; i < LastName2.Array.length; i++) {
      trieBuilder = trieBuilder.addKeyword(LastName2.Array[i]);

    }
    for (int i = 0; i < LastName3.Array.length; i++) {
      trieBuilder = trieBuilder.addKeyword(LastName3.Array[i]);

    }
    for (int i = 0; i < LastName4.Array.length; i++) {
      trieBuilder = trieBuilder.addKeyword(LastName4.Array[i]);

    }
    for (int i = 0; i < LastName5.Array.length; i++) {
      trieBuilder = trieBuilder.addKeyword(LastName5.Array[i]);

    }
    for (int i = 0; i < LastName6.Array.length; i++) {
      trieBuilder = trieBuilder.addKeyword(LastName6.Array[i]);

    }
    for (int i = 0; i < LastName7.Array.length; i++) {
      trieBuilder = trieBuilder.addKeyword(LastName7.Array[i]);

    }
    for (int i = 0; i < LastName8.Array.length; i++) {
      trieBuilder = trieBuilder.addKeyword(LastName8.Array[i]);

    }
    for (int i = 0; i < LastName9.Array.length; i++) {
      trieBuilder = trieBuilder.addKeyword(LastName9.Array[i]);

    }
    for (int i = 0; i < LastName10.Array.length; i++) {
      trieBuilder = trieBuilder.addKeyword(LastName10.Array[i]);

    }
    for (int i = 0; i < LastName11.Array.length; i++) {
      trieBuilder = trieBuilder.addKeyword(LastName11.Array[i]);

    }
    for (int i = 0; i < LastName12.Array.length; i++) {
      trieBuilder = trieBuilder.addKeyword(LastName12.Array[i]);

    }
    for (int i = 0; i < LastName13.Array.length; i++) {
      trieBuilder = trieBuilder.addKeyword(LastName13.Array[i]);

    }
    for (int i = 0; i < LastName14.Array.length; i++) {
      trieBuilder = trieBuilder.addKeyword(LastName14.Array[i]);

    }
    for (int i = 0; i < LastName15.Array.length; i++) {
      trieBuilder = trieBuilder.addKeyword(LastName15.Array[i]);

    }
    for (int i = 0; i < LastName16.Array.length; i++) {
      trieBuilder = trieBuilder.addKeyword(LastName16.Array[i]);

    }
    for (int i = 0; i < CommonName.Array.length; i++) {
      trieBuilder = trieBuilder.addKeyword(CommonName.Array[i]);

    }
    Trie trieLastNames = trieBuilder.build();
    return trieLastNames;
  }

  /**
   * Builds the first-name trie with the same whole-word, case-insensitive settings, from the
   * first-name and common-name arrays.
   */
  public static Trie buildTrieFirstNamesFromArray() {

    Trie.TrieBuilder trieBuilder = Trie.builder().onlyWholeWords().caseInsensitive();

    for (int i = 0; i < FirstNames.Array.length; i++) {
      trieBuilder = trieBuilder.addKeyword(FirstNames.Array[i]);

    }
    for (int i = 0; i < CommonName.Array.length; i++) {
      trieBuilder = trieBuilder.addKeyword(CommonName.Array[i]);

    }

    Trie trieFirstNames = trieBuilder.build();
    return trieFirstNames;
  }

  /**
   * Read from the file corresponding to the name list this is the set of 
   * all the words we need to validate the in name list discovery
   */

  public List<String> wordsToValidatePresenceInNameList(CRFInference crfinference) {
    // The prefix is joined to the file name by plain concatenation, so it must already end with a
    // path separator.
    List<String> retVal = Utils.readWordsFromFile(
        CRFInference.getDataLocationPrefix() + "WordsInNamesResult.txt");
    for (String s : retVal) {
    }
    return retVal;
  }

}
