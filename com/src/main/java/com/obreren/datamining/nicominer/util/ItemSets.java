/*
 * Holds itemsets, their support counts and their index lists as three separate lists. The class
 * does not tie the lists together, so any match by position depends on callers adding to all three
 * in step. The getters return the live lists.
 */
package com.obreren.datamining.nicominer.util;

import java.util.ArrayList;
import java.util.Set;

public class ItemSets
{
    private ArrayList<Set<Object>> itemsets;
    private ArrayList<Integer> support;
    private ArrayList<ArrayList<Integer>> indicesInTD;

    public ItemSets()
    {
        itemsets = new ArrayList<Set<Object>>();
        support = new ArrayList<Integer>();
        indicesInTD = new ArrayList<ArrayList<Integer>>();
    }

    public ArrayList<Set<Object>> getItemsets()
    {
        return itemsets;
    }

    public void setItemsets(ArrayList<Set<Object>> itemsets)
    {
        this.itemsets = itemsets;
    }

    public ArrayList<Integer> getSupport()
    {
        return support;
    }

    public void setSupport(ArrayList<Integer> support)
    {
        this.support = support;
    }

    public ArrayList<ArrayList<Integer>> getIndicesInTD()
    {
        return indicesInTD;
    }

    public void setIndicesInTD(ArrayList<ArrayList<Integer>> indicesInTD)
    {
        this.indicesInTD = indicesInTD;
    }
}
