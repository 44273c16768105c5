/*
 * Mutable bean recording one database's name, a size and a table count. The numeric fields are
 * Long wrappers, so each stays null until its setter runs.
 */
package com.obreren.webservices.beans.discover.database;

public class DataBaseInformation {
    private String dbName;
    private Long dbSize;
    private Long tableCount;

    public String getDbName() {
        return dbName;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public Long getDbSize() {
        return dbSize;
    }

    public void setDbSize(Long dbSize) {
        this.dbSize = dbSize;
    }

    public Long getTableCount() {
        return tableCount;
    }

    public void setTableCount(Long tableCount) {
        this.tableCount = tableCount;
    }
}
