package com.obreren.datamining.nicominer.util;

import java.util.ArrayList;

/*
 * Data is stored in the following way: Each row/transaction is stored as 
 * ArrayList<Object> and then ArrayList<ArrayList<Object>> is used to store the database
 * So, each transaction is represented as a list of objects/items
 * 
*/

public class TransactionalDatabase
{
    private ArrayList<ArrayList<Object>> transactions;

    public TransactionalDatabase()
    {
        transactions = new ArrayList<ArrayList<Object>>();
    }

    public ArrayList<ArrayList<Object>> getTransactions()
    {
        return transactions;
    }

    public void setTransactions(ArrayList<ArrayList<Object>> transactions)
    {
        this.transactions = transactions;
    }
}
