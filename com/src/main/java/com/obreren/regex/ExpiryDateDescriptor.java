/*
 * Supplies the expiry keywords "expiry date" and "expiry", built once in the constructor.
 * getKeywords hands back the same stored set, so callers share it and can alter it.
 */
package com.obreren.regex;

import com.obreren.interfaces.Descriptor;

import java.util.HashSet;
import java.util.Set;

public class ExpiryDateDescriptor implements Descriptor {
  private Set<String> keywords;
  
  @Override
  public Set<String> getKeywords(){
    return this.keywords;
  }

  public void loadKeyWords(){
    keywords=new HashSet<String>();
    keywords.add("expiry date");
    keywords.add("expiry");
  }
  
  public ExpiryDateDescriptor (){
    loadKeyWords();
  }
}
