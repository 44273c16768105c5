/*
 * Holds statistics for one sensitive type's set of topic words: the mutual information of each
 * word, the z-scores of those values, and the whole-set mutual information, correlation and
 * z-scores. topicWords, mutualInformations and zValueForMI are parallel lists that the print
 * methods read by the same index. zValueForMI is filled by setzValueForMI() once the MI values are
 * set. The two static comparators order instances by a whole-set z-score, largest first. The class
 * is Serializable, but its FileIO helper is transient and is left null after deserialization.
 */
package com.obreren.crf.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class TopicForSensitiveType implements Serializable {

  private List<String> topicWords = new ArrayList<String>();

  private String sensitiveType = "";

  private transient final FileIO fileIO = new FileIO();

  /*
   * MI[Wk, TTopic], where Wk is each topic word
   */
  private List<Double> mutualInformations = new ArrayList<Double>();

  /**
   * Defaults to -1 until a setter assigns it; the other whole-set values share this default, and
   * the comparators and print() read the value as it is.
   */
  private double mutualInformationForSetOfTopicWordsAsWhole = -1;

  public double getMutualInformationForSetOfTopicWordsAsWhole() {
    return mutualInformationForSetOfTopicWordsAsWhole;
  }

  public void setMutualInformationForSetOfTopicWordsAsWhole(
      double mutualInformationForSetOfTopicWordsAsWhole) {
    this.mutualInformationForSetOfTopicWordsAsWhole = mutualInformationForSetOfTopicWordsAsWhole;
  }

  private double zValueForSetOfTopicWordsAsAWhole = -1;

  public double getzValueForSetOfTopicWordsAsAWhole() {
    return zValueForSetOfTopicWordsAsAWhole;
  }

  public void setzValueForSetOfTopicWordsAsAWhole(
      double zValueForSetOfTopicWordsAsAWhole) {
    this.zValueForSetOfTopicWordsAsAWhole = zValueForSetOfTopicWordsAsAWhole;
  }

  /**
   * Filled from mutualInformations by setzValueForMI(); the print methods read entry i together
   * with topic word i.
   */
  private List<Double> zValueForMI = new ArrayList<Double>();

  private double correlation = -1;

  public double getCorrelation() {
    return correlation;
  }

  public void setCorrelation(double correlation) {
    this.correlation = correlation;
  }

  private double zValueForCorrelationsForSetOfTopicWordsAsAWhole = -1;

  public List<String> getTopicWords() {
    return topicWords;
  }

  /**
   * Stores the caller's list itself, so later changes made through that list show up here.
   */
  public void setTopicWords(List<String> topicWords) {
    this.topicWords = topicWords;
  }

  public String getSensitiveType() {
    return sensitiveType;
  }

  public void setSensitiveType(String sensitiveType) {
    this.sensitiveType = sensitiveType;
  }

  /**
   * Each word gets a leading space and a trailing ";;;". For example, type X with words [a, b]
   * gives "SensitiveType: X Topic Words:  a;;; b;;;".
   */
  public String toString() {
    String retVal = "";
    retVal += "SensitiveType: " + getSensitiveType() + " Topic Words: ";
    for (int i = 0; i < topicWords.size(); i++) {
      retVal += " " + topicWords.get(i) + ";;;";
    }
    return retVal;
  }

  public List<Double> getMutualInformations() {
    return mutualInformations;
  }

  public void setMutualInformations(List<Double> mutualInformations) {
    this.mutualInformations = mutualInformations;
  }

  public List<Double> getzValueForMI() {
    return zValueForMI;
  }

  public void setzValueForMI(List<Double> zValueForMI) {
    this.zValueForMI = zValueForMI;
  }

  /**
   * Computes the z-scores from the MI list as it is now. Call it after mutualInformations is
   * complete, because later changes to that list are not carried over.
   */
  public void setzValueForMI() {
    setzValueForMI(MathAndStats.calculateZValues(getMutualInformations()));
  }

  public void printMIValues() {
    // Throws IndexOutOfBoundsException if either value list is shorter than topicWords.
    for (int i = 0; i < getTopicWords().size(); i++) {
      System.out.println("MI for " + getTopicWords().get(i) + " is "
          + getMutualInformations().get(i) + " with ZValue "
          + getzValueForMI().get(i));
    }
    System.out.println("-------------------------EndMI---------------------------");
  }

  /**
   * Builds the same lines as printMIValues plus a delimiter line. When writeInfoToFile is true, it
   * also appends all of them to fileLocation through FileIO.
   */
  public void printAndSaveMIValues(String fileLocation, boolean writeInfoToFile) {
    ArrayList<String> miInfos = new ArrayList<String>();

    for (int i = 0; i < getTopicWords().size(); i++) {

      String miInfo = "MI for " + getTopicWords().get(i) + " is "
          + getMutualInformations().get(i) + " with ZValue "
          + getzValueForMI().get(i);
      System.out.println(miInfo);

      miInfos.add(miInfo);
    }
    String miInfoDelimiterLine = "-------------------------EndMI---------------------------\n\n";
    System.out.println(miInfoDelimiterLine);

    miInfos.add(miInfoDelimiterLine);

    // fileIO is null after deserialization because it is transient, so a new FileIO is used in
    // that case.
    if (writeInfoToFile) {
      (fileIO != null ? fileIO : new FileIO()).appendOutputToFile(fileLocation, miInfos, true);
    }
  }

  /**
   * With the parameter names swapped, compare(a, b) returns b's whole-set MI z-score compared with
   * a's. Since Double.compareTo puts NaN above every number, NaN values sort first.
   */
  public static Comparator<TopicForSensitiveType> getCompByMIZValue() {
    Comparator comp = new Comparator<TopicForSensitiveType>() {
      @Override
      public int compare(TopicForSensitiveType s2, TopicForSensitiveType s1) {
        /*
         * getting sorted in descending order of zScore
         */
        return new Double(s1.zValueForSetOfTopicWordsAsAWhole)
            .compareTo(new Double(s2.zValueForSetOfTopicWordsAsAWhole));
      }
    };
    return comp;
  }

  /**
   * Uses the same reversed pattern, keyed on the whole-set correlation z-score read through its
   * getter.
   */
  public static Comparator<TopicForSensitiveType> getCompByCorrelationZValue() {
    Comparator comp = new Comparator<TopicForSensitiveType>() {
      @Override
      public int compare(TopicForSensitiveType s2, TopicForSensitiveType s1) {
        /*
         * getting sorted in descending order of zScore
         */
        return new Double(
            s1.getzValueForCorrelationsForSetOfTopicWordsAsAWhole())
            .compareTo(new Double(
                s2.getzValueForCorrelationsForSetOfTopicWordsAsAWhole()));
      }
    };
    return comp;
  }

  public double getzValueForCorrelationsForSetOfTopicWordsAsAWhole() {
    return zValueForCorrelationsForSetOfTopicWordsAsAWhole;
  }

  public void setzValueForCorrelationsForSetOfTopicWordsAsAWhole(
      double zValueForCorrelationsForSetOfTopicWordsAsAWhole) {
    this.zValueForCorrelationsForSetOfTopicWordsAsAWhole = zValueForCorrelationsForSetOfTopicWordsAsAWhole;
  }

  /**
   * Prints the whole-set MI once after every topic word, and prints nothing when topicWords is
   * empty.
   */
  public void print() {
    for (int i = 0; i < topicWords.size(); i++) {
      System.out.println("Topic Word: " + topicWords.get(i));
      System.out.println(" MI of topicWords as a whole "
          + mutualInformationForSetOfTopicWordsAsWhole);
    }
  }
}
