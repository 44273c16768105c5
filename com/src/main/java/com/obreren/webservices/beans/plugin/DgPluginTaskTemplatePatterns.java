package com.obreren.webservices.beans.plugin;

import com.obreren.webservices.beans.masker.DgMaskerColumn;

import java.io.Serializable;

/**
 * Adds a masking policy string to the column properties inherited from DgMaskerColumn. The policy
 * stays null until set.
 */
public class DgPluginTaskTemplatePatterns extends DgMaskerColumn implements Serializable {
    protected String maskingPolicy;
	/**
     * Gets the value of the maskingPolicy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMaskingPolicy() {
        return maskingPolicy;
    }

    /**
     * Sets the value of the maskingPolicy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMaskingPolicy(String value) {
        this.maskingPolicy = value;
    }
	
}
