package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for checkDiscrepancy complex type. <p>The following schema
 * fragment specifies the expected content contained within this class. <p>
 * <pre> &lt;complexType name="checkDiscrepancy"&gt; &lt;complexContent&gt;
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 * &lt;sequence&gt; &lt;element name="arg0" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 * &lt;element name="arg1" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/&gt;
 * &lt;element name="arg2" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 * &lt;/sequence&gt; &lt;/restriction&gt; &lt;/complexContent&gt;
 * &lt;/complexType&gt; </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "checkDiscrepancy", propOrder = {
        "arg0", "arg1", "arg2"
})
public class CheckDiscrepancy {

    // propOrder fixes the XML order as arg0, arg1, arg2. Reordering the fields does not change it.
    protected String arg0;
    // Because this is nillable, a null entry in the list is written as an xsi:nil element rather
    // than being dropped, so list positions survive.
    @XmlElement(nillable = true)
    protected List<String> arg1;
    // This stays null when arg2 is absent, as minOccurs 0 allows.
    protected Integer arg2;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getArg0() {
        // This is null if the request carried no arg0.
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setArg0(String value) {
        this.arg0 = value;
    }

    /**
     * Gets the value of the arg1 property.
     * 
     * <p>This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the arg1 property.
     * 
     * <p>For example, to add a new item, do as follows: <pre> getArg1().add(newItem); </pre>
     * 
     * <p>
     * <p>Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getArg1() {
        // The list is created on first access, so this never returns null. An unused list marshals
        // to no arg1 elements.
        if (arg1 == null) {
            arg1 = new ArrayList<String>();
        }
        // This is the live list, and changes show up in the marshalled request.
        return this.arg1;
    }

    /**
     * Gets the value of the arg2 property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getArg2() {
        // This returns null when arg2 was missing, so check it before unboxing.
        return arg2;
    }

    /**
     * Sets the value of the arg2 property.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setArg2(Integer value) {
        this.arg2 = value;
    }

}
