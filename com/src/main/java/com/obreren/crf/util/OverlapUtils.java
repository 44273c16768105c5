/*
 * Flags low-priority word pointers whose span overlaps any high-priority span. The high list is
 * sorted in place by begin, then end. Each low pointer then scans it in order, stopping once a
 * high pointer begins after the low one ends, and is flagged when the overlap comparator returns a
 * non-negative value. Each comparator and marking method comes in two copies, one for WordPointer
 * and one for MultiSensitiveTypeWordPointer.
 */
package com.obreren.crf.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * This class checks if the begin/end positions for 2 WordPointer objects
 * have one of these configurations:
 * 1. High Priority WordPointer is entirely enclosed in low priority WP
 * 2. High Priority WordPointer is entirely disjoint from Low Priority WP
 * 
 * Not all configurations are checked and in general, the logic merely
 * detects overlap and doesn't really detect what is the exact relationship
 * between the 2 WordPointers
 *
 */
public class OverlapUtils {
    
    /**
     * Orders by begin, breaking ties by end, e.g. [2,9] < [3,4] < [3,7].
     */
    Comparator<WordPointer> comparator = new Comparator<WordPointer>() {
	    public int compare(WordPointer i1, WordPointer i2) {
	    		if (i1.getBegin() < i2.getBegin())
	    			return -1;
	    		if (i1.getBegin() > i2.getBegin())
	    			return 1;
	    		if (i1.getEnd() < i2.getEnd())
	    			return -1;
	    		if (i1.getEnd() > i2.getEnd())
	    			return 1;
	    		return 0;
	    }
	};
	
	Comparator<MultiSensitiveTypeWordPointer> comparatorMultiSensitiveTypesWordPointer = new Comparator<MultiSensitiveTypeWordPointer>() {
	    public int compare(MultiSensitiveTypeWordPointer i1, MultiSensitiveTypeWordPointer i2) {
	    		if (i1.getBegin() < i2.getBegin())
	    			return -1;
	    		if (i1.getBegin() > i2.getBegin())
	    			return 1;
	    		if (i1.getEnd() < i2.getEnd())
	    			return -1;
	    		if (i1.getEnd() > i2.getEnd())
	    			return 1;
	    		return 0;
	    }
	};
	
    //Drop in replacement for comparator in case of strict overlap
    Comparator<WordPointer> comparatorOverlap = new Comparator<WordPointer>() {
	    // Returns -1 only when the spans are disjoint. Ends are inclusive, so [2,5] and [5,8]
	    // count as overlapping. It returns 1 when i2 ends inside i1 or starts strictly inside it,
	    // and 0 when i2 covers all of i1. A result >= 0 therefore means the spans share at least
	    // one position.
	    public int compare(WordPointer i1, WordPointer i2) {
	    		if (i2.getEnd() < i1.getBegin()) {
	    			return -1;
	    		} else if (i2.getBegin() > i1.getEnd()) {
	    			return -1;
	    		} else if ((i1.getBegin() <= i2.getEnd()) && (i2.getEnd() < i1.getEnd())) {
	    			return 1;
	    		} else if ((i1.getBegin() < i2.getBegin()) && (i2.getBegin() <= i1.getEnd())) {
	   			return 1;
	   		}
	   		return 0;
	    }
	};
	
	//Drop in replacement for comparator in case of strict overlap
    Comparator<MultiSensitiveTypeWordPointer> comparatorOverlapMultiSensitiveTypeWordPointer = new Comparator<MultiSensitiveTypeWordPointer>() {
	    // Same decision table as comparatorOverlap, applied to MultiSensitiveTypeWordPointer.
	    public int compare(MultiSensitiveTypeWordPointer i1, MultiSensitiveTypeWordPointer i2) {
	    		if (i2.getEnd() < i1.getBegin()) {
	    			return -1;
	    		} else if (i2.getBegin() > i1.getEnd()) {
	    			return -1;
	    		} else if ((i1.getBegin() <= i2.getEnd()) && (i2.getEnd() < i1.getEnd())) {
	    			return 1;
	    		} else if ((i1.getBegin() < i2.getBegin()) && (i2.getBegin() <= i1.getEnd())) {
	   			return 1;
	   		}
	   		return 0;
	    }
	};

	public void markOverlaps(List<WordPointer> highPriorityWPs, List<WordPointer> lowPriorityWPs) {
		// Sorting mutates the caller's list. The early break below relies on this ascending begin
		// order.
		Collections.sort(highPriorityWPs, comparator);
		
		for (WordPointer lowPriorityWP : lowPriorityWPs) {
			for (WordPointer highPriorityWP : highPriorityWPs) {
				// Every later high pointer begins at or after this one, so none can reach the low
				// span. For low [5,8] and high [1,3],[6,9],[10,12]: [1,3] gives -1, [6,9] gives 1
				// and flags it, and [10,12] stops the scan.
				if (lowPriorityWP.getEnd() < highPriorityWP.getBegin())
				    break;
				if (comparatorOverlap.compare(highPriorityWP, lowPriorityWP) >= 0) {
				    // Only ever set to true, so a flag already set on input stays set.
				    lowPriorityWP.setOverlapsWithHighPriorityWP(true);
		        }
			} 
		}
	}
	
	/**
	 * Same algorithm as markOverlaps; the high list is sorted in place here too.
	 */
	public void markOverlapsMultiSensitiveTypes(ArrayList<MultiSensitiveTypeWordPointer> highPriorityWPs, ArrayList<MultiSensitiveTypeWordPointer> lowPriorityWPs) {
	    Collections.sort(highPriorityWPs, comparatorMultiSensitiveTypesWordPointer);
	    
	    for (MultiSensitiveTypeWordPointer lowPriorityWP : lowPriorityWPs) {
		    for (MultiSensitiveTypeWordPointer highPriorityWP : highPriorityWPs) {
		    		if (lowPriorityWP.getEnd() < highPriorityWP.getBegin())
		    			break;
		    		if (comparatorOverlapMultiSensitiveTypeWordPointer.compare(highPriorityWP, lowPriorityWP) >= 0) {
		    			lowPriorityWP.setOverlapsWithHighPriorityWP(true);
		    		}
		    }
	    }
	}
	
	public static void main(String[] args) {
	    OverlapUtils ou = new OverlapUtils();
	    ou.execute();
	}
	
	/**
	 * For wp1 [2,15] and wp2 [3,15], 15<2 and 3>15 fail and 15<15 fails, but 2<3 and 3<=15 hold,
	 * so it prints "Comparator says 1".
	 */
	public void execute() {
	    WordPointer wp1 = new WordPointer();
	    WordPointer wp2 = new WordPointer();
	    
	    wp1.setBegin(2);
	    wp1.setEnd(15);
	    wp2.setBegin(3);
	    wp2.setEnd(15);
	    
	    System.out.println("Comparator says " + comparatorOverlap.compare(wp1, wp2));
	}
	
	/**
	 * Sorts in place and returns the same list object.
	 */
	public List<WordPointer> sortWPList(List<WordPointer> wpList){
	    Collections.sort(wpList, comparator);
	    return wpList;
	}
}
