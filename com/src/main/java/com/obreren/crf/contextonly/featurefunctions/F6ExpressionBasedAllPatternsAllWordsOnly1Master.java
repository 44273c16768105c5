/*
 * Scores one token position of a tokenized input as 1.0 or 0.0 for a single sensitive type. It
 * combines regex patterns over word windows, a boolean JEXL expression over context words, and
 * per-type validators. f first rejects positions with the wrong label or a cheap shape mismatch.
 * It then tries each pattern on every window of that pattern's word count that covers the
 * position, and on the first regex hit evaluates the expression and runs validation. The per-input
 * caches (input word set, expression result, accepted positions) are not keyed by input, so
 * clearMaps must run before a new input is scored.
 */
package com.obreren.crf.contextonly.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.Configuration;
import com.obreren.crf.util.CustomValidator;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.TagNames;
import com.obreren.regex.validators.ValidateCCN;
import com.obreren.regex.validators.ValidateSSN;
import com.obreren.regex.validators.ValidateTelephone;
import com.obreren.regex.validators.ValidateTelephoneStandard;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.jexl3.JexlBuilder;
import org.apache.commons.jexl3.JexlContext;
import org.apache.commons.jexl3.JexlEngine;
import org.apache.commons.jexl3.JexlExpression;
import org.apache.commons.jexl3.MapContext;
import org.apache.log4j.Logger;

public class F6ExpressionBasedAllPatternsAllWordsOnly1Master implements
		IFeatureFunction {

	private HashMap<String, Boolean> hashDigitsFind =  new HashMap<String, Boolean>();
	private HashMap<String, Boolean> hashDashFind = new HashMap<String, Boolean>();
	/**
	 * Set of the current input's words, with empty-string values, filled on the first f call after
	 * clearMaps and used to test whether an expression element occurs in the input.
	 */
	private HashMap<String, String> hashXBar = new HashMap<String, String>();
	/**
	 * Token positions already covered by an accepted window, mapped to this type, so later
	 * positions inside that window return 1.0 without matching again.
	 */
	private HashMap<Integer, String>  discoveredSensitiveTypesMap = new HashMap<Integer, String>();
	/**
	 * Holds at most one entry, under the key isExpressionTrue, caching the expression result for
	 * the current input; a cached false makes f return 0.0 at once.
	 */
	private HashMap<String, Boolean> isExpressionTrueMap = new HashMap<String, Boolean>();
	/**
	 * Names of the expression's variables; each is bound in the JEXL context to whether it is a
	 * word of the input.
	 */
	private HashSet<String> expressionElements = new HashSet<String>();
	/**
	 * Sorted copy of the context words; setContextWords appends to it without clearing, so calling
	 * the setter twice accumulates entries.
	 */
	private ArrayList<String> contextWordsArrayList = new ArrayList<String>();
	/**
	 * Parallel to patterns: entry k is the number of space-separated words that pattern k is
	 * matched against.
	 */
	private ArrayList<Integer> noOfWordsInPatterns = new ArrayList<Integer>();

	private String sensitiveType = "";	
	private String expression = "";
	private ArrayList<Pattern> patterns = new ArrayList<Pattern>();
	private double weight; 
	private final static JexlEngine jexl = new JexlBuilder().create();
	/**
	 * Compiled form of expression; being transient, it is not serialized and must be rebuilt with
	 * setJexlExpression after deserialization.
	 */
	transient private JexlExpression jexlexpression;
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
	private boolean debug = false;
	private boolean debugHigh = false;
	/**
	 * Defaults to true and stays true when the configuration cannot be read.
	 */
	private boolean isDoCustomValidation = true;
	/**
	 * Static, so variables bound by one instance stay visible to every other instance;
	 * getIsExpressionTrue rebinds each of its own elements before evaluating.
	 */
	private static JexlContext jexlContext = new MapContext();

	public F6ExpressionBasedAllPatternsAllWordsOnly1Master(HashSet<String> _contextWords,
			String _expression,
			String _sensitiveType,						
			HashMap<String, ArrayList<Pattern>> _sensitiveTypeToPatternsMap,
			ArrayList<Integer> _noOFWordsInPattern) {				
		// Falls back to a class logger when the shared logger holder throws IllegalStateException.
		try {
            LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
		} catch (IllegalStateException ise) {
			LOGGER = Logger.getLogger(F6ExpressionBasedAllPatternsAllWordsOnly1Master.class);
		}
		setContextWords(_contextWords);
				
		setSensitiveType(_sensitiveType); 
		setExpression(_expression);
		// Patterns come from the map entry for this type; with no entry the list is null, and f's
		// use of patterns.size() inside its try then yields 0.0.
		setPatterns(_sensitiveTypeToPatternsMap.get(_sensitiveType));
		setNoOfWordsInPattern(_noOFWordsInPattern);
		jexlexpression = jexl.createExpression(_expression);
		try {
			isDoCustomValidation = Configuration.getInstance()
					.isDoCustomValidation();
		} catch (IOException e) {
			e.printStackTrace();
			LOGGER.error("IO Exception while retrieving config instance for isDoCustomValidation ",e);
		}
	}	

	/**
	 * Returns 1.0 when the label is this type, some pattern window around position i matches, the
	 * expression holds and validation passes; otherwise returns 0.0, including on any exception
	 * inside the main try block.
	 */
	public double f(FeatureFunctionParams ffparams) {
		boolean isNoSpaceWordTelephoneNumber = true;
		boolean isSpaceWordTelephoneNumber = true;
		boolean isSpaceWordTelephoneNumber0 = true;
		boolean isSpaceWordTelephoneNumber1 = true;
		boolean isSpaceWordTelephoneNumber2 = true;
		boolean isStandardSpaceWordTelephoneNumber = true;
		boolean isStandardSpaceWordTelephoneNumber0 = true;
		boolean isStandardSpaceWordTelephoneNumber1 = true;
		String xi = ffparams.xbar[ffparams.i];

		if(!ffparams.yi.equals(this.getSensitiveType())) {
			return 0.0;
		}

		/*
		 * A cached false result means the expression has already been
		 * evaluated as false for this input.
		 */		
		Boolean isExpressionTrue = isExpressionTrueMap.get("isExpressionTrue");		
		if(isExpressionTrue != null && isExpressionTrue == false) {
			return 0.0;
		}
		
		if(debugHigh) {
	    	System.out.println("Calling f with " + xi + " for sensitiveType "
	    			+ this.getSensitiveType() + " yi " + ffparams.yi + " yiminux1 " + ffparams.yiminus1);
	    	System.out.println("Here-1");
	    }
	    
		// Telephone shape filter: the word must start with a digit or '(' and have length 3, 4, 5,
		// 8, 10, 12 or 13, and it must then fit at least one of three layouts.
		if(this.getSensitiveType().equals(TagNames.TELEPHONENUMBER.toString())) {
			int length = ffparams.xbar[ffparams.i].length();
			if ((!(Character.isDigit(ffparams.xbar[ffparams.i].charAt(0))) && !String
					.valueOf(ffparams.xbar[ffparams.i].charAt(0)).equals("("))
					|| (length != 3 && length != 12 && length != 13
							&& length != 5 && length != 8 && length !=10 && length != 4)) {
				return 0.0;
			}

			// Single-word layout accepts only lengths 10, 12 and 13, e.g. 5551234567 or
			// 555-123-4567.
			if (length != 10 && length != 12 && length != 13) {
				isNoSpaceWordTelephoneNumber = false;
			}

			// Parenthesised layout: '(' here with '-' in the next word, or '-' here with '(' in
			// the previous word, as in (555) followed by 123-4567. A flag whose neighbour is out
			// of range keeps its true default, so at either end of the input this layout counts as
			// present.
			if (ffparams.i + 1 < ffparams.xbar.length) {
				String xiplus1 = ffparams.xbar[ffparams.i + 1];
				if (xi.contains("(") && xiplus1.contains("-")) {
					isStandardSpaceWordTelephoneNumber0 = true;
				} else {
					isStandardSpaceWordTelephoneNumber0 = false;
				}
			}

			if (ffparams.i - 1 >= 0) {
				String ximinus1 = ffparams.xbar[ffparams.i - 1];
				if (xi.contains("-") && ximinus1.contains("(")) {
					isStandardSpaceWordTelephoneNumber1 = true;
				} else {
					isStandardSpaceWordTelephoneNumber1 = false;
				}
			}

			if (!isStandardSpaceWordTelephoneNumber0
					&& !isStandardSpaceWordTelephoneNumber1) {
				isStandardSpaceWordTelephoneNumber = false;
			}

			// Spaced layout: some three consecutive words that include this one concatenate to
			// exactly 10 characters, e.g. 555, 123 and 4567 give 3+3+4 = 10. Windows that run past
			// the array keep their true default.
			if (ffparams.i + 2 < ffparams.xbar.length) {
				String telephoneword = xi + ffparams.xbar[ffparams.i + 1]
						+ ffparams.xbar[ffparams.i + 2];
				if (telephoneword.length() == 10) {
					isSpaceWordTelephoneNumber0 = true;
				} else {
					isSpaceWordTelephoneNumber0 = false;
				}
			}

			if (ffparams.i + 1 < ffparams.xbar.length && ffparams.i - 1 >= 0) {
				String telephoneword = ffparams.xbar[ffparams.i - 1] + xi
						+ ffparams.xbar[ffparams.i + 1];
				if (telephoneword.length() == 10) {
					isSpaceWordTelephoneNumber1 = true;
				} else {
					isSpaceWordTelephoneNumber1 = false;
				}
			}

			if (ffparams.i - 2 >= 0) {
				String telephoneword = ffparams.xbar[ffparams.i - 2]
						+ ffparams.xbar[ffparams.i - 1] + xi;
				if (telephoneword.length() == 10) {
					isSpaceWordTelephoneNumber2 = true;
				} else {
					isSpaceWordTelephoneNumber2 = false;
				}
			}

			if (!isSpaceWordTelephoneNumber0 && !isSpaceWordTelephoneNumber1
					&& !isSpaceWordTelephoneNumber2) {
				isSpaceWordTelephoneNumber = false;
			}

			// Rejects only when all three layouts fail.
			if (isNoSpaceWordTelephoneNumber == false
					&& isSpaceWordTelephoneNumber == false
					&& isStandardSpaceWordTelephoneNumber == false) {
				return 0.0;
			}
		}

		// CCN words must start with a digit and be longer than 3 characters.
		if (this.getSensitiveType().equals(TagNames.CCN.toString())) {
			if (!(Character.isDigit(ffparams.xbar[ffparams.i].charAt(0)))
					|| ffparams.xbar[ffparams.i].length() <= 3) {
				return 0.0;
			}
		}

		else if (this.getSensitiveType().equals(TagNames.SSN.toString())) {
			// SSN words must start with a digit and have length 2, 3, 4, 9 or 11. This admits the
			// pieces of a spaced number as well as whole forms such as 123456789 or 123-45-6789.
			if ((!(Character.isDigit(ffparams.xbar[ffparams.i].charAt(0))))
					|| (ffparams.xbar[ffparams.i].length() != 3
							&& ffparams.xbar[ffparams.i].length() != 2
							&& ffparams.xbar[ffparams.i].length() != 4
							&& ffparams.xbar[ffparams.i].length() != 11 && ffparams.xbar[ffparams.i]
							.length() != 9)) {
				if(debugHigh) {
					System.out.println("Here-2 returning 0 " + ffparams.xbar[ffparams.i]);
				}
				return 0.0;
			}
		} else if (this.getSensitiveType().equals(TagNames.ABA.toString())) {
			// ABA words must be exactly 9 characters and start with a digit.
			if ((!(Character.isDigit(ffparams.xbar[ffparams.i].charAt(0))))
					|| (ffparams.xbar[ffparams.i].length() != 9)) {
				return 0.0;
			}
		}

		try {
			/*
			 * If this position was already found earlier for the 
			 * same sensitiveType we can return early and safely.
			 */
			if(debugHigh) {
				System.out.println("Here2");
			}
			// Positions marked by an earlier accepted window return 1.0 here, after the shape
			// checks but before any matching.
			if(discoveredSensitiveTypesMap.get(ffparams.i) != null &&
					discoveredSensitiveTypesMap.get(ffparams.i).equals(this.getSensitiveType())) {
				if(debugHigh) {
					System.out.println("Here2a returning 1.0 with sensitiveType " + 
				      this.getSensitiveType() + " " +	discoveredSensitiveTypesMap);
				}
				return 1.0;
			}
			if(debugHigh) {
				System.out.println("Here3");				
			}
			
			// Builds the input word set once per input; it stays until clearMaps even if f is
			// later called with a different xbar.
			if(hashXBar.size() == 0) {
				for(int i = 0; i < ffparams.xbar.length ; i++) {
					hashXBar.put(ffparams.xbar[i], "");
				}
			}
			if(debugHigh) {
				System.out.println("Here4");
			}
			// Pattern k is tried against every window of getNoOfWordsInPattern().get(k)
			// consecutive words that contains position i.
			for (int index = 0; index < patterns.size(); index++) {
				Pattern pDigits = patterns.get(index);
				
				int noOfWordsInPattern = getNoOfWordsInPattern().get(index);
				boolean isyisensitive = false;
				String xbars = "";
				for (int pos = 0; pos < noOfWordsInPattern ; pos++) {
					// The window spans i-pos to i+n-pos-1, so for n = 3 and i = 5 the windows are
					// 5..7, 4..6 and 3..5; any window that crosses an array end is skipped.
					int beginIndexOffset = (0-pos);
					int endIndexOffset = noOfWordsInPattern - pos - 1;
					xbars = "";
					if ((ffparams.i + beginIndexOffset >= 0)
							&& (ffparams.i + endIndexOffset < ffparams.xbar.length) ) {
						for (int offsetPos = (ffparams.i + beginIndexOffset) ; offsetPos <= (ffparams.i + endIndexOffset); offsetPos++) {
							int lenAtOffsetPos = ffparams.xbar[offsetPos].length();
							/*
							 * For a multi-word CCN pattern, every word must start with a
							 * digit and be exactly 4 characters long, otherwise skip this window.
							 */
							if(getSensitiveType().equals(TagNames.CCN.toString()) &&
									noOfWordsInPattern > 1 && 
									(!(Character.isDigit(ffparams.xbar[offsetPos].charAt(0))) || lenAtOffsetPos != 4)) {
								// An empty xbars marks the window as rejected for the check after
								// the loop.
								xbars = "";
								break;
							}							
							// Words are joined with single spaces, so a four-word CCN pattern sees
							// text like 1234 5678 9012 3456.
							if(xbars.equals("")) {
								xbars = ffparams.xbar[offsetPos];
							} else {							
							xbars = xbars + " " + ffparams.xbar[offsetPos];
						    }
						}
						if(!xbars.equals("")) {
							if(debugHigh) {
								System.out.println("Here5 with xbars " + xbars);
							}
	
							// find() accepts a match anywhere in the joined text, not only a match
							// of the whole text.
							Matcher mDigits = pDigits.matcher(xbars);
							boolean digitsFind = mDigits.find();
							if(digitsFind == true) {
								if(debugHigh) {
									System.out.println("HEre6");
									
								}
								String input = "";
							    if(debugHigh) {
							    	for(int i = 0 ; i < ffparams.xbar.length ; i++) {
							    		input = input + " " + ffparams.xbar[i];
							    	}
							    	System.out.println("Calling f6 for input " + input);
							    	System.out.println(" for sensitivetype " + 
							    			this.getSensitiveType() + " and expression " + this.expression +
							    			" isExpressionTrue is " + isExpressionTrue + " for xi " 
							    			+ ffparams.xbar[ffparams.i]);
							
							
							    }
							    /*
								 * If isExpressionTrue is null, we didn't compute it before, so compute it now and
								 * insert it in the hash. If not null, we already know the answer for this expression,
								 * so avoid recompute it.
								 */
								if(isExpressionTrue == null) {
									isExpressionTrue = getIsExpressionTrue(ffparams);
									if(debugHigh) {
										System.out.println("Putting in isExpressionTrue Map " + isExpressionTrue );
									}
									isExpressionTrueMap.put("isExpressionTrue", isExpressionTrue);							
								}
								if(debugHigh) {
									System.out.println("Here7 with isExpressionTrue " + isExpressionTrue);									
								}
								// The first window whose pattern matches decides the result; later
								// windows and patterns are not tried.
								if (isExpressionTrue == true) {							
									// Validation receives the joined window text plus all input
									// tokens.
									if(!validateSensitiveType(sensitiveType,xbars,ffparams.xbar, isDoCustomValidation)) {
										if (debugHigh) {
											System.out.println("Here8");
										}
										return 0.0;
							        }
									// Marks every position of the accepted window so that its
									// neighbours return 1.0 at the earlier check.
									for(int offsetPos = (ffparams.i + beginIndexOffset) ; offsetPos <= (ffparams.i + endIndexOffset) ; offsetPos++) {
										discoveredSensitiveTypesMap.put(offsetPos, this.getSensitiveType());
									}
									if (debugHigh) {
										System.out.println("Here9");
									}
									return 1.0;
								} else {  
										if (debugHigh) {
											System.out.println("Here10");
										}
										return 0.0;
								}
							}
						} 
					}
				}					
			}
			if(debugHigh) {
				System.out.println("Here11");
			}
			return 0.0;			
		}  catch (Exception ex) {
			ex.printStackTrace();
			LOGGER.error("Exception while processing feature function ", ex);			
			return 0.0;
		}
	}

	/**
	 * Call between inputs; otherwise the word set, cached expression result and accepted positions
	 * carry over to the next input.
	 */
	public void clearMaps() {
		hashDashFind.clear();
		hashDigitsFind.clear();
		hashXBar.clear();
		isExpressionTrueMap.clear();
		discoveredSensitiveTypesMap.clear();
	}
	
	/**
	 * Returns the expression element set, not the sorted list.
	 */
	public HashSet<String> getContextWords() {
		return expressionElements;
	}

	/**
	 * Stores the set by reference as the expression elements and appends its words to the sorted
	 * list.
	 */
	public void setContextWords(HashSet<String> contextWords) {
		this.expressionElements = contextWords;
		String contextWordsStr = "";
		Iterator<String> iter = contextWords.iterator();

		while (iter.hasNext()) {
			this.getContextWordsArrayList().add(
					iter.next());
		}
		/*
		 * Sort so the list does not depend on the set's iteration order.
		 */
		Collections.sort(this.getContextWordsArrayList());
	}

	public String getSensitiveType() {
		return sensitiveType;
	}

	public void setSensitiveType(String sensitiveType) {
		this.sensitiveType = sensitiveType;
	}
	
	public String toString() {
		return this.getClass().getSimpleName() + "_" + this.getSensitiveType() + "_" + this.getContextWords()
		+"_" + this.getExpression() + "_" + this.getPatterns() + "_" + this.getPatterns().size();
	}

	public ArrayList<Pattern> getPatterns() {
		return patterns;
	}

	public void setPatterns(ArrayList<Pattern> patterns) {
		this.patterns = patterns;
	}	
	
	public ArrayList<Integer> getNoOfWordsInPattern() {
			return noOfWordsInPatterns;
		
	}

	public void setNoOfWordsInPattern(ArrayList<Integer> noOfWordsInPattern) {
			this.noOfWordsInPatterns = noOfWordsInPattern;
	}
	
	public double getWeight() {
		return weight;
	}

	public void setWeight(double _weight) {
		this.weight = _weight;
	}

	public List<String> getContextWordsArrayList() {
		return contextWordsArrayList;
	}

	/**
	 * The cast requires an ArrayList; any other List type throws ClassCastException.
	 */
	public void setContextWordsArrayList(List<String> _contextWordsArrayList) {
		this.contextWordsArrayList = (ArrayList<String>) _contextWordsArrayList;
	}

	public String getExpression() {
		return expression;
	}

	public void setExpression(String expression) {
		this.expression = expression;
	}

	/*
	 * Checks whether the expression element occurs as a word of the
	 * current input, using the cached set of input words.
	 */
	public boolean isExpressionElementInContext(
			FeatureFunctionParams ffparams, 
			String expressionElement) {
		// Requires an exact, case-sensitive match against a whole input word, and relies on
		// hashXBar having already been filled by f.
		if(hashXBar.containsKey(expressionElement)) {
			return true;
		}
		return false;
	}
	
	/**
	 * CCN, SSN and telephone types (matched case-insensitively) pass only if the built-in
	 * validator accepts and, when enabled, CustomValidator also accepts; any other type, such as
	 * ABA, always passes.
	 */
	private boolean validateSensitiveType(String sensitiveType,String inputToValidate,String[] inputTokens,boolean doCustomValidation){
		boolean customValidationResult = true;
		boolean isAnd = false;
		if(sensitiveType.equalsIgnoreCase(TagNames.CCN.toString())){
			ValidateCCN validateCCN = new ValidateCCN(null, 0);
			boolean inBuiltValidationResult = validateCCN.validate(inputToValidate);
			if(doCustomValidation){
				customValidationResult = CustomValidator.validate(inputToValidate,TagNames.CCN.toString() , inputTokens,isAnd);
		    }
			return (inBuiltValidationResult && customValidationResult);
		}
		else if(sensitiveType.equalsIgnoreCase(TagNames.SSN.toString())){
			ValidateSSN validateSSN = new ValidateSSN(null,0);
			boolean inBuiltValidationResult = validateSSN.validate(inputToValidate);
			if(doCustomValidation){
				customValidationResult = CustomValidator.validate(inputToValidate, TagNames.SSN.toString(),inputTokens, isAnd);
		    }
			return (inBuiltValidationResult && customValidationResult);
		}
		else if(sensitiveType.equalsIgnoreCase(TagNames.TELEPHONENUMBER.toString())){
			ValidateTelephone validateTelephone = new ValidateTelephone(null,0);	
	        boolean isTelephoneValid = validateTelephone.validate(inputToValidate);        
	        ValidateTelephoneStandard validateTelephoneStd = new ValidateTelephoneStandard(null, 0);
	        boolean isTelephoneStandardValid = validateTelephoneStd.validate(inputToValidate);
			// Either telephone format is enough for the built-in check.
			boolean inBuiltValidationResult = (isTelephoneStandardValid || isTelephoneValid);
			if(doCustomValidation){
				customValidationResult = CustomValidator.validate(inputToValidate, TagNames.TELEPHONENUMBER.toString(),inputTokens, isAnd);
		    }
			return (inBuiltValidationResult && customValidationResult);
		}
		else {
			return true;			
		}
	}

	/**
	 * Recompiles the current expression; setExpression alone does not recompile, so this must
	 * follow it, and it is also needed after deserialization.
	 */
	public void setJexlExpression() {
		this.jexlexpression = jexl.createExpression(this.expression);
	}

	/**
	 * Binds each element to true or false according to whether it appears in the input word set,
	 * then evaluates. For example, a && !b is true for an input containing a but not b. A
	 * non-Boolean result throws ClassCastException, which f turns into 0.0.
	 */
	public Boolean getIsExpressionTrue(FeatureFunctionParams ffparams) {
		Iterator<String> iter = this.expressionElements.iterator();
		while (iter.hasNext()) {
			String expressionElement = iter.next();
			Boolean isExpressionElementInContext = isExpressionElementInContext(
					ffparams, expressionElement);						
			jexlContext.set(expressionElement, isExpressionElementInContext);
		}

		return (Boolean) jexlexpression
				.evaluate(jexlContext);
	}
}
