package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for checkIfValidSuperAdminSession complex type. <p>The
 * following schema fragment specifies the expected content contained within
 * this class. <p>
 * <pre> &lt;complexType name="checkIfValidSuperAdminSession"&gt;
 * &lt;complexContent&gt; &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 * &lt;sequence&gt; &lt;/sequence&gt; &lt;/restriction&gt; &lt;/complexContent&gt;
 * &lt;/complexType&gt; </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "checkIfValidSuperAdminSession")
public class CheckIfValidSuperAdminSession {

}
