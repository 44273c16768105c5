/*
 * Writes a feature function as {"gson",{"<runtime class name>",<Gson JSON>}}, the envelope that
 * GsonDeserializer and PrimaryFeatureFunctionSerialization parse back.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.google.gson.Gson;

public class GsonSerializer implements FeatureFunctionSerializer {
  public final static String STRATEGY = "gson";
  
  private final Gson gson;
  
  public GsonSerializer(Gson gson_) {
    gson = gson_;
  }
  
  public GsonSerializer() {
    this(new Gson());
  }

  @Override
  public String serialize(IFeatureFunction ff) {
    // The runtime class name is stored rather than the declared type, so that Class.forName can
    // later rebuild the exact class.
    String className = ff.getClass().getName();
    String gsonString = gson.toJson(ff);
    return new StringBuilder()
          .append('{').append('"').append(STRATEGY).append('"')
          .append(',').append('{').append('"').append(className).append('"')
          .append(',').append(gsonString).append('}')
          .append('}')
          .toString();
  }

}
