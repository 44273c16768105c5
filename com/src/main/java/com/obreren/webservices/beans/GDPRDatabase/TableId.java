/*
 * Describes one table as a node in a tree, with folder and leaf flags, its name, schema and
 * database, and an optional ReferenceDataDetail for the key link that led to it. Its fields are
 * package-private, so code in the same package can reach them without the accessors.
 */
package com.obreren.webservices.beans.GDPRDatabase;

public class TableId {
    Integer tableId;
    boolean isFolder;
    boolean isLeaf;
    String table;
    String schema;
    String db;

    ReferenceDataDetail referenceDataDetail;
    /**
     * The lowercase "t" in this getter and its setter makes bean tools report the property as
     * "tableId".
     */
    public Integer gettableId() {
    	
        return tableId;
    }

    public void settableId(Integer tableId) {
        this.tableId = tableId;
    }

    public boolean getIsFolder() {
    	
        return isFolder;
    }

    public void setIsFolder(boolean isFolder) {
        this.isFolder = isFolder;
    }

    public boolean getIsLeaf() {
    	
        return isLeaf;
    }

    public void setIsLeaf(boolean isLeaf) {
        this.isLeaf = isLeaf;
    }

    public String getTable() {
    	
        return table;
    }

    public void setTable(String title) {
        this.table = title;
    }

    public String getSchema() {
    	
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public String getDb() {
    	
        return db;
    }

    public void setDb(String db) {
        this.db = db;
    }

	public ReferenceDataDetail getReferenceDataDetail() {
		return referenceDataDetail;
	}

	public void setReferenceDataDetail(ReferenceDataDetail referenceDataDetail) {
		this.referenceDataDetail = referenceDataDetail;
	}
    
	/**
	 * Prints only the id, the two flags and the table, the last labelled "title"; schema, db and
	 * the reference detail are left out.
	 */
	@Override
	public String toString() {
		return "TableId [\ntableId = " + tableId + ", \nisFolder = " + isFolder + ", \nisLeaf = " + isLeaf
				+ ", \ntitle = " + table + "\n]";
	}
    
	

}
