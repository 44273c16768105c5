/*
 * Wraps a list of DgDiscoverExpression values that JAXB binds, field by field, to repeated return
 * elements.
 */
package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadDiscoverExpressionResponse", propOrder = {
		"_return"
})
public class LoadDiscoverExpressionResponse {

	@XmlElement(name = "return")
	protected List<DgDiscoverExpression> _return;

	// Creates an empty list on the first call and hands back the live list, so callers add items
	// to it; there is no setter.
	public List<DgDiscoverExpression> getReturn() {
		if (_return == null) {
			_return = new ArrayList<DgDiscoverExpression>();
		}
		return this._return;
	}

}
