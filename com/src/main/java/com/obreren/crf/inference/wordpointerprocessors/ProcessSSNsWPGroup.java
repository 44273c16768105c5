package com.obreren.crf.inference.wordpointerprocessors;

import com.obreren.crf.inference.interfaces.WordPointerGroupProcessor;
import com.obreren.crf.util.WordPointer;

import java.util.ArrayList;
import java.util.List;

public class ProcessSSNsWPGroup implements WordPointerGroupProcessor {

    @Override
    public List<List<WordPointer>> processWPGroup(List<WordPointer> wpGroup) {
        List<List<WordPointer>> retVal = new ArrayList<List<WordPointer>>();
        for (int i=0;i<wpGroup.size();i++) {
            WordPointer wp = wpGroup.get(i);
            String word = wp.getWord();
            // A token shorter than 9 characters is joined with the next two tokens into one
            // element. A short token among the last two of the group has no two followers and
            // stays alone.
            if (word.length() < 9 && i + 2 < wpGroup.size()) {
                // This means it is a split SSN, containing 3 tokens which has to be extracted by tokens that are 3 characters, hyphen(-) and 4 characters. Length less than 9 will ensure that the SSN is not XXX-XX-XXXX.
                ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
                for (int index = i; index < i + 3; index++) {
                    wpSensitiveElement.add(wpGroup.get(index));
                }
                // This skips the two tokens already grouped. For example, i=0 takes tokens 0, 1
                // and 2, and after the loop's i++ the next pass starts at 3.
                i += 2;
                retVal.add(wpSensitiveElement);
            }
            else {
                ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
                wpSensitiveElement.add(wp);
                retVal.add(wpSensitiveElement);
            }
        }
        return retVal;
    }
}
