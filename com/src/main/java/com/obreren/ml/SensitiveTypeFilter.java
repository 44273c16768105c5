/*
 * Contract for narrowing tokens found in a search text to a returned list.
 */
package com.obreren.ml;

import com.obreren.interfaces.TokenMarker;

import java.util.List;

public interface SensitiveTypeFilter {
    List<TokenMarker> filter(String searchText, List<TokenMarker> foundTokens);
}
