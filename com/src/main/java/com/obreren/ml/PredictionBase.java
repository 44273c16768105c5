/*
 * Loads per-field SVM and logistic regression parameters from a file with one JSON object per line
 * into a DgVocabParams, and turns the text around a found value into a bag-of-words count vector.
 * Both constructors store the path and run init at once, so dgVocabParams stays null after a read
 * or parse error. createFeatureFunction hides the found span; getCleanWords tokenizes and replaces
 * emails and numbers with class words such as emailaddr, int7 or luhn16; createBagOfWordsFeature
 * counts those words against a field's vocabulary.
 */
package com.obreren.ml;

import com.obreren.ml.svmlr.beans.DgVocabParams;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class PredictionBase {
    private Logger logger = Logger.getLogger("PredictionBase");
    private DgVocabParams dgVocabParams;
    private String modelFilePath;
    public static final String FALSETYPE = "falsetype";
    
    /**
     * The given logger replaces the default before init runs, so load messages go to it.
     */
    public PredictionBase(String modelParametersFilePath, Logger logger) throws IOException, ParseException 
    {
        this.modelFilePath = modelParametersFilePath;
        this.logger = logger;
        init();
    }
    
	 
    public PredictionBase(String modelParametersFilePath) throws IOException, ParseException
    {
        this.modelFilePath = modelParametersFilePath;
        init();
    }
	 
	 /**
	  * Each line must be a JSON object with keys fieldName, vocabulary, stopwords, nfeatures,
	  * nclasses, classLabels, svmCoefficients, svmIntercepts, lrCoefficients and lrIntercepts. A
	  * missing key gives a NullPointerException and a wrong type a ClassCastException; neither is
	  * caught, so both leave the constructor. json-simple reads numbers without a decimal point as
	  * Long and others as Double, so nfeatures must be written like 500 and each coefficient like
	  * 1.0, since 1 would fail the Double cast.
	  */
	 private void init ()
	    {
	        // Load the model parameters
	        logger.debug("Loading the model parameters");
	        File modelParametersFile = new File(modelFilePath);

	        logger.debug("Loading Model Parameters From Path "+modelFilePath);
	        // Maps each fieldName to its own parameter map, handed to DgVocabParams only after the
	        // whole file is read.
	        Map<String, Map<String, Object>> modelParameters = new HashMap<String, Map<String, Object>>();
	        String line;
			try (BufferedReader reader = new BufferedReader(new FileReader(modelParametersFile))) {
				
				while ((line = reader.readLine()) != null){
					
					List<String> vocabulary = new ArrayList<String>();
					List<String> stopWords = new ArrayList<String>();
	                
	                JSONParser parser = new JSONParser();
	                JSONObject paramDict = (JSONObject)parser.parse(line.trim());
	                // FIELD NAME
	                String fieldName = (String)paramDict.get("fieldName");
	                // VOCABULARY
	                JSONArray vocabularyArray = (JSONArray)paramDict.get("vocabulary");
	                for (int ii=0;ii<vocabularyArray.size();ii++)
	                {
	                    vocabulary.add(vocabularyArray.get(ii).toString());
	                }
	                // STOP WORDS
	                JSONArray stopWordsArray = (JSONArray) paramDict.get("stopwords");
	                for (int ii=0;ii<stopWordsArray.size();ii++)
	                {
	                   stopWords.add(stopWordsArray.get(ii).toString());
	                }
	                // NFEATURES
	                Integer nFeatures =  ((Long)paramDict.get("nfeatures")).intValue();
	                // NCLASSES
	                Integer nClasses = ((Long)paramDict.get("nclasses")).intValue();
	                // CLASS LABELS - FOR MODEL TYPES
	                Map<String,String> classLabelTokens = (HashMap<String,String>)paramDict.get("classLabels");
	                // Get SVM coefficients and intercepts
	                // Process individual field
					logger.info("Processing field " + fieldName + " ....");
					// Each element of svmCoefficients must itself be a JSON array; it becomes one
					// inner list with its order kept, and lrCoefficients below has the same shape.
					List<ArrayList<Double>> svmCoefficients = new ArrayList<ArrayList<Double>>();
					JSONArray svmCoefficientsArray = (JSONArray) paramDict.get("svmCoefficients");
					for (int  ii = 0; ii < svmCoefficientsArray.size(); ii++) {
						ArrayList<Double> svmcoeffs = new ArrayList<Double>();
						JSONArray svmcoeffsArray = (JSONArray) svmCoefficientsArray.get(ii);
						
						for (int jj = 0; jj < svmcoeffsArray.size(); jj++) {
							svmcoeffs.add((Double) svmcoeffsArray.get(jj));
						}
						
						svmCoefficients.add(svmcoeffs);
					}
					List<Double> svmIntercepts = new ArrayList<Double>();
					JSONArray svmInterceptsArray = (JSONArray) paramDict.get("svmIntercepts");
					
					for (int  ii = 0; ii < svmInterceptsArray.size(); ii++) {
						svmIntercepts.add((Double) svmInterceptsArray.get(ii));
					}
					
	                // Get model coefficients and intercepts
	                List<ArrayList<Double>> lrCoefficients = new ArrayList<ArrayList<Double>>();
	                JSONArray lrCoefficientsArray = (JSONArray)paramDict.get("lrCoefficients");
	                for (int  ii = 0; ii < lrCoefficientsArray.size(); ii++)
	                {
	                    ArrayList<Double> lrcoeffs = new ArrayList<Double>();
	                    JSONArray lrcoeffsArray = (JSONArray)lrCoefficientsArray.get(ii);
	                    for (int jj=0;jj<lrcoeffsArray.size();jj++)
	                    {
	                        lrcoeffs.add((Double)lrcoeffsArray.get(jj));
	                    }
	                    lrCoefficients.add(lrcoeffs);
	                }
	                List<Double> lrIntercepts = new ArrayList<Double>();
	                JSONArray lrInterceptsArray = (JSONArray)paramDict.get("lrIntercepts");
	                for (int  ii = 0; ii < lrInterceptsArray.size(); ii++)
	                {
	                    lrIntercepts.add((Double)lrInterceptsArray.get(ii));
	                }
	                                                            
	                // A fieldName seen on an earlier line is replaced whole by this line's
	                // parameters, after a warning.
	                if (modelParameters.containsKey(fieldName))
	                {
	                   logger.warn("warning: Overwriting existing parameters");
	                }
	               
	                logger.debug("ClassLabels: " + classLabelTokens);
	                // Stored keys differ from the JSON keys in places: nclasses becomes nClasses,
	                // svmIntercepts becomes svmIntercept and lrIntercepts becomes lrIntercept, so
	                // readers of DgVocabParams must use these names.
	                modelParameters.put(fieldName, new HashMap<String, Object>());
	                modelParameters.get(fieldName).put("vocabulary", vocabulary);
	                modelParameters.get(fieldName).put("stopwords", stopWords);
	                modelParameters.get(fieldName).put("nfeatures", nFeatures);
	                modelParameters.get(fieldName).put("nClasses", nClasses);
	                modelParameters.get(fieldName).put("classLabels", classLabelTokens);
	                modelParameters.get(fieldName).put("svmCoefficients", svmCoefficients);
	                modelParameters.get(fieldName).put("svmIntercept", svmIntercepts);
	                modelParameters.get(fieldName).put("lrCoefficients", lrCoefficients);
	                modelParameters.get(fieldName).put("lrIntercept", lrIntercepts);

	            }
	            dgVocabParams = new DgVocabParams(modelParameters);
	            logger.debug("Instantiate a DgVocabParams with modelParameters with size: " +modelParameters.size());
	            System.out.println("Instantiate a DgVocabParams with modelParameters with size: " +modelParameters.size());
			} catch (FileNotFoundException fe) {
				logger.error("SVM LR model parameter file not found!!");
			} catch (IOException e1) {
				logger.error("IO Exception while reading SVM LR model parameters!");
			} catch (ParseException e1) {
				logger.error("Parse Exception while reading SVM LR model parameters!");
			}
	     }
	    
	    public DgVocabParams getDgVocabParams() {
	        return dgVocabParams;
	    }

	    public void setDgVocabParams(DgVocabParams dgVocabParams) {
	        this.dgVocabParams = dgVocabParams;
	    }

	    /**
	     * Walks digits from the right, doubling every second one and folding results above 9 with
	     * n % 10 + 1, which equals n - 9 (16 becomes 7). For 79927398713 the sum is 70, giving 0.
	     * Any non-digit character makes Integer.parseInt throw NumberFormatException.
	     */
	    private int luhnChecksum(String card_number){
	        int sum = 0;
	        boolean alternate = false;

	        for (int i = card_number.length() - 1 ; i >= 0;i--){
	            int n = Integer.parseInt(card_number.substring(i, i+1));

	            if (alternate){
	                n *= 2;
	                if (n > 9){
	                    n = (n % 10) + 1;
	                }
	            }
	            sum += n;
	            alternate = !alternate;
	        }
	        return sum % 10;
	    }
	    private boolean isLuhnValid(String card_number) {
	        return this.luhnChecksum(card_number) == 0;
	    }

	    /**
	     * Strips the listed characters everywhere, e.g. "(123) 456-7890" becomes "1234567890";
	     * other symbols such as '+' or '.' stay.
	     */
	    private String removeStar(String value) {
	        // Iterate through all the special characters and strip them.
	        char[] toBeRemovedChars = new char[] { '*', '-', '#', '$', '[', ']', '(', ')', ' ', ':' };
	        for (char ch : toBeRemovedChars) {
	            value = value.replace(Character.toString(ch), "");
	        }
	        return value;
	    }

	    /**
	     * Because '-' is stripped before parsing, a parsed result is never negative, so the
	     * -123456789 sentinel cannot clash with a real value. Text that is empty after stripping,
	     * or a number above Integer.MAX_VALUE, also yields the sentinel.
	     */
	    private int convertToNumber(String value) {
	        // return -1 for an empty String, -123456789 if no numerical value found
	        if (value.length() == 0)
	        {
	            return -1;
	        } 

	        String cleanString = removeStar(value);
	        try {
	            return Integer.parseInt(cleanString);
	        } catch (NumberFormatException e) {
	            return -123456789;
	        }
	    }

	    /**
	     * Splits into one-character strings and drops a leading empty string if split produced
	     * one, so "" gives an empty list. Every character counts, not only digits: "12-34" gives
	     * five entries.
	     */
	    public List<String> getDigitsList(String card_number){
	        List<String> tempList = Arrays.asList( card_number.split("") );
	        return tempList.subList(tempList.get(0).isEmpty() ? 1 : 0, tempList.size());
	    }

	    private boolean isVaidEmail(String email) {
	        String emailRegex = "\\b(^([1-9]{0,1}[a-zA-Z_\\-\\.]+[a-zA-Z0-9_\\-\\.]{0,20}+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$)\\b";

	        Pattern pattern = Pattern.compile(emailRegex);
	        Matcher matcher = pattern.matcher(email);
	        return matcher.matches();
	    }

	    private boolean isMixedString(String value) {
	        // given a word, after stripping special characters, will return true if it starts
	        // with digits followed by letters
	        return removeStar(value).matches("[0-9]+[a-zA-Z]+.*");
	    }

	    /**
	     * Masks the found value, splits the context into lowercased words, drops punctuation,
	     * one-letter words and stop words, joins words split at an '@', then replaces emails with
	     * emailaddr and numbers with intN or luhnN, where N is the character count.
	     */
	    private List<String> getCleanWords(String contextString, int startOffset, int endOffset, List<String> stopWords) {


	        // Filter punctuations
	        String[] punctuations = {"!", "#", "?", ",", ";", "&", "(", ")", "*", ".", "t", ":", "^", ">", "<", "+", "``", "[", "]", "||", "'", "'s", "-"};


	        // Replace contextString from startoffset till end offset with x
	        logger.debug("Replacing raw data (size=" + contextString.length() + ") with xxxxxxxx. start from " + startOffset + ", end with " + (endOffset + 1));
	        // The span startOffset..endOffset inclusive becomes the word xxxxxxxxx so the value
	        // itself never becomes a feature, e.g. "call 5551234 now" with 5 and 11 gives "call
	        // xxxxxxxxx now". A negative start, a start past the length or a start above endOffset
	        // + 1 throws StringIndexOutOfBoundsException.
	        contextString = new StringBuffer(contextString).replace(startOffset, endOffset + 1, "xxxxxxxxx").toString();
	        logger.debug("contextString is [" + contextString + "]");

	        // Split block into words and get rid of punctuations
	        String[] allWordsTmp = contextString.trim().replaceAll("[\\t!#?,;&\\(\\)*:^><+`\\[\\]|]|(?<!@[a-zA-Z0-9.\\-]{0,253})[.\\-]|[.\\-](?![a-zA-Z0-9])", " ").split("\\s+");

	        List<String> allWords = new ArrayList<String>();
	        List<String> punctuationList = Arrays.asList(punctuations);
	        String wordFinal = null;
	        for (String word:allWordsTmp) {
	            // remove punctuations
	            wordFinal = word.trim().toLowerCase();
	            // Stop words are compared after lowercasing, so the stopwords list must hold
	            // lowercase entries to match; removeStar runs only after these checks.
	            if (wordFinal.length() > 1 && !punctuationList.contains(wordFinal) && !stopWords.contains(wordFinal)){
	                // this word is good to enter the vocabulary
	                wordFinal = removeStar(wordFinal);
	                allWords.add(wordFinal);
	            }
	        }

	        List<String> cleanWords = new ArrayList<String>();
	        String previousWord = "";
	        if (cleanWords.size() > 0)
	        {
	            previousWord = cleanWords.get(cleanWords.size()-1);
	        }
	        for (String word:allWords)
	        {
	            if (previousWord.length() > 0)
	            {
	                if ((word.length() > 0 && word.charAt(0) == '@') || previousWord.charAt(previousWord.length()-1) == '@')
	                {
	                    // we have an email here
	                    cleanWords.set(cleanWords.size()-1, cleanWords.get(cleanWords.size()-1)+word);
	                } else
	                {
	                    cleanWords.add(word);
	                }
	            } else
	            {
	                cleanWords.add(word);
	            }
	            previousWord = cleanWords.get(cleanWords.size()-1);

	        } 
	        
	        // An 11-digit word like 79927398713 overflows int, so convertToNumber returns the
	        // sentinel, but the all-digit test still makes it int11; it passes Luhn yet stays
	        // int11 because the Luhn test needs at least 13 characters. With two leading zeros it
	        // has 13 and becomes luhn13.
	        for (int i=0; i<cleanWords.size(); i++)
	        {
	            String word = cleanWords.get(i);
	            // For the word
	            if (this.isVaidEmail(word))
	            {
	                cleanWords.set(i,"emailaddr");
	            } else {
	                    int thisNum = convertToNumber(word);
	                    String digits = removeStar(word);
	                    if (thisNum != -123456789 || digits.matches("[0-9]+"))
	                    {
	                        int ndigits = getDigitsList(word).size(); 
	                        cleanWords.set(i, "int"+ndigits);
	                        if (ndigits >= 13)
	                        {
	                            if (this.isLuhnValid(digits))
	                            {
	                                cleanWords.set(i, "luhn"+ndigits);
	                            }
	                        }
	                    }
	            }
	        }
	        return cleanWords;
	    }

	    public int[] createFeatureFunction(String contextString, int startOffset, int endOffset, List<String> stopWords, List<String> vocabulary) {

	        // Clean and tokenize the context
	        List<String> cleanWords = getCleanWords(contextString, startOffset, endOffset, stopWords);

	        // Create bag of words feature
	        return createBagOfWordsFeature(cleanWords, vocabulary);

	    }

	    /**
	     * Index i of the result holds how often vocabulary.get(i) occurs; other words are skipped,
	     * and a repeated vocabulary entry is counted only at its first index. E.g. vocabulary
	     * [int4, emailaddr, call] with words [call, int4, call, now] gives [1, 0, 2].
	     */
	    private int[] createBagOfWordsFeature(List<String> wordList, List<String> vocabulary) {

	        int[] boWFeature = new int[vocabulary.size()];

	        Map<String, Integer> wordCounts = new HashMap<String, Integer>();

	        for(String word:wordList)
	        {
	            if(wordCounts.containsKey(word))
	            {
	                wordCounts.put(word, wordCounts.get(word)+1);
	            }
	            else
	            {
	                wordCounts.put(word,1);
	            }
	        }

	        for(String word:wordCounts.keySet())
	        {
	            if(!vocabulary.contains(word))
	            {
	                continue;
	            }
	            boWFeature[vocabulary.indexOf(word)] = wordCounts.get(word);
	        }

	        return boWFeature;
	    }

}
