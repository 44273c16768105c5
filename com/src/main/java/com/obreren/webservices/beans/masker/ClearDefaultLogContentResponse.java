/*
 * Empty JAXB body of the clearDefaultLogContentResponse XML type, since the clearDefaultLogContent
 * operation returns no value.
 */
package com.obreren.webservices.beans.masker;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "clearDefaultLogContentResponse")
public class ClearDefaultLogContentResponse {


}
