package com.obreren.regex.validators;

/**
 * Context of the datum being processed during discovery. The column names start as an empty
 * array, so callers can read their length before any headers are set.
 */
public class DiscoveryContextImpl implements IDiscoveryContext
{
    private String data;
    private String[] allColumnNames = new String[0];
    private String columnName;
    private int columnIndex;
    private String[] structuredRowData;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String[] getAllColumnNames() {
        return allColumnNames;
    }

    public void setAllColumnNames(String[] allColumnNames) {
        this.allColumnNames = allColumnNames == null ? new String[0] : allColumnNames;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public int getColumnIndex() {
        return columnIndex;
    }

    public void setColumnIndex(int columnIndex) {
        this.columnIndex = columnIndex;
    }

    public String[] getStructuredRowData() {
        return structuredRowData;
    }

    public void setStructuredRowData(String[] structuredRowData) {
        this.structuredRowData = structuredRowData;
    }
}
