/*
 * Keeps the first-name field labels "First Name" and "Given Name" in a set filled at construction.
 * Calling loadKeyWords again swaps in a new set with the same two entries.
 */
package com.obreren.regex;

import com.obreren.interfaces.Descriptor;

import java.util.HashSet;
import java.util.Set;

public class FirstNameDescriptor implements Descriptor {
  private Set<String> keywords;
  
  @Override
  public Set<String> getKeywords(){
    return this.keywords;
  }
  
  public void loadKeyWords(){
    keywords=new HashSet<String>();
    keywords.add("First Name");
    keywords.add("Given Name");
  }
  
  public FirstNameDescriptor (){
    loadKeyWords();
  }
}
