/*
 * Describes one operator and datatype pair that belongs to an identifier, optionally with a linked
 * DgUsp. Its identity for equals and hashCode is the triple of identifier id, operator and
 * datatype.
 */
package com.obreren.webservices.beans.GDPRDatabase;

public class DgIdentifierOperator {
	private int id;
	private int identifierId;
	private GDPRConstants.Operator operator;
	private GDPRConstants.Datatype datatype;
	private DgUsp dgUsp;
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getIdentifierId() {
		return identifierId;
	}
	public void setIdentifierId(int identifierId) {
		this.identifierId = identifierId;
	}
	public GDPRConstants.Operator getOperator() {
		return operator;
	}
	public void setOperator(GDPRConstants.Operator operator) {
		this.operator = operator;
	}
	public GDPRConstants.Datatype getDatatype() {
		return datatype;
	}
	public void setDatatype(GDPRConstants.Datatype datatype) {
		this.datatype = datatype;
	}
	
	/**
	 * Combines datatype, identifierId and operator with the factor 31, which are the same fields
	 * equals compares. The id and dgUsp stay out, so two rows with different ids can still collide
	 * as equal.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((datatype == null) ? 0 : datatype.hashCode());
		result = prime * result + identifierId;
		result = prime * result + ((operator == null) ? 0 : operator.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DgIdentifierOperator other = (DgIdentifierOperator) obj;
		// Enum constants are single instances, so != compares them directly and also handles null
		// on either side.
		if (datatype != other.datatype)
			return false;
		if (identifierId != other.identifierId)
			return false;
		if (operator != other.operator)
			return false;
		return true;
	}
	/**
	 * Leaves out dgUsp, so the printout shows only the operator's own fields.
	 */
	@Override
	public String toString() {
		return "DgIdentifierOperator [id=" + id + ", identifierId=" + identifierId + ", operator=" + operator
				+ ", datatype=" + datatype + "]";
	}
	public DgUsp getDgUsp() {
		return dgUsp;
	}
	public void setDgUsp(DgUsp dgUsp) {
		this.dgUsp = dgUsp;
	}
	
}
