/*
 * Holds one primary-key-to-foreign-key link between two tables: the referenced table and schema,
 * the referencing table and schema, a column map, a constraint detail, a hierarchy level and
 * result-table ids. The copy constructor, equals and hashCode decide identity, and compareTo
 * builds on them. equals and hashCode use all twelve fields, so two details count as duplicates
 * only when every field matches, nulls included. compareTo first checks equals and then orders by
 * hashCode and toString, so its result stays consistent with equals.
 */
package com.obreren.webservices.beans.GDPRDatabase;

import java.util.Map;

public class ReferenceDataDetail implements Comparable<ReferenceDataDetail> {
	/**
	 * Starts at 0 and its setter takes an int, so it is never null and getPkResultTableId can
	 * unbox it safely.
	 */
	private Integer pkResultTableId = 0;
	private Integer Id;
	private String primaryKeyTable;
	private String primaryKeySchemaName;
	private GdprConstraintDetail gdprConstraintDetail;

	/**
	 * Starts at 0 like pkResultTableId and is only set through an int setter, so the int getter
	 * never unboxes null.
	 */
	private Integer fkResultTableId = 0;
	private String foreignKeyTableName;
	private String foreignKeySchemaName;
	/**
	 * Maps column names from one side of the key to the other; the map instance is stored as
	 * given, so later changes to it show through this object.
	 */
	private Map<String, String> primaryForeignColumnsMap;
	private Integer hierarchyLevel;
	private Integer fkId;
	private String dbName;
	
	public ReferenceDataDetail() {
	}
	
	/**
	 * Copies only the key and table fields, so pkResultTableId and fkResultTableId stay 0 and
	 * hierarchyLevel and dbName stay null. The column map and constraint detail are shared
	 * references, not copies, so changing either one affects both objects.
	 */
	public ReferenceDataDetail(ReferenceDataDetail obj) {
		super();
		this.Id = obj.Id;
		this.fkId = obj.fkId;
		this.primaryKeyTable = obj.primaryKeyTable;
		this.primaryKeySchemaName = obj.primaryKeySchemaName;
		this.foreignKeyTableName = obj.foreignKeyTableName;
		this.foreignKeySchemaName = obj.foreignKeySchemaName;
		this.primaryForeignColumnsMap = obj.primaryForeignColumnsMap;
		this.gdprConstraintDetail = obj.gdprConstraintDetail;
	}

	public String getDbName() {
		return dbName;
	}

	public void setDbName(String dbName) {
		this.dbName = dbName;
	}

	public int getPkResultTableId() {
		return pkResultTableId;
	}

	public void setPkResultTableId(int id) {
		this.pkResultTableId = id;
	}
	
	public int getFkResultTableId() {
		return fkResultTableId;
	}

	public void setFkResultTableId(int id) {
		this.fkResultTableId = id;
	}

	public String getPrimaryKeyTable() {
		return primaryKeyTable;
	}

	public void setPrimaryKeyTable(String primaryKeyTable) {
		this.primaryKeyTable = primaryKeyTable;
	}

	public String getPrimaryKeySchemaName() {
		return primaryKeySchemaName;
	}

	public void setPrimaryKeySchemaName(String primaryKeySchemaName) {
		this.primaryKeySchemaName = primaryKeySchemaName;
	}

	public String getForeignKeyTableName() {
		return foreignKeyTableName;
	}

	public void setForeignKeyTableName(String foreignKeyTableName) {
		this.foreignKeyTableName = foreignKeyTableName;
	}
	
	public String getForeignKeySchemaName() {
		return foreignKeySchemaName;
	}

	public void setForeignKeySchemaName(String foreignKeySchemaName) {
		this.foreignKeySchemaName = foreignKeySchemaName;
	}

	public Integer getHierarchyLevel() {
		return hierarchyLevel;
	}

	public void setHierarchyLevel(Integer hierarchyLevel) {
		this.hierarchyLevel = hierarchyLevel;
	}

	public Integer getId() {
		return Id;
	}

	public void setId(Integer id) {
		Id = id;
	}

	public Integer getFkId() {
		return fkId;
	}

	public void setFkId(Integer fkId) {
		this.fkId = fkId;
	}

	

	public Map<String, String> getPrimaryForeignColumnsMap() {
		return primaryForeignColumnsMap;
	}

	public void setPrimaryForeignColumnsMap(Map<String, String> primaryForeignColumnsMap) {
		this.primaryForeignColumnsMap = primaryForeignColumnsMap;
	}


	/**
	 * The getter and setter names end in "Details" while the field is singular, so bean tools see
	 * a property named gdprConstraintDetails.
	 */
	public GdprConstraintDetail getGdprConstraintDetails() {
		return gdprConstraintDetail;
	}

	public void setGdprConstraintDetails(GdprConstraintDetail gdprConstraintDetail) {
		this.gdprConstraintDetail = gdprConstraintDetail;
	}

	@Override
	public String toString() {
		return "ReferenceDataDetail [\npkResultTableId = " + pkResultTableId + ", \nId = " + Id
				+ ", \nprimaryKeyTable = " + primaryKeyTable + ", \nprimaryKeySchemaName = " + primaryKeySchemaName
				+ ", \n\ngdprConstraintDetails = " + gdprConstraintDetail 
				+ ", \n\nfkResultTableId = " + fkResultTableId + ", \nforeignKeyTableName = "
				+ foreignKeyTableName + ", \nforeignKeySchemaName = " + foreignKeySchemaName 
				+ ", \n\nprimaryForeignColumnsMap = " + primaryForeignColumnsMap + ", \nhierarchyLevel = "
				+ hierarchyLevel + ", \nfkId = " + fkId + ", \ndbName=" + dbName + "\n]";
	}



	/**
	 * Folds each field into a 31-based running hash, with a null field counting as 0. Because
	 * every field is included, changing any field after the object is placed in a hash set or map
	 * changes its bucket.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((Id == null) ? 0 : Id.hashCode());
		result = prime * result + ((dbName == null) ? 0 : dbName.hashCode());
		result = prime * result + ((fkResultTableId == null) ? 0 : fkResultTableId.hashCode());
		result = prime * result + ((foreignKeySchemaName == null) ? 0 : foreignKeySchemaName.hashCode());
		result = prime * result + ((foreignKeyTableName == null) ? 0 : foreignKeyTableName.hashCode());
		result = prime * result + ((gdprConstraintDetail == null) ? 0 : gdprConstraintDetail.hashCode());
		result = prime * result + ((hierarchyLevel == null) ? 0 : hierarchyLevel.hashCode());
		result = prime * result + ((fkId == null) ? 0 : fkId.hashCode());
		result = prime * result + ((pkResultTableId == null) ? 0 : pkResultTableId.hashCode());
		result = prime * result + ((primaryForeignColumnsMap == null) ? 0 : primaryForeignColumnsMap.hashCode());
		result = prime * result + ((primaryKeySchemaName == null) ? 0 : primaryKeySchemaName.hashCode());
		result = prime * result + ((primaryKeyTable == null) ? 0 : primaryKeyTable.hashCode());
		return result;
	}


	/**
	 * Compares field by field and returns false at the first mismatch. Two nulls count as equal,
	 * and null against a value counts as different; the exact-class check keeps subclasses from
	 * ever matching.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ReferenceDataDetail other = (ReferenceDataDetail) obj;
		if (Id == null) {
			if (other.Id != null)
				return false;
		} else if (!Id.equals(other.Id))
			return false;
		if (dbName == null) {
			if (other.dbName != null)
				return false;
		} else if (!dbName.equals(other.dbName))
			return false;
		if (fkResultTableId == null) {
			if (other.fkResultTableId != null)
				return false;
		} else if (!fkResultTableId.equals(other.fkResultTableId))
			return false;
		if (foreignKeySchemaName == null) {
			if (other.foreignKeySchemaName != null)
				return false;
		} else if (!foreignKeySchemaName.equals(other.foreignKeySchemaName))
			return false;
		if (foreignKeyTableName == null) {
			if (other.foreignKeyTableName != null)
				return false;
		} else if (!foreignKeyTableName.equals(other.foreignKeyTableName))
			return false;
		if (gdprConstraintDetail == null) {
			if (other.gdprConstraintDetail != null)
				return false;
		} else if (!gdprConstraintDetail.equals(other.gdprConstraintDetail))
			return false;
		if (hierarchyLevel == null) {
			if (other.hierarchyLevel != null)
				return false;
		} else if (!hierarchyLevel.equals(other.hierarchyLevel))
			return false;
		if (fkId == null) {
			if (other.fkId != null)
				return false;
		} else if (!fkId.equals(other.fkId))
			return false;
		if (pkResultTableId == null) {
			if (other.pkResultTableId != null)
				return false;
		} else if (!pkResultTableId.equals(other.pkResultTableId))
			return false;
		if (primaryForeignColumnsMap == null) {
			if (other.primaryForeignColumnsMap != null)
				return false;
		} else if (!primaryForeignColumnsMap.equals(other.primaryForeignColumnsMap))
			return false;
		if (primaryKeySchemaName == null) {
			if (other.primaryKeySchemaName != null)
				return false;
		} else if (!primaryKeySchemaName.equals(other.primaryKeySchemaName))
			return false;
		if (primaryKeyTable == null) {
			if (other.primaryKeyTable != null)
				return false;
		} else if (!primaryKeyTable.equals(other.primaryKeyTable))
			return false;
		return true;
	}

	/**
	 * A null argument sorts before this object, and objects that equal each other return 0.
	 * Otherwise the hash values decide; for example, hashes of 5 and 9 give -1. Only when two
	 * unequal objects share a hash does the toString text break the tie, so the order follows hash
	 * values, not table names or hierarchy level.
	 */
	@Override
	public int compareTo(ReferenceDataDetail data) { 
		if (data == null)
			return 1;
		if (equals(data))
			return 0;
		int result = Integer.compare(hashCode(), data.hashCode());
		return result != 0 ? result : toString().compareTo(data.toString());
	}

}
