/*
 * Supplies the IP keywords "IP" and "IP Address", loaded by the constructor. DlWyoming and
 * FrenchINSEECode return this set as their own keywords.
 */
package com.obreren.regex;

import com.obreren.interfaces.Descriptor;

import java.util.HashSet;
import java.util.Set;

public class IPDescriptor implements Descriptor{
  private Set<String> keywords;
  
  @Override
  public Set<String> getKeywords(){
    return this.keywords;
  }

  public void loadKeyWords(){
    keywords=new HashSet<String>();
    keywords.add("IP");
    keywords.add("IP Address");
  }
  
  public IPDescriptor (){
    loadKeyWords();
  }
}
