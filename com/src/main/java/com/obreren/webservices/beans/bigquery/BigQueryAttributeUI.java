/*
 * Describes one attribute as a node of a tree whose children are instances of this same class.
 * Reading the type updates the leaf flag.
 */
package com.obreren.webservices.beans.bigquery;

import java.util.ArrayList;
import java.util.List;

public class BigQueryAttributeUI {
    private String name;
    private String cardinality;
    private String type;
    private List<BigQueryAttributeUI> attributes;
    private Boolean leaf ;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        // Null is stored as an empty string, so getName returns null only when no name was ever
        // set. withName goes through this method and returns this for chaining.
        this.name = name == null ? "" : name;
    }

    public BigQueryAttributeUI withName(String name) {
        setName(name);
        return this;
    }

    public String getCardinality() {
        return cardinality;
    }

    public void setCardinality(String cardinality) {
        this.cardinality = cardinality;
    }

    public String getType() {
    	// Sets leaf to false when the type is RECORD in any letter case, and true otherwise.
    	// getLeaf therefore reflects the type only after getType has run. A null type throws
    	// NullPointerException at this point.
    	if(type.toUpperCase().equalsIgnoreCase("RECORD"))
    		leaf = false;
    	else
    		leaf = true;
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public BigQueryAttributeUI withType(String type) {
        setType(type);
        return this;
    }

    public List<BigQueryAttributeUI> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<BigQueryAttributeUI> attributes) {
        // A null argument is replaced by a new empty ArrayList, so getAttributes returns null only
        // if this setter was never called.
        this.attributes = attributes == null ? new ArrayList<BigQueryAttributeUI>() : attributes;
    }

	public Boolean getLeaf() {
		return leaf;
	}

	public void setLeaf(Boolean leaf) {
		this.leaf = leaf;
	}
}
