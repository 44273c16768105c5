/*
 * Keeps every token: filter returns the given list object unchanged, and both constructors ignore
 * their arguments.
 */
package com.obreren.ml;

import com.obreren.interfaces.TokenMarker;

import java.util.List;
import java.util.Properties;

public class NoOpSensitiveTypeFilter implements SensitiveTypeFilter {
    public NoOpSensitiveTypeFilter(Properties ignoredProperties, List<Integer> ignoredList) { }
    public NoOpSensitiveTypeFilter(Properties ignoredProperties) { }
    @Override
    public List<TokenMarker> filter(String searchText, List<TokenMarker> foundTokens) {
        return foundTokens;
    }
}
