/*
 * JAXB-mapped request holding one optional integer, which is written under the root element
 * getEncryptionKeys in the service namespace.
 */
package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getEncryptionKeys", namespace = "http://webservices.obreren.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getEncryptionKeys", namespace = "http://webservices.obreren.com/")
public class GetEncryptionKeys {

	/**
	 * The empty namespace keeps arg0 unqualified, unlike its root element; while null, it is left
	 * out when marshalled.
	 */
	@XmlElement(name = "arg0", namespace = "")
	private Integer arg0;

	public Integer getArg0() {
		return arg0;
	}

	public void setArg0(Integer arg0) {
		this.arg0 = arg0;
	}

}
