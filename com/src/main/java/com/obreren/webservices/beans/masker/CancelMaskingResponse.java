/*
 * Empty JAXB body of the cancelMaskingResponse XML type, since cancelMasking returns no value.
 */
package com.obreren.webservices.beans.masker;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cancelMaskingResponse")
public class CancelMaskingResponse {


}
