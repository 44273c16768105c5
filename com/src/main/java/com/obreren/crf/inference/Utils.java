/*
 * Collects helper routines used around CRF inference: turning per-word label candidates into maps
 * and full label sequences, comparing sensitive types, checking address context across words and
 * lines, and filling a CRFBasedDetectionConstructorParams from a Configuration.
 * reportContributingFj builds its label sequences through createXbarYbar, which relies on
 * copyArrayListOfStringExceptLast. Shared state includes the static logger, the Belgian state-name
 * feature used by isBelgianAddress and the delimiter list of the CRFInference singleton, which the
 * word-group zip check reads. Labels and sensitive types held in parallel lists are matched by
 * position.
 */
package com.obreren.crf.inference;

import com.obreren.crf.contextonly.featurefunctions.FContextOnly1Master;
import com.obreren.crf.featurefunctions.F31ContextSSNumber;
import com.obreren.crf.featurefunctions.F32ContextABANumber;
import com.obreren.crf.featurefunctions.F36AddressBelgianStateName;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.Configuration;
import com.obreren.crf.util.FileIO;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.OverlapUtils;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.WordPointer;
import com.obreren.crf.util.XBarYBars;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

public class Utils {

  /**
   * Taken from the shared logger holder when the class is loaded, and written back into that
   * holder by populateCRFBasedDetectionConstructorParams.
   */
  private static  Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
  private OverlapUtils overlapUtils = new OverlapUtils();
  private final String USA = "USA";
  private final String STATES = "States";
  private final String US = "US";
  private final String UNITED = "United";
  private final transient F36AddressBelgianStateName f36AddressBelgianStateName = new F36AddressBelgianStateName();

  String[] delimiterArray = {",", ".", ":",";", " ", "\t", "\r", "\n"};
  List<String> delimiters = Arrays.asList(delimiterArray);

  
  /**
   * Groups candidate labels by word: entry i of ymaxeshats is appended to the list for input[i],
   * so repeated words share one list. For input {a, b, a} and candidates [[X], [Y], [Z, W]] the
   * map is a to [X, Z, W] and b to [Y]. input needs at least ymaxeshats.size() entries.
   */
  public HashMap<String, List<String>> getMultiLabelsMap(
      List<List<String>> ymaxeshats, String[] input) {
    HashMap<String, List<String>> retVal = new HashMap<String, List<String>>();

    for (int i = 0; i < ymaxeshats.size(); i++) {
      List<String> labelsForThisInput = retVal.get(input[i]);

      List<String> yhats = ymaxeshats.get(i);

      if (labelsForThisInput == null) {
        labelsForThisInput = new ArrayList<String>();
      }

      String label = "";
      for (int j = 0; j < yhats.size(); j++) {
        labelsForThisInput.add(yhats.get(j));
      }
      retVal.put(input[i], labelsForThisInput);
    }

    return retVal;
  }
  
  
  /**
   * Types count as the same when equal, when both contain the case-sensitive substring Address, or
   * when both are among the three name tags; HomeAddress and Address match, address and Address do
   * not.
   */
  public boolean isSensitiveTypeSame(String s1, String s2) {
    if(s1.equals(s2))
      return true;
    
    if(s1.contains("Address") && s2.contains("Address")) {
      return true;
    }
    
    if((s1.equals(TagNames.INITIALS.toString()) || s1.equals(TagNames.FIRSTName.toString()) ||
        s1.equals(TagNames.LASTNAME.toString())) && (s2.equals(TagNames.INITIALS.toString()) || 
            s2.equals(TagNames.FIRSTName.toString()) || s2.equals(TagNames.LASTNAME.toString()))) {
      return true;
    }
    
    return false;
  }
  
  /**
   * The country test ignores case over three fixed names; the zip pattern uses find, so a match
   * anywhere inside the word is enough.
   */
  public boolean isWordCountryOrZipCode(String word) {
    if (word.equalsIgnoreCase("FRANCE")
        || word.equalsIgnoreCase("US")
        || word.equalsIgnoreCase("USA")) {
      return true;
    } else if (Regexes.addressEuropeanZipCode.matcher(word).find()) {
      return true;
    }

    return false;
  }
  
  /**
   * Trailing delimiters, taken from the CRFInference singleton's list, are stripped from the word
   * at foundIndex before testing; each word checked must keep at least one non-delimiter
   * character.
   */
  public boolean isWordCountryOrZipCode(List<WordPointer> wpGroup, int foundIndex) {
    String word = wpGroup.get(foundIndex).getWord().trim();
    
    while(CRFInference.getInstance().delimiters.contains(Character.toString(word.charAt(word.length()-1)))) {
      word = word.substring(0, word.length()-1);
    }
   
    if (word.equals(US)) {
    }

    
    if(word.equalsIgnoreCase(STATES)) {
    }
    if(word.equalsIgnoreCase(USA)) {
    }
    if (Regexes.addressEuropeanZipCode.matcher(word).find()) {
      
      // a zip code followed by United States, USA or US is not accepted here
      
      if(foundIndex + 2 < wpGroup.size()) {
        String word1 = wpGroup.get(foundIndex + 1).getWord().trim();
        String word2 = wpGroup.get(foundIndex + 2).getWord().trim();
        while(CRFInference.getInstance().delimiters.contains(Character.toString(word1.charAt(word1.length()-1)))) {
          word1 = word1.substring(0, word1.length()-1);
        }
        while(CRFInference.getInstance().delimiters.contains(Character.toString(word2.charAt(word2.length()-1)))) {
          word2 = word2.substring(0, word2.length()-1);
        }
        
        if(word1.equalsIgnoreCase(UNITED) && (word2.equalsIgnoreCase(STATES))) {
          return false;
        }
      }
      
      // A matching word with exactly one following word is still tested here; with no following
      // word it is accepted.
      if(foundIndex + 1 < wpGroup.size()) {
        String word1 = wpGroup.get(foundIndex + 1).getWord().trim();
        while(CRFInference.getInstance().delimiters.contains(Character.toString(word1.charAt(word1.length()-1)))) {
          word1 = word1.substring(0, word1.length()-1);
        }
        
        if(word1.equalsIgnoreCase(USA) 
            || (word1.equalsIgnoreCase(US))) {
          return false;
        }
      }
      
      return true;
    }

    return false;
  }
  
  /**
   * labels and sensitiveTypesForLabels are parallel lists: the first label equal to label ignoring
   * case picks the type at the same position, and no match yields the START tag. With labels
   * [Social_Security, ABA_Routing] and types [SSN, ABA], social_security gives SSN.
   */
  public String getSensitiveTypeForLabel(String label, List<String> labels, List<String> sensitiveTypesForLabels) {
    for(int i = 0; i < labels.size(); i++) {
      if(label.equalsIgnoreCase(labels.get(i))) {
        return sensitiveTypesForLabels.get(i);
      }
    }
    return TagNames.START.toString();
  }
  
  /**
   * Matches the tag text exactly against each word's type list; an empty group gives false.
   */
  public boolean doesWPGroupContainAddressOnlyTag(List<WordPointer> wpGroup) {
    for(WordPointer wp: wpGroup) {
      if(wp.getSensitiveTypes().contains(TagNames.ADDRESS.toString())) {
        return true;
      }
    }

    return false;
  }
  
  public boolean isMultiLineAddress(List<List<List<List<WordPointer>>>> resultsData,
      int h, String sensitiveType) {
    if(sensitiveType.equals(TagNames.APTTITE.toString())) {
      if(h==0) {
        return false;
      } else {
        List<List<List<WordPointer>>> resultsWP = resultsData.get(h-1);
        for(int i = 0; i < resultsWP.size(); i++) {
          List<List<WordPointer>> elementTypeWP = resultsWP.get(i);
          boolean foundStNo = false;
          for(int j = 0; j < elementTypeWP.size(); j++) {
            List<WordPointer> memberWP = elementTypeWP.get(j);
            if(memberWP.get(0).getSensitiveType().equals(TagNames.STNO.toString())) {
              foundStNo = true;
              return true;
            }
          }
        }
      }
      return false;
    } else if (sensitiveType.equals(TagNames.CITYNAME.toString())) {
      if(h==0) {
        return false;
      } else {
        //if one of the previous two lines contains stno, then this line is part of a multiline address
        for(int h1 = h-1; h1 >= h-2 && h1 >= 0; h1--) {
          List<List<List<WordPointer>>> resultsWP = resultsData.get(h1);
          for(int i = 0; i < resultsWP.size(); i++) {
            List<List<WordPointer>> elementTypeWP = resultsWP.get(i);
            boolean foundStNo = false;
            for(int j = 0; j < elementTypeWP.size(); j++) {
              List<WordPointer> memberWP = elementTypeWP.get(j);
              if(memberWP.get(0).getSensitiveType().equals(TagNames.STNO.toString())) {
                foundStNo = true;
                return true;
              }
            }
          }
        }
      }
      return false;
    } else if (sensitiveType.equals(TagNames.COUNTRYNAME.toString())) {
      if(h==0) {
        return false;
      } else {
        //if one of the previous three lines contains stno, then this line is part of a multiline address
        for(int h1 = h-1; h1 >= h-3 && h1 >= 0; h1--) {
          List<List<List<WordPointer>>> resultsWP = resultsData.get(h1);
          for(int i = 0; i < resultsWP.size(); i++) {
            List<List<WordPointer>> elementTypeWP = resultsWP.get(i);
            boolean foundStNo = false;
            for(int j = 0; j < elementTypeWP.size(); j++) {
              List<WordPointer> memberWP = elementTypeWP.get(j);
              if(memberWP.get(0).getSensitiveType().equals(TagNames.STNO.toString())) {
                foundStNo = true;
                return true;
              }
            }
          }
        }
      }
      return false;
    }
    return false;
  }
  
  /**
   * Copies configuration values into a fresh params object. Any exception, including one from
   * creating the output file or opening its writer, is logged and makes the method return null, so
   * callers must handle a null result.
   */
  public CRFBasedDetectionConstructorParams populateCRFBasedDetectionConstructorParams(Configuration conf) {
    
    CRFBasedDetectionConstructorParams crfbdConstructorParams = new CRFBasedDetectionConstructorParams();

    try {     
      crfbdConstructorParams.LOGGER = Logger.getLogger(CRFBasedDetection.class);
      // Puts this class's static logger into the shared holder, not the CRFBasedDetection logger
      // stored just above.
      GetAndSetLoggerClass.setInstance(LOGGER);
      crfbdConstructorParams.configFileLocation = conf.getConfigFileLocation();
      
      crfbdConstructorParams.countriesToDetectAddress.addAll(conf.getCountriesToDetectAddress());
      LOGGER.info("In CRFBDConstructorParams countriesToDetectAddress " + conf.getCountriesToDetectAddress());
      crfbdConstructorParams.fileIO = new FileIO();
      crfbdConstructorParams.utils = new com.obreren.crf.util.Utils();
      crfbdConstructorParams.isLocalRun = conf.isLocalRun();
      crfbdConstructorParams.learnedWeightsLocation = conf.getLearnedWeightsLocation();
  
      crfbdConstructorParams.inputFileLocation = conf.getInputFileLocation();
      crfbdConstructorParams.topicBasedWordOnlyFFsLocation = conf.getPersistedFFLocation();
    
      crfbdConstructorParams.outputFileLocation = conf.getOutputFileLocation();
      crfbdConstructorParams.outputFile = new File(crfbdConstructorParams.outputFileLocation);
      crfbdConstructorParams.print = conf.isPrintOutputs();
      crfbdConstructorParams.printYhats = conf.isPrintYHats();
      crfbdConstructorParams.printYhat = conf.isPrintYHat();
      crfbdConstructorParams.printWPS = conf.isPrintWPs();
      crfbdConstructorParams.printTokens = conf.isPrintTokens();
      crfbdConstructorParams.printInputString = conf.isPrintInputString();
      crfbdConstructorParams.writeOutputsToFile = conf.isWriteOutputsToFile();
      crfbdConstructorParams.isGenerateTestData = conf.isGenerateTestData();
      crfbdConstructorParams.generateDataTopicTermProbThreshold = conf.getGenerateTestDataTopicTermProbThreshold();
      crfbdConstructorParams.isRegexBased = conf.isInputRegexBased();
      crfbdConstructorParams.isGenerateUnrelatedBackground = conf.isGenerateUnrelatedBackgroundForTest();
      crfbdConstructorParams.isGenerateNegativeData = conf.isGenerateNegativeDataForTest();
      crfbdConstructorParams.isGenerateCooccurrence = conf.isGenerateDataForCooccurrenceForTest();
      crfbdConstructorParams.isGroupSensitiveTypesForInference = conf.isGroupSensitiveTypesForInference();
      crfbdConstructorParams.debugWP = conf.isDebugWP();
      
      // When writing is enabled the output file is created if missing and opened for appending, so
      // text from earlier runs is kept and new outputs follow it.
      if(crfbdConstructorParams.writeOutputsToFile) {
        crfbdConstructorParams.outputFile = new File(crfbdConstructorParams.outputFileLocation);
        if(!crfbdConstructorParams.outputFile.exists()) {
          crfbdConstructorParams.outputFile.createNewFile();
        }
      }
      if(crfbdConstructorParams.writeOutputsToFile) {
        crfbdConstructorParams.fwForDiscoveryOutputs = new FileWriter(crfbdConstructorParams.outputFile.getAbsoluteFile(), true);
        crfbdConstructorParams.bwForDiscoveryOutputs = new BufferedWriter(crfbdConstructorParams.fwForDiscoveryOutputs);
      }
      
      crfbdConstructorParams.twitterProcess = conf.isTwitterProcess();
      crfbdConstructorParams.multinomialTwitterProcess = conf.isMultinomialTwitterProcess();
      crfbdConstructorParams.ssnABAAmbiguity = conf.isSSNABAAmbiguity();
      // Labels and types are added in matching order because getSensitiveTypeForLabel pairs them
      // by position.
      if(crfbdConstructorParams.multinomialTwitterProcess) {
        crfbdConstructorParams.labels.add("Social_Security");
        crfbdConstructorParams.labels.add("ABA_Routing");
        
        crfbdConstructorParams.sensitiveTypesForLabels.add(TagNames.SSN.toString());
        crfbdConstructorParams.sensitiveTypesForLabels.add(TagNames.ABA.toString());
      }
      
      crfbdConstructorParams.countriesAddressesSupported = conf.getCountriesSupportedForAddresses().toUpperCase();
      crfbdConstructorParams.isUseOptimizedTags = conf.isUseOptimizedTags();
      
      return crfbdConstructorParams;
    }catch (IOException e) {
      e.printStackTrace();
      LOGGER.error("Exception constructing CRFBasedDetection ", e);
    } catch (Exception ex) {
      ex.printStackTrace();
      LOGGER.error("Exception constructing CRFBasedDetection ", ex);
    }
    return null;
  }

  /**
   * Expands per-position label candidates into every full label sequence, skipping position 0.
   * With [a, b] at position 1 and [x, y] at position 2, position 1 makes [a] and [b]; at position
   * 2 the first candidate is appended in place, giving [a, x] and [b, x], and each further
   * candidate copies every earlier sequence without its last label and adds itself, giving [a, y]
   * and [b, y]. The count is the product of the candidate counts.
   */
  public XBarYBars createXbarYbar(ArrayList<ArrayList<String>> yhatsArray, String[] input) {
    ArrayList<ArrayList<String>> yBars = new ArrayList<ArrayList<String>>();
    XBarYBars xBarYBars = new XBarYBars();
    xBarYBars.setXBar(input);

    ArrayList<String> ybarsElement = new ArrayList<String>();
    System.out.print("Input iss: ");
    for(String inputelement : input) {
      System.out.print(inputelement + " ");
    }
    for(int i = 1; i < yhatsArray.size(); i++) {
      ArrayList<String> yhats = yhatsArray.get(i);
      System.out.print(input[i] + ":: ");
      
      // Taken before the loop so copies added for later candidates are not copied again at this
      // position.
      int yBarsSize = yBars.size();
      for(int j = 0; j < yhats.size(); j++) {
        String yBarElement = yhats.get(j);
        
        if(i==1) {
          ybarsElement = new ArrayList<String>();
          ybarsElement.add(yBarElement);
          yBars.add(ybarsElement);
        } else {
          // Relies on j = 0 appending first: the copy-except-last drops that candidate so the new
          // one takes its place.
          for(int k = 0; k < yBarsSize; k++) {
            if(j==0) {
              yBars.get(k).add(yBarElement);
            } else {
              ybarsElement = copyArrayListOfStringExceptLast(yBars.get(k));
              ybarsElement.add(yBarElement);
              yBars.add(ybarsElement);
            }
          }
        }
       
        System.out.print(yhats.get(j) + ", ");
      }
    }
    System.out.println("\n*************************************************\n");
    xBarYBars.setyBars(yBars);
    
    return xBarYBars;
  }
  
  /**
   * Returns a new list of all but the last element; a list of zero or one element gives an empty
   * list.
   */
  public static ArrayList<String> copyArrayListOfStringExceptLast(ArrayList<String> toCopy) {
    ArrayList<String> copiedList = new ArrayList<String>();

    for(int i = 0; i < toCopy.size() - 1; i++) {
      copiedList.add(toCopy.get(i));
    }
    
    return copiedList;
  }
  
  /**
   * Builds every label sequence for _xbar via createXbarYbar, then evaluates each feature function
   * at every position against each sequence, weighted by the wj entry at the same index, so fj and
   * wj must be parallel.
   */
  public void reportContributingFj(ArrayList<IFeatureFunction> fj,
      ArrayList<ArrayList<String>> ybars, String[] _xbar, ArrayList<Double> wj) {
    double sum = 0;
    
    XBarYBars xBarYBars = createXbarYbar(ybars, _xbar);
    ArrayList<ArrayList<String>> ybarsHorizontal = xBarYBars.getyBars();
    for(int ybarsIndex = 0; ybarsIndex < ybarsHorizontal.size(); ybarsIndex++) {
      
      ArrayList<String> ybar = ybarsHorizontal.get(ybarsIndex);
      // START at the front aligns ybar.get(i) with _xbar[i] and ybar.get(i-1) with the label
      // before it; at position 1 the previous label is START.
      ybar.add(0, "START");
      ybar.add("END");
      
       
      for (int ffindex = 0; ffindex < fj.size(); ffindex++) {
        for (int i = 1; i < _xbar.length; i++) {
          FeatureFunctionParams ffparams = new FeatureFunctionParams();
          ffparams.i = i;
          ffparams.xbar = _xbar;
          ffparams.yi = ybar.get(i);
          ffparams.yiminus1 = ybar.get(i-1);
          ffparams.training = false;
          
          // Zero weights are skipped, so their feature functions are never evaluated.
          if (wj.get(ffindex) != 0) {
            double contribution = (wj.get(ffindex) * fj.get(ffindex).f(ffparams));
            boolean printContributes = false;
            if (contribution > 0 && printContributes) {
              System.out.println("FF " + fj.get(ffindex).getClass().getSimpleName() + " contributes "
                  + contribution);

              if(fj.get(ffindex) instanceof F31ContextSSNumber) {
                        System.out.println("_________WORD_________" + 
                            ((F31ContextSSNumber)fj.get(ffindex)).getContextWord()
                            + "______OFFSET________" + ((F31ContextSSNumber)fj.get(ffindex)).getContextOffset());
              }
              if(fj.get(ffindex) instanceof F32ContextABANumber) {
                System.out.println("_________WORD_________" + 
                    ((F32ContextABANumber)fj.get(ffindex)).getContextWord()
                    + "______OFFSET________" + ((F32ContextABANumber)fj.get(ffindex)).getContextOffset());
              }
              if(fj.get(ffindex) instanceof FContextOnly1Master) {
                System.out.println(fj.get(ffindex));
              }
            }
          }
        
        }
      }
    }
  }
  
  
  /**
   * Tests each word position with the Belgian state-name feature and stops at the first match; an
   * empty list gives false.
   */
  public boolean isBelgianAddress(List<WordPointer> wps) {
    for(int i = 0; i < wps.size(); i++) {
      if(f36AddressBelgianStateName.isCurrentWordStateName(wps, 1, i)){
        return true;
      }
    }
    return false;
  }
}
