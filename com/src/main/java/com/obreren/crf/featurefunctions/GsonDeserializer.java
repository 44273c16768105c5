/*
 * Rebuilds a feature function from the envelope {"gson",{"<class name>",<JSON>}} that
 * GsonSerializer writes. deserialize peels the layers in a fixed order: the outer braces, the
 * quoted strategy name and its comma, the inner braces, and then the split of the quoted class
 * name from the JSON at the first comma. The class is loaded by name and checked against
 * IFeatureFunction, and only then does the Gson instance fill it from the JSON. A bad layer ends
 * in reportError, which always throws, so no step works on the result of a failed check.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.google.gson.Gson;

public class GsonDeserializer implements FeatureFunctionDeserializer {
  
  /**
   * Supplied by the caller or created as a plain new Gson(); it decides how the JSON maps onto the
   * loaded class's fields.
   */
  private final Gson gson;
  
  public GsonDeserializer(Gson gson_) {
    gson = gson_;
  }
  
  public GsonDeserializer() {
    this(new Gson());
  }

  @Override
  public IFeatureFunction deserialize(String serialized) {
    // Worked example: {"gson",{"a.B",{...}}} becomes "gson",{"a.B",{...}}, then {"a.B",{...}}, and
    // finally "a.B",{...}. The untouched input is passed along so that every error message shows
    // the whole string.
    String outerBracketsRemoved = trimOuterBracketsAndTrim(serialized, serialized); //removes brackets
    String strategyRemoved = removeStrategyAndSeparator(outerBracketsRemoved, serialized); // remove the mechanism, contains separator
    return deserializeWithOuterBracketsTrimmed(trimOuterBracketsAndTrim(strategyRemoved, serialized)); 
  }
  
  private String removeStrategyAndSeparator(String trimmed, String fullString) {
    // The strategy name must be quoted and start at index 0. For "gson" the closing quote must sit
    // at index 5 (1 + 4), so a name of another length or with spaces inside the quotes fails here.
    int firstQuoteIndex = trimmed.indexOf('"');
    int expectedNextQuoteIndex = 1 + GsonSerializer.STRATEGY.length();
    int nextQuoteIndex = trimmed.indexOf('"', 1);
    if (firstQuoteIndex != 0 || nextQuoteIndex != expectedNextQuoteIndex) {
      reportError(fullString, "Expected to find '\"gson\"' after outer brackets removed.");
    }
    // This is reached only when the quotes sit at 0 and 5, so the substring is exactly the four
    // characters between them. The comparison ignores case, so "GSON" also passes.
    String foundStrategy = trimmed.substring(firstQuoteIndex + 1, expectedNextQuoteIndex);
    if (GsonSerializer.STRATEGY.compareToIgnoreCase(foundStrategy) != 0) {
      reportError(fullString, "Expected to find '\"gson\"' after outer brackets removed.");
    }
    // Skips any whitespace after the closing quote. The first character that is not blank must be
    // the comma, and everything after it, which may still start with spaces, is the inner braced
    // part.
    int foundSeparatorPos = nextQuoteIndex + 1;
    for (int pastEnd = trimmed.length(); foundSeparatorPos < pastEnd && 
                                         Character.isWhitespace(trimmed.charAt(foundSeparatorPos)); 
                    foundSeparatorPos++);
    if (foundSeparatorPos >= trimmed.length() ||
        trimmed.charAt(foundSeparatorPos) != ',') {
      reportError(fullString, "Expected to find ',' to separate strategy from class+gson string.");
    }
    return trimmed.substring(foundSeparatorPos + 1);
  }

  private IFeatureFunction deserializeWithOuterBracketsTrimmed(String serialized) {
    
    // The first comma ends the class name. Java class names contain no commas, so commas inside
    // the JSON do not disturb the split.
    int separatorIndex = serialized.indexOf(',');
    if (separatorIndex < 0) {
      reportError(serialized, "Expected to find ',' to separate className from gson String");
    }
    
    String className = extractClassName(serialized, separatorIndex);
    
    // It stays null only if loading fails, but every catch calls reportError, which throws, so the
    // check below never sees null.
    Class<?> foundClass = null;
    
    try {
       foundClass = Class.forName(className);
    }
    catch (ClassNotFoundException cnfe) {
      reportError(serialized, "Unable to find class named '" + className + "'.");
    }
    catch (ExceptionInInitializerError initEx) {
      reportError(serialized, "Unable to load class named '" + className + "' due to initialization error: " + initEx.getMessage());
    }
    catch (LinkageError linkEx) {
      reportError(serialized, "Unable to load class named '" + className + "' due to linkage error: " + linkEx.getMessage());
    }
    
    // Checked before fromJson, so a class that loads but is not a feature function is rejected
    // instead of being built and then failing on the cast.
    if (!IFeatureFunction.class.isAssignableFrom(foundClass)) {
      reportError(serialized, "The class named '" + className + "' does not implement IFeatureFunction.");
    }
    
    String gsonString = extractGsonString(serialized, separatorIndex);
    
    return (IFeatureFunction) gson.fromJson(gsonString,foundClass);
    
  }    
  
  private String extractClassName(String serialized, int separatorIndex) {
    String quotedClassName = serialized.substring(0,separatorIndex).trim();
    int endIndex = quotedClassName.length() - 1;
    if (endIndex < 0) {
      reportError(serialized, "Expected non-empty specification of class name.");
    }
    if (quotedClassName.charAt(0) != '"' || quotedClassName.charAt(endIndex) != '"') {
      reportError(serialized,"Expected \"" + quotedClassName + "\" to be surrounded by quotes.");
    }
    // Strips the quotes, for example "a.B" yields a.B.
    return quotedClassName.substring(1,endIndex);
  }
  
  private String extractGsonString(String serialized, int separatorIndex) {
    // The input was already trimmed, so a comma as the last character means nothing follows it.
    if (serialized.length() == separatorIndex + 1) {
      reportError(serialized, "Expected content after ',' separator.");
    }
    return serialized.substring(separatorIndex + 1).trim(); 
  }
  
  /**
   * Returns the trimmed text between a leading '{' and a trailing '}', after trimming the input
   * first. The fullString argument is used only in error messages.
   */
  private String trimOuterBracketsAndTrim(String toTrim, String fullString) {
    String firstTrimmed = toTrim.trim();
    if (firstTrimmed.length() == 0) {
      reportError(fullString, "Expected non-empty contents.");
    }
    char firstChar = firstTrimmed.charAt(0);
    int endIndex = firstTrimmed.length() - 1;
    char endChar = firstTrimmed.charAt(endIndex);
    if (firstChar != '{' || endChar != '}') {
      reportError(fullString,"Expected \"" + firstTrimmed + "\" to be surrounded by '{' '}'.");
    }
    return firstTrimmed.substring(1, endIndex).trim();
  }

  /**
   * Throw an {@link IllegalArgumentException} containing information about the string that 
   * was examined (parameter {@code serialized}), along with
   * information about why it is being rejected.
   * 
   * @param serialized the string that we're parsing. 
   * @param cause a text description of what about the string is incorrect for the purpose
   * of deserialization.
   */
  private void reportError(String serialized, String cause) {
    PrimaryFeatureFunctionSerialization.deserializationError(serialized, cause);
  }
  
}
