/*
 * Wraps the table-constraint entries for one scanned row; the list is null until
 * setDgTableConstraints is called.
 */
package com.obreren.webservices.beans.GDPRDatabase;

import java.util.List;

public class GdprScannedRow {
	private List<DgTableConstraintData> dgTableConstraints;

	public List<DgTableConstraintData> getDgTableConstraints() {
		return dgTableConstraints;
	}

	public void setDgTableConstraints(List<DgTableConstraintData> dgTableConstraints) {
		this.dgTableConstraints = dgTableConstraints;
	}

}
