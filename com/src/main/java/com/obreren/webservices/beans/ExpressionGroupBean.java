/*
 * Carries a single groupName for JAXB, which accesses the field directly and writes it as the only
 * element of the expressionGroupBean type; the getter and setter apply no checks.
 */
package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "expressionGroupBean", propOrder = {
    "groupName"
})
public class ExpressionGroupBean {

    protected String groupName;

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGroupName(String value) {
        this.groupName = value;
    }

}
