package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/*************************************************
 * loadAllNotification method call bean
 *************************************************/

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadAllNotification", namespace = "http://webservices.obreren.com/")
public class LoadAllNotification {
}
