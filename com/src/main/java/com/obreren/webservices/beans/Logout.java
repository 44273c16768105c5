package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for logout complex type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "logout")
public class Logout {


}
