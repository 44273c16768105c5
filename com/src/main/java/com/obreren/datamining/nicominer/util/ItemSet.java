/*
 * Mutable holder for one itemset: its items, a list of indices, a support count and a correlation
 * score. The getters return the live collections, so callers can change them in place.
 */
package com.obreren.datamining.nicominer.util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class ItemSet
{
    private Set<Object> itemSet;
    private ArrayList<Integer> indicesInTD;
    private int support;
    private double correlation;

    public ItemSet()
    {
        // A HashSet drops duplicate items and does not keep their insertion order.
        itemSet = new HashSet<Object>();
        indicesInTD = new ArrayList<Integer>();
        // support and correlation stay at zero until a caller sets them.
        this.support = 0;
        this.correlation = 0.0;
    }

    public Set<Object> getItemSet()
    {
        return itemSet;
    }

    public void setItemSet(Set<Object> itemSet)
    {
        this.itemSet = itemSet;
    }

    public double getCorrelation()
    {
        return correlation;
    }

    public void setCorrelation(double correlation)
    {
        this.correlation = correlation;
    }

    public int getSupport()
    {
        return support;
    }

    public void setSupport(int support)
    {
        this.support = support;
    }

    public ArrayList<Integer> getIndicesInTD()
    {
        return indicesInTD;
    }

    public void setIndicesInTD(ArrayList<Integer> indicesInTD)
    {
        this.indicesInTD = indicesInTD;
    }
}
