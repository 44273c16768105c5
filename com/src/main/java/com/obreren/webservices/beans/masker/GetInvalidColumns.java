package com.obreren.webservices.beans.masker;

import com.obreren.webservices.beans.DgColumnDetails;
import com.obreren.webservices.beans.DgConnection;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getInvalidColumns complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getInvalidColumns">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="List<DgColumnDetails>" minOccurs="0"/>
 *         &lt;element name="arg1" type="DgConnection" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getInvalidColumns", propOrder = {
    "arg0",
    "arg1"
})
public class GetInvalidColumns {

    protected List<DgColumnDetails> arg0;
    protected DgConnection arg1;

    /**
     * Gets the value of the arg0 property: the live list, never null.
     * 
     */
    public List<DgColumnDetails> getArg0() {
        if (arg0 == null) {
            arg0 = new ArrayList<DgColumnDetails>();
        }
        return this.arg0;
    }

    public DgConnection getArg1() {
        return arg1;
    }

    public void setArg1(DgConnection value) {
        this.arg1 = value;
    }

}
