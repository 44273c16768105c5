/*
 * Empty JAXB body of the completeMaskingResponse XML type, which carries no elements.
 */
package com.obreren.webservices.beans.masker;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "completeMaskingResponse")
public class CompleteMaskingResponse {


}
