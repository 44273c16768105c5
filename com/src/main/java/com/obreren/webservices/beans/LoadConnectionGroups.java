package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/*************************************************
 * loadConnectionGroups method call bean
 *************************************************/

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadConnectionGroups")
public class LoadConnectionGroups {

}
