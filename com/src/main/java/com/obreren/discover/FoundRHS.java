package com.obreren.discover;

/**
 * One grammar match over the token ids startID..endID: the production, its left-hand side and the
 * number of right-hand-side symbols.
 */
public class FoundRHS {
	private final int lineNo;
	private final int startID;
	private final int endID;
	private final int lhsID;
	private final int prodID;
	private final int rhsLength;

	public FoundRHS(int lineNo, int startID, int endID, int lhsID, int prodID, int rhsLength) {
		this.lineNo = lineNo;
		this.startID = startID;
		this.endID = endID;
		this.lhsID = lhsID;
		this.prodID = prodID;
		this.rhsLength = rhsLength;
	}

	public int getStartID() {
		return startID;
	}

	public int getEndID() {
		return endID;
	}

	public int getLhsID() {
		return lhsID;
	}

	public int getProdID() {
		return prodID;
	}

	public int getRhsLength() {
		return rhsLength;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof FoundRHS))
			return false;
		FoundRHS f = (FoundRHS) o;
		return lineNo == f.lineNo && startID == f.startID && endID == f.endID && lhsID == f.lhsID
				&& prodID == f.prodID && rhsLength == f.rhsLength;
	}

	@Override
	public int hashCode() {
		return ((((lineNo * 31 + startID) * 31 + endID) * 31 + lhsID) * 31 + prodID) * 31 + rhsLength;
	}
}
