package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Error reported by a server in its response; the message holds the text, the part after
 * "Cause:" being the cause.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dgServerErrorInfo", propOrder = { "message" })
public class DgServerErrorInfo {

	protected String message;

	public String getMessage() {
		return message;
	}

	public void setMessage(String value) {
		this.message = value;
	}

}
