/*
 * An XML root element holding a list of expressions with masking.
 */
package com.obreren.webservices.structures;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class ArrayOfDgExpressionWithMasking {

	private List<DgExpressionWithMasking> dgExpressionWithMaskingList;

	public void setDgExpressionWithMaskingList(List<DgExpressionWithMasking> dgExpressionWithMaskingList) {
		this.dgExpressionWithMaskingList = dgExpressionWithMaskingList;
	}

	/**
	 * Creates an empty list when none is set, so callers never get null here and items added to
	 * the returned list stay held.
	 */
	public List<DgExpressionWithMasking> getDgExpressionWithMaskingList() {
		if (dgExpressionWithMaskingList == null) {
			dgExpressionWithMaskingList = new ArrayList<>();
		}
		return dgExpressionWithMaskingList;
	}
}
