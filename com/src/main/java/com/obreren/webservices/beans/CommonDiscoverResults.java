package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for commonDiscoverResults complex type. <p>The following
 * schema fragment specifies the expected content contained within this class. 
 * <p>
 * <pre> &lt;complexType name="commonDiscoverResults"&gt; &lt;complexContent&gt;
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 * &lt;sequence&gt; &lt;element name="arg0" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 * &lt;element name="arg1" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 * &lt;element name="arg2" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 * &lt;element name="arg3" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 * &lt;element name="arg4" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 * &lt;element name="arg5" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 * &lt;/sequence&gt; &lt;/restriction&gt; &lt;/complexContent&gt;
 * &lt;/complexType&gt; </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "commonDiscoverResults", propOrder = {
        "arg0", "arg1", "arg2", "arg3", "arg4", "arg5"
})
public class CommonDiscoverResults {

    // propOrder fixes the XML order from arg0 to arg5 no matter how these fields are declared.
    protected Integer arg0;
    // All six fields are wrapper types, so each one stays null when its element is absent, as
    // minOccurs 0 allows.
    protected Integer arg1;
    protected Integer arg2;
    protected Integer arg3;
    // Null omits arg4, while an empty string is written as an empty element.
    protected String arg4;
    // Boolean rather than boolean keeps an absent arg5 distinct from false.
    protected Boolean arg5;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getArg0() {
        // This is null when arg0 was not sent, and the same holds for arg1 to arg3.
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setArg0(Integer value) {
        // Setting null removes arg0 from the marshalled request.
        this.arg0 = value;
    }

    /**
     * Gets the value of the arg1 property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getArg1() {
        return arg1;
    }

    /**
     * Sets the value of the arg1 property.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setArg1(Integer value) {
        this.arg1 = value;
    }

    /**
     * Gets the value of the arg2 property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getArg2() {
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

    /**
     * Gets the value of the arg3 property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getArg3() {
        return arg3;
    }

    /**
     * Sets the value of the arg3 property.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setArg3(Integer value) {
        this.arg3 = value;
    }

    /**
     * Gets the value of the arg4 property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getArg4() {
        return arg4;
    }

    /**
     * Sets the value of the arg4 property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setArg4(String value) {
        this.arg4 = value;
    }

    /**
     * Gets the value of the arg5 property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isArg5() {
        // The getter is named isArg5 but returns a Boolean. Unboxing a null result throws
        // NullPointerException.
        return arg5;
    }

    /**
     * Sets the value of the arg5 property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setArg5(Boolean value) {
        // Null leaves arg5 out, so it is not the same as sending false.
        this.arg5 = value;
    }

}
