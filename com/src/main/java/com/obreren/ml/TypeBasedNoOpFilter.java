/*
 * Keeps tokens whose DME regex id equals one id fixed at construction, and is built through the
 * nested Factory. Tokens before the first non-matching one are copied, that token is skipped, and
 * later tokens are tested one by one, so order is kept.
 */
package com.obreren.ml;

import com.obreren.interfaces.TokenMarker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class TypeBasedNoOpFilter implements SensitiveTypeFilter {
    public static class Factory implements SingleSensitiveTypeFilterFactory {

        @Override
        public SensitiveTypeFilter create(Properties config, int specificRegexId) throws IOException {
            return new TypeBasedNoOpFilter(specificRegexId);
        }
    }
    private final int recognizedRegexId;
    private TypeBasedNoOpFilter(int specificRegexId) {
        this.recognizedRegexId = specificRegexId;
    }
    // Keeps only tokens of the recognized regex type; returns the input list itself if all match
    @Override
    public List<TokenMarker> filter(String searchText, List<TokenMarker> foundTokens) {
        int shouldBeRemovedIndex = 0;
        while( shouldBeRemovedIndex < foundTokens.size() && foundTokens.get(shouldBeRemovedIndex).getDMERegexID()==recognizedRegexId) {
            shouldBeRemovedIndex++;
        }
        // An all-matching or empty list comes back as the same object, not a copy.
        if( shouldBeRemovedIndex==foundTokens.size() ) {
            return foundTokens;
        }
        List<TokenMarker> retVal = new ArrayList<>();
        for( int i = 0; i < shouldBeRemovedIndex; i++ ) {
            retVal.add(foundTokens.get(i));
        }
        // Starts past the found index because that token is known not to match; e.g. id 5 on ids
        // [5, 2, 5] stops at index 1 and keeps the first and third tokens.
        for( int i = shouldBeRemovedIndex+1; i < foundTokens.size(); i++ ) {
            TokenMarker currentToken = foundTokens.get(i);
            if( currentToken.getDMERegexID()==recognizedRegexId ) {
                retVal.add(currentToken);
            }
        }
        return retVal;
    }
}
