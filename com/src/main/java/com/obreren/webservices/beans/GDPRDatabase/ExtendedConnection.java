/*
 * Groups a database name with a DgConnection and two lists of GDPRColumnInfo, one of safe columns
 * and one of additional columns.
 */
package com.obreren.webservices.beans.GDPRDatabase;

import com.obreren.webservices.beans.DgConnection;

import java.util.List;

public class ExtendedConnection {
    String dbName;

    /**
     * The accessors carry an Lst prefix that the fields lack. Bean tools that work from getters
     * therefore see the properties lstSafeColumns and lstAdditionalColumns, not safeColumns and
     * additionalColumns.
     */
    public List<GDPRColumnInfo> getLstSafeColumns() {
        return safeColumns;
    }

    public void setLstSafeColumns(List<GDPRColumnInfo> lstSafeColumns) {
        this.safeColumns = lstSafeColumns;
    }

    public List<GDPRColumnInfo> getLstAdditionalColumns() {
        return additionalColumns;
    }

    public void setLstAdditionalColumns(List<GDPRColumnInfo> lstAdditionalColumns) {
        this.additionalColumns = lstAdditionalColumns;
    }

    public DgConnection getObjDgConnection() {
        return objDgConnection;
    }

    public void setObjDgConnection(DgConnection objDgConnection) {
        this.objDgConnection = objDgConnection;
    }

    public String getDbName() {
        return dbName;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    /**
     * These package-private fields are declared after the accessors, so classes in the same
     * package can read and write them without going through the getters.
     */
    List<GDPRColumnInfo> safeColumns, additionalColumns;
    DgConnection objDgConnection;

    @Override
    public String toString()
    {
        // Builds a multi-line dump with a blank line between parts, labelled with the lst names
        // used by the accessors.
        return "ExtendedConnection [\n"+
                "dbName = "+dbName+", \n\n"+
                "lstSafeColumns = "+safeColumns+", \n\n"+
                "lstAdditionalColumns = "+additionalColumns+", \n\n"+
                "objDgConnection = "+objDgConnection+"\n"+
                "]";
    }

}
