package com.obreren.regex.validators;

/**
 * Context details that may pertain to a token which is located during the discovery process.
 */
public interface IDiscoveryContext
{
    /**
     * Returns a string consisting of information specific to the matched data element.
     *
     * @return A string consisting of information specific to the matched data element
     */
    public String getData();

    /**
     * Returns an array consisting of all the column names.
     *
     * @return An array consisting of all the column names
     */
    public String[] getAllColumnNames();

    /**
     * Returns the column name from which the particular datum was taken
     *
     * @return The column name from which the particular datum was taken
     */
    public String getColumnName();

    /**
     * Returns the index of the column on which the datum currently being processed appears
     *
     * @return Index of the column on which the datum currently being processed appears
     */
    public int getColumnIndex();

    /**
     * Returns an array of Strings (the datum) from a row.
     *
     * @return An array of Strings (the datum) from a row
     */
    public String[] getStructuredRowData();
}
