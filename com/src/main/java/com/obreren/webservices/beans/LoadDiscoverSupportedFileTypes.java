/*
 * Declares no fields, so it marshals to an empty element of XML type
 * loadDiscoverSupportedFileTypes.
 */
package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadDiscoverSupportedFileTypes")
public class LoadDiscoverSupportedFileTypes {


}
