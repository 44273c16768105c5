package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for dgDiscoverUIUnsafeResults complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dgDiscoverUIUnsafeResults")
public class DgDiscoverUIUnsafeResults extends DgDiscoverUIResults {

}
