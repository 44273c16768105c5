/*
 * Entry point for turning feature functions into strings and back. Serializing picks a serializer
 * registered for the exact runtime class, or falls back to the default one, which is a
 * GsonSerializer unless the constructor is given another. Deserializing checks the outer braces
 * and reads the quoted strategy name before the first comma. It looks that name up in a static
 * registry and hands the unchanged string to the deserializer found, which parses the envelope
 * again on its own. Format errors go through deserializationError, which logs the message and then
 * throws.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.GetAndSetLoggerClass;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.log4j.Logger;

public class PrimaryFeatureFunctionSerialization implements FeatureFunctionSerializer, FeatureFunctionDeserializer {
  private static final Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

  public static final char BEGIN = '{';
  public static final char END = '}';
  public static final char QUOTE = '"';
  public static final char SEPARATOR = ',';  
  
  /**
   * Logs and then throws IllegalArgumentException, so it never returns and callers treat the call
   * as the end of their work on bad input. The message holds both the whole string and the reason.
   */
  public static void deserializationError(String serialized, String cause) {
    String msg = "Unable to deserialize \"" + serialized + "\" into a proper feature function. Reason: " + cause;
    LOGGER.error(msg);
    throw new IllegalArgumentException(msg);
  }
  
  private static Map<String,FeatureFunctionDeserializer> buildDeserializationRegistry() {
    Map<String,FeatureFunctionDeserializer> retVal = new HashMap<String,FeatureFunctionDeserializer>();
    retVal.put(GsonSerializer.STRATEGY,new GsonDeserializer());
    // add new deserialization options here
    return retVal;
  }
  
  /**
   * Empty as shown, so every class falls back to defaultSerializer.
   */
  private static Map<Class<? extends IFeatureFunction>,FeatureFunctionSerializer> buildSerializationRegistry() {
    Map<Class<? extends IFeatureFunction>,FeatureFunctionSerializer> retVal 
          = new HashMap<Class<? extends IFeatureFunction>,FeatureFunctionSerializer>();
    // Add non-default serialization for specific classes here.
    return retVal;
  }
  
  /**
   * Built once when the class loads and keyed by lowercase strategy name, which is why
   * getDeserializer lowercases the name before looking it up.
   */
  private static final Map<String,FeatureFunctionDeserializer> deserializationRegistry = buildDeserializationRegistry();
  private static final Map<Class<? extends IFeatureFunction>,FeatureFunctionSerializer> serializationRegistry = buildSerializationRegistry();
  
  private final FeatureFunctionSerializer defaultSerializer;
  
  public PrimaryFeatureFunctionSerialization(FeatureFunctionSerializer defaultSerializer_) {
    defaultSerializer = defaultSerializer_;
  }
  
  public PrimaryFeatureFunctionSerialization() {
    this(new GsonSerializer());
  }

  @Override
  public String serialize(IFeatureFunction ff) {
    // The lookup uses the exact runtime class, so a subclass of a registered class still gets the
    // default serializer.
    FeatureFunctionSerializer serializer = serializationRegistry.get(ff.getClass());
    if (serializer == null) serializer = defaultSerializer;
    return serializer.serialize(ff);
  }

  @Override
  public IFeatureFunction deserialize(String serialized) {
    String trimmed = serialized.trim();
    if (trimmed.length() == 0) deserializationError(serialized, "Expected non-empty string.");
    if (trimmed.charAt(0) != BEGIN) deserializationError(serialized,"Expected '" + BEGIN + "' at beginning of serialized string.");
    if (trimmed.charAt(trimmed.length()-1) != END) deserializationError(serialized, "Expected '" + END + "' at end of serialized string.");
    return deserializeWithoutBrackets(trimmed.substring(1, trimmed.length() - 1).trim(),serialized);
  }

  private IFeatureFunction deserializeWithoutBrackets(String massaged, String fullString) {
    // The first comma ends the strategy name. For example, in {"gson",{"a.B",{...}}} the text
    // before it is "gson" with its quotes.
    int separatorIndex = massaged.indexOf(SEPARATOR);
    if (separatorIndex < 0) {
      String cause = "Expected to find \",\" in the string to separate deserialization strategy from the rest of the serialized string.";
      deserializationError(fullString, cause);
    }
    FeatureFunctionDeserializer deserializer = getDeserializer(massaged.substring(0, separatorIndex).trim(),fullString);
    // Rejects a string that ends at the comma, such as {"gson",}, because it has no payload.
    if (separatorIndex + 1 == massaged.length()) deserializationError(massaged, "The serialized content is empty");
    
    // The original string, braces included, is handed over because each deserializer parses the
    // whole envelope again itself.
    return deserializer.deserialize(fullString);
  }
  
  private FeatureFunctionDeserializer getDeserializer(String strategyText, String serialized) {
    if (strategyText.length() == 0) deserializationError(serialized, "Expected non-empty strategy name.");
    
    int endQuoteIndex = strategyText.length() - 1;
    if (strategyText.charAt(0) != QUOTE || strategyText.charAt(endQuoteIndex) != QUOTE) {
      deserializationError(serialized, "Expected strategy name to be enclosed in quotes ('\"').");
    }
    
    
    // Lowercases with a fixed English locale, so "GSON" matches the key "gson" whatever the
    // default locale is.
    String strategy = strategyText.substring(1, endQuoteIndex).toLowerCase(Locale.ENGLISH);
    FeatureFunctionDeserializer deserializer = deserializationRegistry.get(strategy);
    if (deserializer == null) {
      String cause = "Cannot locate strategy named " + strategyText + ".";
      deserializationError(serialized, cause);
    }
    return deserializer;
  }

}
