/*
 * JAXB bean for the XML type Database with one string property, name, which starts null and is
 * replaced wholesale by the setter.
 */
package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access makes JAXB bind the name element straight from the field, so the accessors are not
 * used during marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Database", propOrder = { "name" })
public class Database {
	protected String name;
	
    public String getName() {
        return name;
    }
   
    public void setName(String value) {
        this.name = value;
    }
	
}
