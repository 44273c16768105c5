/*
 * Holds a table name and a type coded as an int, turning null inputs into an empty name and
 * UNKNOWN, so neither getter returns null. valueOfType maps an int code back to its Type.
 */
package com.obreren.agent.bigquery.common;

public class TableMinInfo {
	public enum Type {
		UNKNOWN(0), EXTERNAL(1), STANDARD(2), VIEW(3),;

		private final int value;

		Type(int value1) {
			value = value1;
		}

		public int value() {
			return value;
		}
	}
	/**
	 * Each entry sits at the index equal to its own value, and valueOfType relies on that to index
	 * directly.
	 */
	private static final Type[] types = {
		Type.UNKNOWN, Type.EXTERNAL, Type.STANDARD, Type.VIEW
	};

	public static Type valueOfType(int value) {
		// Codes outside 0 to 3 fall back to UNKNOWN, so 7 or -1 both give UNKNOWN instead of an
		// index error.
		if (value > Type.VIEW.value || value < 0)
			return Type.UNKNOWN;
		return types[value];
	}

	private String tableName;
	private Type type;

	public TableMinInfo() {
		tableName = "";
		type = Type.UNKNOWN;
	}

	public TableMinInfo(String tableName1, Type type1) {
		tableName = tableName1 == null ? "" : tableName1;
		type = type1 == null ? Type.UNKNOWN : type1;
	}

	public TableMinInfo(TableMinInfo minInfo) {
		this(minInfo == null ? "" : minInfo.tableName,
			minInfo == null ? Type.UNKNOWN : minInfo.type);
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName1) {
		this.tableName = tableName1 == null ? "" : tableName1;
	}

	public Type getType() {
		return type;
	}

	public void setType(Type type1) {
		this.type = type1 == null ? Type.UNKNOWN : type1;
	}
	
	@Override
	public String toString() {
		return "{" +
			"name: " + tableName +
			" type: " + type.toString() +
			"}";
	}
}
