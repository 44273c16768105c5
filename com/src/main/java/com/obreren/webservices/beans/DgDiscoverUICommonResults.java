/*
 * Gives the content of DgDiscoverUIDiffResults its own JAXB type name, dgDiscoverUICommonResults,
 * without adding any fields or behaviour.
 */
package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dgDiscoverUICommonResults")
public class DgDiscoverUICommonResults extends DgDiscoverUIDiffResults {

}
