package com.obreren.crf.inference;

import com.obreren.interfaces.TokenMarker;

import java.util.List;

/**
 * detectNames always returns null, so callers must handle a null result.
 */
public class CRFNamesDetector {
    // Name detection is not implemented; always returns null.
    public List<TokenMarker> detectNames(String text) {
        return null;
    }
}
