/*
 * Orders TokenMarker objects by ascending token ID for sorting.
 */
package com.obreren.mask.utils;

import com.obreren.interfaces.TokenMarker;

import java.util.Comparator;

public class TokenComparator implements Comparator<TokenMarker> {

    /**
     * Returns 1, -1 or 0 by comparison, e.g. IDs 7 and 3 give 1; equal IDs give 0.
     */
    public int compare(TokenMarker tm1, TokenMarker tm2) {
        int tm1Id = tm1.getTokenID();
        int tm2Id = tm2.getTokenID();
        if (tm1Id > tm2Id) {
            return 1;
        } else if (tm1Id < tm2Id) {
            return -1;
        } else {
            return 0;
        }

    }

}
