/*
 * Binds a single optional Integer, arg0, to a child element of that name, which is omitted from
 * the XML when null.
 */
package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadFileSearchTask", propOrder = {
		"arg0"
})
public class LoadFileSearchTask {

	protected Integer arg0;

	public Integer getArg0() {
		return arg0;
	}

	public void setArg0(Integer value) {
		this.arg0 = value;
	}

}
