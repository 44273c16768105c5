package com.obreren.voltage.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * One string with ranges to protect or access; data outside the ranges is left as is. Nothing in
 * the tree reads its members.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataRange")
public class DataRange {

}
