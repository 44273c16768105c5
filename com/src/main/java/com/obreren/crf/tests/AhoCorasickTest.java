/*
 * Builds two Aho-Corasick tries from fixed keyword lists, scans a short string with each and
 * prints the start, end and keyword of every match; it then scans "GATES" with the first-name trie
 * that CRFInference holds in a static field. main creates an instance and runs execute.
 * CRFInference.getInstance() is called before that static field is read, and its return value is
 * discarded.
 */
package com.obreren.crf.tests;

import org.ahocorasick.trie.Emit;
import org.ahocorasick.trie.Trie;
import com.obreren.crf.inference.CRFInference;

import java.util.Collection;

/**
 * This class tests the Aho-Corasick TRIE implementation.
 */
public class AhoCorasickTest
{
	public static void main(String[] args)
	{
		AhoCorasickTest act = new AhoCorasickTest();
		act.execute();
	}

	public void execute()
	{
		// removeOverlaps makes parseText report only a non-overlapping subset of the matches. The
		// keyword "LM\t" ends in a tab character, so it can only match text that contains a tab.
		Trie trie = Trie.builder().removeOverlaps() 
        .addKeyword("ABL") 
        .addKeyword("AML")
        .addKeyword("FML") 
        .addKeyword("FAL")
        .addKeyword("AL")
        .addKeyword("FL")
        .addKeyword("LAB") 
        .addKeyword("LAM")
        .addKeyword("LFM") 
        .addKeyword("LM\t")
        .addKeyword("BLF")
        .addKeyword("MLF")
        .addKeyword("ABBL") 
        .addKeyword("LABB")
        .addKeyword("LAMM")
        .addKeyword("LFMM")
        .addKeyword("BBLF")
        .addKeyword("MMLF")
        .build(); 
		 
		// getStart and getEnd are inclusive indices into the parsed text, so a three-letter match
		// at the start of "ABLFL" reports start 0 and end 2.
		Collection<Emit> emits = trie.parseText("ABLFL"); 
		for(org.ahocorasick.trie.Emit emit:emits){
			System.out.println("Start " + emit.getStart());
			System.out.println("End " + emit.getEnd());
			System.out.println("Keyword " + emit.getKeyword());
		}
		  
		System.out.println("*************************");
		
		// Replaces the first trie with a new one built from keywords over A, L and F; entries such
		// as AAL, FAL and LFLF appear twice in this list.
		trie = Trie.builder().removeOverlaps() 
				.addKeyword("AAL") 
		        .addKeyword("ALL")
		        .addKeyword("FLL")
		        .addKeyword("FAL")
		        .addKeyword("AL")
		        .addKeyword("FL")
		        .addKeyword("LAA") 
		        .addKeyword("LAL")
		        .addKeyword("LFL") 
		        .addKeyword("LL")
		        .addKeyword("ALF")
		        .addKeyword("LLF")
		        .addKeyword("AAAL")
		        .addKeyword("LAAA")
		        .addKeyword("LALL")
		        .addKeyword("LAFL")
		        .addKeyword("LALF")
		        .addKeyword("LFLL") 
		        .addKeyword("LFLF")
		        .addKeyword("LFFL") 
		        .addKeyword("AALF") 
		        .addKeyword("LLLF") 
		        .addKeyword("LFLF") 
		        .addKeyword("FLLF") 
		        .addKeyword("AAL")
		        .addKeyword("AFL")
		        .addKeyword("FFL") 
		        .addKeyword("FAL") 
		        .addKeyword("AL")
		        .addKeyword("FL")
		        .addKeyword("LAA")
		        .addKeyword("LAF")
		        .addKeyword("LFF")
		        .addKeyword("LF")
		        .addKeyword("ALF")
		        .addKeyword("FLF")
		        .addKeyword("AAAL")
		        .addKeyword("LAAA")
		        .addKeyword("LAFF")
		        .addKeyword("LFFF")
		        .addKeyword("AALF")  
		        .addKeyword("FFLF") 
		        .build(); 
		 
			emits = trie.parseText("AALFL"); 
			for(org.ahocorasick.trie.Emit emit:emits){
				System.out.println("StartA " + emit.getStart());
				System.out.println("EndA " + emit.getEnd());
				System.out.println("KeywordA " + emit.getKeyword());
			}
			
			// Called only for its side effect; the instance it returns is not kept.
			CRFInference.getInstance();
			trie = CRFInference.firstNamesTrie;
			
			emits = trie.parseText("GATES");
			
			for(org.ahocorasick.trie.Emit emit : emits){
				System.out.println("ABARNE" + emit.getStart());
				System.out.println("EndA " + emit.getEnd());
				System.out.println("KeywordA " + emit.getKeyword());
				// This line is inside the loop, so the size prints once per match and not at all
				// when "GATES" has no matches.
				System.out.println("emits size > 0?" + emits.size());
			}
	}
}
