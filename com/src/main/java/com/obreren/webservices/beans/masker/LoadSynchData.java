package com.obreren.webservices.beans.masker;

import com.obreren.webservices.beans.DgConnection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for loadSynchData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="loadSynchData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="DgConnection" minOccurs="0"/>
 *         &lt;element name="arg1" type="String" minOccurs="0"/>
 *         &lt;element name="arg2" type="String" minOccurs="0"/>
 *         &lt;element name="arg3" type="int" minOccurs="0"/>
 *         &lt;element name="arg4" type="int" minOccurs="0"/>
 *         &lt;element name="arg5" type="int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadSynchData", propOrder = {
    "arg0",
    "arg1",
    "arg2",
    "arg3",
    "arg4",
    "arg5"
})
public class LoadSynchData {

    protected DgConnection arg0;
    protected String arg1;
    protected String arg2;
    protected int arg3;
    protected int arg4;
    protected int arg5;

    public DgConnection getArg0() {
        return arg0;
    }

    public void setArg0(DgConnection value) {
        this.arg0 = value;
    }

    public String getArg1() {
        return arg1;
    }

    public void setArg1(String value) {
        this.arg1 = value;
    }

    public String getArg2() {
        return arg2;
    }

    public void setArg2(String value) {
        this.arg2 = value;
    }

    public int getArg3() {
        return arg3;
    }

    public void setArg3(int value) {
        this.arg3 = value;
    }

    public int getArg4() {
        return arg4;
    }

    public void setArg4(int value) {
        this.arg4 = value;
    }

    public int getArg5() {
        return arg5;
    }

    public void setArg5(int value) {
        this.arg5 = value;
    }

}
