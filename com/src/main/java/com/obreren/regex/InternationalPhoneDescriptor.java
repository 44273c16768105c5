/*
 * Holds the keywords "Intl Phone" and "International Phone" for international phone fields, built
 * in the constructor by loadKeyWords. getKeywords returns that stored set, not a copy.
 */
package com.obreren.regex;

import com.obreren.interfaces.Descriptor;

import java.util.HashSet;
import java.util.Set;

public class InternationalPhoneDescriptor implements Descriptor {
  private Set<String> keywords;

  @Override
  public Set<String> getKeywords() {
    return this.keywords;
  }
  
  public void loadKeyWords(){
    keywords=new HashSet<String>();
    keywords.add("Intl Phone");
    keywords.add("International Phone");
  }
  
  public InternationalPhoneDescriptor (){
    loadKeyWords();
  }
}
