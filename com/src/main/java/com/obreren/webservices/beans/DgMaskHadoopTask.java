package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder names only the two fields declared here, status before filePath. Renaming either field
 * needs the same change in propOrder, or JAXB rejects the mapping.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dgMaskHadoopTask", propOrder = {
		"status",
		"filePath"
    })
public class DgMaskHadoopTask extends DgBaseBean {
	
	protected String status;
	protected String filePath;
	
	
	/**
	 * Gets the value of the status property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getStatus() {
		return status;
	}
	
	/**
	 * Sets the value of the status property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *            
	 */
	public void setStatus(String value) {
		this.status = value;
	}
	
	
	/**
	 * Gets the value of the filePath property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getFilePath() {
		return filePath;
	}
	
	/**
	 * Sets the value of the filePath property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *            
	 */
	public void setFilePath(String value) {
		this.filePath = value;
	}
}
