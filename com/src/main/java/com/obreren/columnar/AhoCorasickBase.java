/*
 * Wraps an AhoCorasick tree built at construction and turns its search results into lists of
 * AhoFound entries, each pairing a match's last index with its output string. A subclass such as
 * NamesAhoCorasick adds patterns to the protected tree and prepares it before these methods are
 * used. searchChars keeps only outputs as long as the whole input, while search keeps every
 * output.
 */
package com.obreren.columnar;

import com.obreren.ahoCorasick.AhoCorasick;
import com.obreren.ahoCorasick.AhoFound;
import com.obreren.ahoCorasick.SearchResult;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class AhoCorasickBase {
	private static Logger log = Logger	.getLogger(AhoCorasickBase.class);
	protected AhoCorasick tree = null;

	public AhoCorasickBase() throws FileNotFoundException 
	{
		tree = new AhoCorasick();
	}

	/**
	 * Same loop as search but filtered by length, so it answers whether a loaded pattern equals
	 * the input: for input "ANNA" an output "ANNA" (4 chars) is kept, while an output "ANN" ending
	 * inside it is dropped.
	 */
	public ArrayList<AhoFound> searchChars(String txt)
	  {
	    
	    // The text goes to the tree as bytes in the platform default charset, so patterns must
	    // have been added as bytes the same way.
	    Iterator<SearchResult> searcher = tree.search(txt.getBytes());
	    ArrayList<AhoFound> list = new ArrayList<AhoFound>();
	    
	    while (searcher.hasNext()) 
	    {
	      SearchResult result = searcher.next();  
	      int lastIndex=result.getLastIndex();
	      for (String s : result.getOutputs()) {
	    	  
	    	  // only keep matches that cover the whole input
	    	  if(txt.length()==s.length()){
	    	  AhoFound a = new AhoFound(lastIndex, s);
	    	  list.add(a);
	    	  }
	      }
	    }
	    return list;
	  }

	public ArrayList<AhoFound> search(String txt)
	  {
	    
	    Iterator<SearchResult> searcher = tree.search(txt.getBytes());
	    ArrayList<AhoFound> list = new ArrayList<AhoFound>();
	    
	    while (searcher.hasNext()) 
	    {
	      SearchResult result = searcher.next();  
	      int lastIndex=result.getLastIndex();
	      // One search result can carry several outputs ending at the same index, and each becomes
	      // its own entry.
	      for (String s : result.getOutputs()) {
	    	  AhoFound a = new AhoFound(lastIndex, s);
	    	  list.add(a);
	      }
	    }
	    return list;
	  }

}
