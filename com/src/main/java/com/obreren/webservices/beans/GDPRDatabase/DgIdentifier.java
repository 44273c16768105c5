/*
 * Models a named identifier with a description and the list of operators attached to it. Equality
 * and hashing rest on the name alone.
 */
package com.obreren.webservices.beans.GDPRDatabase;

import java.util.List;

public class DgIdentifier {
	private int id;
	private String identifierName;
	private String identifierDesc;
	private List<DgIdentifierOperator> dgIdentifierOperators;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getIdentifierName() {
		return identifierName;
	}

	public void setIdentifierName(String identifierName) {
		this.identifierName = identifierName;
	}

	public String getIdentifierDesc() {
		return identifierDesc;
	}

	public void setIdentifierDesc(String identifierDesc) {
		this.identifierDesc = identifierDesc;
	}

	public List<DgIdentifierOperator> getDgIdentifierOperators() {
		return dgIdentifierOperators;
	}

	public void setDgIdentifierOperators(List<DgIdentifierOperator> dgIdentifierOperators) {
		this.dgIdentifierOperators = dgIdentifierOperators;
	}

	/**
	 * Hashes only identifierName, to match equals. A null name hashes to 31, from 31 * 1 + 0.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((identifierName == null) ? 0 : identifierName.hashCode());
		return result;
	}

	/**
	 * Two identifiers are equal when their names match, and two null names count as a match. The
	 * id, description and operator list are ignored, so a HashSet keeps one entry per name.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DgIdentifier other = (DgIdentifier) obj;
		if (identifierName == null) {
			if (other.identifierName != null)
				return false;
		} else if (!identifierName.equals(other.identifierName))
			return false;
		return true;
	}

	/**
	 * The operator list is printed through each DgIdentifierOperator's own toString, which leaves
	 * out dgUsp.
	 */
	@Override
	public String toString() {
		return "DgIdentifier [id=" + id + ", identifierName=" + identifierName + ", identifierDesc=" + identifierDesc
				+ ", dgIdentifierOperators=" + dgIdentifierOperators + "]";
	}
}
