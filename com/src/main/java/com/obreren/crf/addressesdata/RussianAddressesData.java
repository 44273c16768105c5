/*
 * Loads Russian address vocabulary from four classpath text files into shared static sets the
 * first time getInstance is called, then answers membership questions against them. The street,
 * apartment, building and state-name files are each read through a CommentSkippingReader with "#"
 * as the comment marker, and each line is passed through Utils.convertToUTF8Charset1 before it is
 * stored. The is...Title and isRussianStateName checks run substring tests over a whole set, while
 * the isWordIn... methods do exact lookups. main and execute dump the street and building titles
 * for inspection, and they load those two sets themselves.
 */
package com.obreren.crf.addressesdata;

import com.obreren.crf.util.CommentSkippingReader;
import com.obreren.crf.util.FileIO;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

/**
 * A singleton class holding Russian street, building, apartment and state name words
 */

public class RussianAddressesData implements Serializable {
  /**
   * Volatile so the double-checked null test in getInstance sees a fully published instance; the
   * static sets are filled before this is assigned.
   */
  private static volatile RussianAddressesData instance = null;
  /**
   * Holds the upper-cased raw street-title lines, taken before charset conversion; because it is a
   * list, it gains repeats each time populateStreetTitles runs.
   */
  private static ArrayList<String>             streetNamesEndingStrings = new ArrayList<String>();
  private static ArrayList<String>             stateNames = new ArrayList<String>();
  /**
   * Holds every space-separated word of every state-name line; both state-name checks consult this
   * set.
   */
  private static HashSet<String>               stateNamesWords = new HashSet<String>();
  private static HashSet<String>               streetTitles = new HashSet<String>();
  private static HashSet<String>               buildingTitles = new HashSet<String>();
  private static HashSet<String>               aptTitles = new HashSet<String>();
  /**
   * Taken from the shared logger holder when the class initializes; main replaces it.
   */
  private static Logger                        LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

  //~--- constructors ---------------------------------------------------------

  private RussianAddressesData() {}

  //~--- get methods ----------------------------------------------------------

  public static RussianAddressesData getInstance() {
    // The fast path skips locking once loading is done; the second null test inside the lock stops
    // two threads from loading the files twice.
    if (instance == null) {
      synchronized (RussianAddressesData.class) {
        if (instance == null) {
          // All four sets are loaded before the instance is published, so a caller that sees a
          // non-null instance never sees sets that are still being filled. Load failures are only
          // logged, so the instance is still created with whatever was read.
          populateStreetTitles();
          populateAptTitles();
          populateBuildingTitles();
          populateStateNames();
          instance = new RussianAddressesData();
        }
      }
    }

    return instance;
  }

  //~--- methods --------------------------------------------------------------

  private static ArrayList<String> populateStateNames() {
    // This local list shadows the static field of the same name; the single words go into the
    // static stateNamesWords set, while the full lines go into this returned list.
    ArrayList<String> stateNames = new ArrayList<String>();
    InputStream       in = RussianAddressesData.class.getClassLoader().getResourceAsStream(
                               "com/obreren/crf/addressesdata/russianstatenames.txt");

    try {
      CommentSkippingReader csr = CommentSkippingReader.getInstanceUTF8(in, "#");

      try {
        for(String line = csr.readLine(); line != null; line = csr.readLine()) {
          line = Utils.convertToUTF8Charset1(line);

          // Splitting on a single space turns "A B" into A and B; two adjacent spaces would add an
          // empty string to the set.
          String[] stateNameComponentsArray = line.split(" ");

          for (int i=0; i < stateNameComponentsArray.length; i++){
            stateNamesWords.add(stateNameComponentsArray[i]);
          }
          stateNames.add(line);
        }
      } catch(IOException e) {
        LOGGER.error("Error processing records for german state names ", e);
        e.printStackTrace();
      }
    } catch(Exception e) {
      LOGGER.error("Error reading in germanstatenames.txt", e);
      e.printStackTrace();
    } finally {
      // closeQuietly accepts a null stream and swallows close errors.
      IOUtils.closeQuietly(in);
    }

    return stateNames;
  }

  private static void populateStreetTitles() {
    InputStream in = RussianAddressesData.class.getClassLoader().getResourceAsStream(
                         "com/obreren/crf/addressesdata/russianstreettitles.txt");

    try {
      CommentSkippingReader csr = CommentSkippingReader.getInstanceUTF8(in, "#");

      try {
        for(String line = csr.readLine(); line != null; line = csr.readLine()) {
          // The converted line goes into streetTitles, but the upper-cased entry below uses the
          // raw line.
          String utf8entryStr = Utils.convertToUTF8Charset1(line);

          streetTitles.add(utf8entryStr);
          streetNamesEndingStrings.add(line.toUpperCase());
        }
      } catch(IOException e) {
        LOGGER.error("Error processing records for Russian street titles ", e);
        e.printStackTrace();
      }
    } catch(Exception e) {
      LOGGER.error("Error reading in germanstreettitles.txt", e);
      e.printStackTrace();
    } finally {
      IOUtils.closeQuietly(in);
    }
  }

  private static void populateBuildingTitles() {
    InputStream in = RussianAddressesData.class.getClassLoader().getResourceAsStream(
                         "com/obreren/crf/addressesdata/russianbuildingtitles.txt");

    try {
      CommentSkippingReader csr = CommentSkippingReader.getInstanceUTF8(in, "#");

      try {
        // Reads the same way as populateStreetTitles but stores the converted lines in
        // buildingTitles only.
        for(String line = csr.readLine(); line != null; line = csr.readLine()) {
          String utf8entryStr = Utils.convertToUTF8Charset1(line);

          buildingTitles.add(utf8entryStr);
        }
      } catch(IOException e) {
        LOGGER.error("Error processing records for Russian building titles ", e);
        e.printStackTrace();
      }
    } catch(Exception e) {
      LOGGER.error("Error reading in russianbuildingtitles.txt", e);
      e.printStackTrace();
    } finally {
      IOUtils.closeQuietly(in);
    }
  }

  private static void populateAptTitles() {
    InputStream in = RussianAddressesData.class.getClassLoader().getResourceAsStream(
                         "com/obreren/crf/addressesdata/russianapttitles.txt");

    try {
      CommentSkippingReader csr = CommentSkippingReader.getInstanceUTF8(in, "#");

      try {
        for(String line = csr.readLine(); line != null; line = csr.readLine()) {
          String utf8entryStr = Utils.convertToUTF8Charset1(line);

          aptTitles.add(utf8entryStr);
        }
      } catch(IOException e) {
        LOGGER.error("Error processing records for Russian apt titles ", e);
        e.printStackTrace();
      }
    } catch(Exception e) {
      LOGGER.error("Error reading in russianapttitles.txt", e);
      e.printStackTrace();
    } finally {
      IOUtils.closeQuietly(in);
    }
  }

  /**
   * Check if given word is a Russian Street TItle
   * @param fragment
   * @return true or false
   */
  public boolean isRussianStreetTitle(String fragment) {
    Iterator         iter = streetTitles.iterator();
    String           streetTitle;

    while(iter.hasNext()) {
      streetTitle = (String) iter.next();

      // This is a substring test, not equality: a fragment matches when it appears anywhere inside
      // a title, so "ul" would match a title "ulitsa". An empty fragment matches whenever the set
      // is non-empty, and the scan is linear in the set size.
      if (streetTitle.contains(fragment)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Check if given word is a Russian Apt Title
   * @param fragment
   * @return true if its Apt Title otherwise false
   */
  public boolean isRussianAptTitle(String fragment) {
    Iterator         iter = aptTitles.iterator();
    String           element;

    while(iter.hasNext()) {
      element = (String) iter.next();

      // Runs the same linear substring scan as isRussianStreetTitle, over the apartment titles.
      if (element.contains(fragment)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Check if given word is a Russian Building Title
   * @param fragment
   * @return true if its building title otherwise false
   */
  public boolean isRussianBuildingTitle(String fragment) {
    Iterator         iter = buildingTitles.iterator();
    String           element;

    while(iter.hasNext()) {
      element = (String) iter.next();

      // Runs the same linear substring scan, over the building titles.
      if (element.contains(fragment)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Check if current word is part of a Russian state name
   * @param fragment
   * @return true if it is part of a Russian state name otherwise false
   */
  public boolean isRussianStateName(String fragment) {

    Iterator         iter = stateNamesWords.iterator();
    String           element;

    while (iter.hasNext()) {
      element = (String) iter.next();

      // The fragment is tested against single words of the state names, so a multi-word fragment
      // matches only if it fits inside one word.
      if (element.contains(fragment)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Check if current word is in State Names Words hash set
   * @param word
   * @return true if the current word is in state names words
   */
  public boolean isWordInStateNamesWords(String word) {
    // Exact, case-sensitive lookup, unlike the substring scan in isRussianStateName.
    if (stateNamesWords.contains(word)) {
      return true;
    } else {
      return false;
    }
  }
  
  /**
   * Check if current word is in Street Titles hash set
   * @param word
   * @return true if the current word is in street titles
   */
  public boolean isWordInStreetTitles(String word) {
    // Exact match against the converted street-title lines.
    if (streetTitles.contains(word)) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * @param args the command line arguments
   */
  public static void main(String[] args) {
    // Installs a class logger in the shared holder before anything else logs.
    LOGGER = Logger.getLogger(RussianAddressesData.class);
    GetAndSetLoggerClass.setInstance(LOGGER);
    // Built directly rather than through getInstance, so no sets are loaded yet; execute loads the
    // two it needs.
    RussianAddressesData rad = new RussianAddressesData();
    String outputFilePath = "H:\\Consulting\\ExampleCo\\Docs\\Discovery\\AddressExamples\\MyData\\RussianAddresses\\testoutput.rtf";

    // With anything other than exactly one argument, the message is printed and the built-in
    // default path is used.
    if (args.length != 1) {
      System.out.println("Please pass the outputfilePath as an argument");
      rad.execute(outputFilePath);
    } else {
      outputFilePath = args[0];
      rad.execute(outputFilePath);
    }
  }

  /**
   * Writes the street titles to the given file and prints the street and building titles
   * @param outputFilePath the path of the output file
   */
  public void execute(String outputFilePath) {

    FileIO fileIO = new FileIO();

    // Loads street titles into the static set; if getInstance had already run, the HashSet ignores
    // repeats, but streetNamesEndingStrings gains a second copy of each line.
    populateStreetTitles();

    Iterator iter = streetTitles.iterator();
    ArrayList<String> records = new ArrayList();
    String value = "";

    while (iter.hasNext()) {
      try {
        String myString = (String) iter.next();
        // Encoding to UTF-16 and decoding with the same charset gives back an equal string for
        // well-formed text, so records hold the titles unchanged.
        byte[] bytes = myString.getBytes(StandardCharsets.UTF_16);
        value = new String(bytes, StandardCharsets.UTF_16);
        System.out.println(Utils.convertToUTF8Charset1(myString));
        records.add(value);
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
    // The street-title records are written to the output path through FileIO.
    fileIO.writeOutputToFile(outputFilePath, records);
    // Building titles are loaded the same way and printed to standard output.
    populateBuildingTitles();
    iter = buildingTitles.iterator();
    records = new ArrayList();
    value = "";
    while (iter.hasNext()) {
      try {
        String myString = (String) iter.next();
        byte[] bytes = myString.getBytes(StandardCharsets.UTF_16);
        value = new String(bytes, StandardCharsets.UTF_16);
        System.out.println(Utils.convertToUTF8Charset1(myString));
        records.add(value);
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }
 }
