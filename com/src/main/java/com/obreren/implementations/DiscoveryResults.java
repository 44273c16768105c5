/*
 * Turns one TokenMarker into a column result, filling a ColumnInfo with the column index and a
 * regex id taken from the marker's type set. A marker whose token is null yields index and regex
 * id of -1 and is not stored. The second constructor also attaches a composite map instead of a
 * marker list.
 */
package com.obreren.implementations;

import com.obreren.interfaces.TokenMarker;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class DiscoveryResults {
    /**
     * Created eagerly so the constructors can write into it; setColumnInfo swaps in another
     * instance.
     */
    private ColumnInfo columnInfo = new ColumnInfo();

    private TokenMarker tokenMrkr;
    private List<TokenMarker> lstTokenMarker;

    public TokenMarker getTokenMrkr() {
        return tokenMrkr;
    }

    public void setTokenMrkr(TokenMarker tokenMrkr) {
        this.tokenMrkr = tokenMrkr;
    }

    public ColumnInfo getColumnInfo() {
        return columnInfo;
    }

    public void setColumnInfo(ColumnInfo columnInfo) {
        this.columnInfo = columnInfo;
    }

    public DiscoveryResults(TokenMarker token, List<TokenMarker> lstTokens, String[] data, int TokenID) {
        // For a null token the marker and list are not stored, so their getters return null.
        if (token.getToken() == null) {
            columnInfo.setIndex(-1);
            columnInfo.setRegexID(-1);
        } else {
            columnInfo.setIndex(TokenID);
            int tokID = -1;
            setTokenMrkr(token);
            setLstTokenMrkr(lstTokens);

            // The loop exits after one element, so only the first id in iteration order counts; an
            // empty type set leaves tokID at -1.
            for (Iterator itr = token.getType().iterator(); itr.hasNext(); ) {
                tokID = ((Integer) itr.next()).intValue();
                break;
            }
            columnInfo.setRegexID(tokID);
        }
    }

    /**
     * This variant stores the marker but not a marker list, and clears the composite map when the
     * token is null.
     */
    public DiscoveryResults(TokenMarker token, String[] data, int TokenID, HashMap<Integer, Integer> compositeHashMap) {
        if (token.getToken() == null) {
            columnInfo.setIndex(-1);
            columnInfo.setRegexID(-1);
            columnInfo.setCompositeHashMap(null);
        } else {
            columnInfo.setIndex(TokenID);
            int tokID = -1;
            setTokenMrkr(token);

            for (Iterator itr = token.getType().iterator(); itr.hasNext(); ) {
                tokID = ((Integer) itr.next()).intValue();
                break;
            }
            columnInfo.setRegexID(tokID);
            columnInfo.setCompositeHashMap(compositeHashMap);
        }
    }

    public List<TokenMarker> getLstTokenMrkr() {
        return lstTokenMarker;
    }

    public void setLstTokenMrkr(List<TokenMarker> lstTokenMrkr) {
        this.lstTokenMarker = lstTokenMrkr;
    }
}
