/*
 * Holds the keyword set for e-mail fields, filled by the constructor through loadKeyWords.
 * getKeywords returns the field itself, so changes made by a caller persist here.
 */
package com.obreren.regex;

import com.obreren.interfaces.Descriptor;

import java.util.HashSet;
import java.util.Set;

public class EmailDescriptor implements Descriptor{
  private Set<String> keywords;
  
  @Override
  public Set<String> getKeywords(){
    return this.keywords;
  }

  public void loadKeyWords(){
    keywords=new HashSet<String>();
    keywords.add("email");
    keywords.add("e-mail");
  }
  
  public EmailDescriptor (){
    loadKeyWords();
  }
}
