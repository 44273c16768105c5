package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for dgColumnDetails complex type.
 * <p/>
 * <p/>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * <p/>
 * <p/>
 * 
 * <pre>
 * &lt;complexType name="dgColumnDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="columnName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dataLength" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="dataPrecision" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="dataScale" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="dataType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="databaseName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="schemaName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="tableName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="keyPath" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dgColumnDetails", propOrder = {"columnName", "dataLength", "dataPrecision", "dataScale", "dataType", "databaseName", "schemaName",
        "tableName", "keyPath", "isValid", "constraintType", "regexId", "columnDataType", "columnId", "connectionId"})
public class DgColumnDetails {
    // JAXB binds these fields directly because of FIELD access, so the getters and setters below
    // take no part in marshalling. The propOrder list fixes the element sequence on the wire, with
    // keyPath last even though it is the first accessor pair.
    protected String columnName;
    // Primitive int, so the schema makes dataLength a required element, and an instance that never
    // had it set carries 0. Zero cannot be told apart from a real length of zero.
    protected int dataLength;
    // Boxed, unlike dataLength, so an absent precision or scale stays null. Code that unboxes the
    // getters into int throws NullPointerException.
    protected Integer dataPrecision;
    protected Integer dataScale;
    protected String dataType;
    protected String databaseName;
    protected String schemaName;
    protected String tableName;
    // Defaults to false until setIsValid is called, so a fresh instance reads as not valid.
    protected boolean isValid;
    protected String constraintType;
    // These boxed ids stay null until set; compare them with equals, not ==, since values outside
    // the Integer cache are distinct objects.
    protected Integer regexId;
    protected String columnDataType;
    protected Integer columnId;
    protected Integer connectionId;
    // A plain string with no format check here; whatever the setter receives is stored as is.
    protected String keyPath ;
    
    public String getKeyPath() {
		return keyPath;
	}

	public void setKeyPath(String keyPath) {
		this.keyPath = keyPath;
	}

	/**
     * Gets the value of the columnName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getColumnName() {
        return columnName;
    }

    /**
     * Sets the value of the columnName property.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setColumnName(String value) {
        this.columnName = value;
    }

    /**
     * Gets the value of the dataLength property.
     * 
     */
    public int getDataLength() {
        return dataLength;
    }

    /**
     * Sets the value of the dataLength property.
     * 
     */
    public void setDataLength(int value) {
        this.dataLength = value;
    }

    /**
     * Gets the value of the dataPrecision property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getDataPrecision() {
        return dataPrecision;
    }

    /**
     * Sets the value of the dataPrecision property.
     * 
     * @param value
     *        allowed object is {@link Integer }
     * 
     */
    public void setDataPrecision(Integer value) {
        this.dataPrecision = value;
    }

    /**
     * Gets the value of the dataScale property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getDataScale() {
        return dataScale;
    }

    /**
     * Sets the value of the dataScale property.
     * 
     * @param value
     *        allowed object is {@link Integer }
     * 
     */
    public void setDataScale(Integer value) {
        this.dataScale = value;
    }

    /**
     * Gets the value of the dataType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDataType() {
        return dataType;
    }

    /**
     * Sets the value of the dataType property.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setDataType(String value) {
        this.dataType = value;
    }

    /**
     * Gets the value of the databaseName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDatabaseName() {
        return databaseName;
    }

    /**
     * Sets the value of the databaseName property.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setDatabaseName(String value) {
        this.databaseName = value;
    }

    /**
     * Gets the value of the schemaName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSchemaName() {
        return schemaName;
    }

    /**
     * Sets the value of the schemaName property.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setSchemaName(String value) {
        this.schemaName = value;
    }

    /**
     * Gets the value of the tableName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTableName() {
        return tableName;
    }

    /**
     * Sets the value of the tableName property.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setTableName(String value) {
        this.tableName = value;
    }

    // Named getIsValid rather than isIsValid, so bean introspection exposes the property as
    // "isValid". Renaming either accessor changes that property name.
    public boolean getIsValid() {
        return isValid;
    }

    public void setIsValid(boolean isValid) {
        this.isValid = isValid;
    }

    public String getConstraintType() {
        return constraintType;
    }

    public void setConstraintType(String constraintType) {
        this.constraintType = constraintType;
    }

    public Integer getRegexId() {
        return regexId;
    }

    public void setRegexId(Integer regexId) {
        this.regexId = regexId;
    }

	// This field is separate from dataType; setting one does not update the other.
	public String getColumnDataType() {
		return columnDataType;
	}

	public void setColumnDataType(String columnDataType) {
		this.columnDataType = columnDataType;
	}

	public Integer getColumnId() {
		return columnId;
	}

	public void setColumnId(Integer columnId) {
		this.columnId = columnId;
	}

	public Integer getConnectionId() {
		return connectionId;
	}

	public void setConnectionId(Integer connectionId) {
		this.connectionId = connectionId;
	}

}
