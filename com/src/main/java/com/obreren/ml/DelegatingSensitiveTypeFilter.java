/*
 * Runs every delegate filter on the same input and joins their outputs, in delegate order, into
 * one new list.
 */
package com.obreren.ml;

import com.obreren.interfaces.TokenMarker;

import java.util.ArrayList;
import java.util.List;

public class DelegatingSensitiveTypeFilter implements SensitiveTypeFilter {
    private final List<SensitiveTypeFilter> delegates;
    /**
     * Package-private; SensitiveTypeFilterFactory.createFilter builds it with one delegate per
     * regex type.
     */
    DelegatingSensitiveTypeFilter(List<SensitiveTypeFilter> delegates) {
    	this.delegates = delegates;
    }
    
    @Override
    public List<TokenMarker> filter(String searchText, List<TokenMarker> foundTokens) {
        List<TokenMarker> retVal = new ArrayList<>();
        for( SensitiveTypeFilter currentFilter : delegates ) {
            currentFilter.filter(searchText,foundTokens);
            // Each delegate gets the original foundTokens, so a token kept by two delegates
            // appears twice; no delegates gives an empty result.
            retVal.addAll(currentFilter.filter(searchText, foundTokens));
        }
        return retVal;
    }
}
