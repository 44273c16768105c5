package com.obreren.webservices.beans.masker;

import com.obreren.webservices.beans.DgConnection;
import com.obreren.webservices.beans.DgCustomFunctionsBean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for createAndTestCustomFunction complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="createAndTestCustomFunction">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="DgConnection" minOccurs="0"/>
 *         &lt;element name="arg1" type="DgCustomFunctionsBean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createAndTestCustomFunction", propOrder = {
    "arg0",
    "arg1"
})
public class CreateAndTestCustomFunction {

    protected DgConnection arg0;
    protected DgCustomFunctionsBean arg1;

    public DgConnection getArg0() {
        return arg0;
    }

    public void setArg0(DgConnection value) {
        this.arg0 = value;
    }

    public DgCustomFunctionsBean getArg1() {
        return arg1;
    }

    public void setArg1(DgCustomFunctionsBean value) {
        this.arg1 = value;
    }

}
