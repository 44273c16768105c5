/*
 * Empty JAXB type bound to deleteCustomFuncResponse; with no fields, its XML form has no child
 * elements.
 */
package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteCustomFuncResponse")
public class DeleteCustomFuncResponse {

}
