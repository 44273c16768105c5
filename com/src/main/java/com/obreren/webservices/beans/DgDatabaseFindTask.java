package com.obreren.webservices.beans;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.hibernate.validator.constraints.NotEmpty;

/**
 * FIELD access also binds the private fields here, such as greenplumPortRange, teradataPortRange,
 * scanType and isHidden, because it covers every non-static, non-transient field regardless of
 * visibility.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dgDatabaseFindTask", propOrder = { "db2PortRange",
        "ipAddressRange", "mySQLPortRange", "oraclePortRange",
        "sqlServerNativeSearch", "sqlServerPortRange", "sybasePortRange",
        "postgresPortRange", "taskDescription", "taskName",
        "databaseFindTaskID", "greenplumPortRange",
        "teradataPortRange", "scanType", "module", "isHidden"})
public class DgDatabaseFindTask extends DgBaseBean {

    // Each port range accepts only digits, commas and hyphens in any arrangement. For example,
    // "1521,1600-1610" passes and "1521; 80" fails. Only the characters are checked, not the
    // structure, so ",-," also passes. A null value passes too, since @Pattern ignores null.
    @Pattern(regexp = "[0-9,-]*", message = "Invalid port number value")
    protected String db2PortRange;

    // Unlike the port ranges, this field has no pattern, so any text is accepted.
    protected String ipAddressRange;

    @Pattern(regexp = "[0-9,-]*", message = "Invalid port number value")
    protected String mySQLPortRange;

    @Pattern(regexp = "[0-9,-]*", message = "Invalid port number value")
    protected String oraclePortRange;

    // Boxed, so an absent value stays null; unboxing it throws NullPointerException.
    protected Integer sqlServerNativeSearch;

    @Pattern(regexp = "[0-9,-]*", message = "Invalid port number value")
    protected String sqlServerPortRange;

    @Pattern(regexp = "[0-9,-]*", message = "Invalid port number value")
    protected String sybasePortRange;

    @Pattern(regexp = "[0-9,-]*", message = "Invalid port number value")
    protected String postgresPortRange;

    // Four checks: non-empty, at most 256 characters, no < > " or ', and no leading = + - or @.
    // "Weekly scan" passes and "=SUM(A1)" fails. The empty-string branch of the second pattern is
    // still rejected by NotEmpty. Because . does not match line breaks, a description containing a
    // newline also fails that pattern.
    @NotEmpty(message = "Task Description: Can not be empty")
    @Size(max = 256, message = "Task Description: Maximum length allowed is 256")
    @Pattern.List(value = {
            @Pattern(regexp = "[^<>\"']*", message = " Special characters (' \" > <) are not allowed"),
            @Pattern(regexp = "(^[^+=@-].*)|^(?![\\s\\S])", message = "Task Description: Can not start with (= + - @) characters") })
    protected String taskDescription;

    // The first character must be a letter or digit, and the rest may be letters, digits,
    // underscore or hyphen. "scan_01-a" passes; "_scan", "-scan" and "scan 1" fail.
    @NotEmpty(message = "Task Name: Can not be empty")
    @Size(max = 128, message = "Task Name: Maximun length allowed is 128")
    @Pattern(regexp = "[A-Za-z0-9][\\w\\-]*", message = "Task Name: Must start with alphanumeric character. Special characters [- and _] can be used but not in beginning.")
    protected String taskName;

    // Stays null until an id is assigned.
    protected Integer databaseFindTaskID;

    @Pattern(regexp = "[0-9,-]*", message = "Invalid port number value")
    private String greenplumPortRange;
    
    @Pattern(regexp = "[0-9,-]*", message = "Invalid port number value")
    private String teradataPortRange;

    // scanType and module carry no validation constraints and accept any string, including null.
    private String scanType;

    protected String module;
    
    // A Boolean, not boolean, so it can be null. Unboxing it in a condition throws
    // NullPointerException.
    private Boolean isHidden;

    /**
     * @return the scanType
     */
    public String getScanType() {
        return scanType;
    }

    /**
     * @param scanType the scanType to set
     */
    public void setScanType(String scanType) {
        this.scanType = scanType;
    }

    /**
     * Gets the value of the db2PortRange property.
     *
     * @return possible object is {@link String }
     */
    public String getDb2PortRange() {
        return db2PortRange;
    }

    /**
     * Sets the value of the db2PortRange property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDb2PortRange(String value) {
        this.db2PortRange = value;
    }

    /**
     * Gets the value of the ipAddressRange property.
     *
     * @return possible object is {@link String }
     */
    public String getIpAddressRange() {
        return ipAddressRange;
    }

    /**
     * Sets the value of the ipAddressRange property.
     *
     * @param value allowed object is {@link String }
     */
    public void setIpAddressRange(String value) {
        this.ipAddressRange = value;
    }

    /**
     * Gets the value of the mySQLPortRange property.
     *
     * @return possible object is {@link String }
     */
    public String getMySQLPortRange() {
        return mySQLPortRange;
    }

    /**
     * Sets the value of the mySQLPortRange property.
     *
     * @param value allowed object is {@link String }
     */
    public void setMySQLPortRange(String value) {
        this.mySQLPortRange = value;
    }

    /**
     * Gets the value of the oraclePortRange property.
     *
     * @return possible object is {@link String }
     */
    public String getOraclePortRange() {
        return oraclePortRange;
    }

    /**
     * Sets the value of the oraclePortRange property.
     *
     * @param value allowed object is {@link String }
     */
    public void setOraclePortRange(String value) {
        this.oraclePortRange = value;
    }

    /**
     * Gets the value of the sqlServerNativeSearch property.
     *
     * @return possible object is {@link Integer }
     */
    public Integer getSqlServerNativeSearch() {
        return sqlServerNativeSearch;
    }

    /**
     * Sets the value of the sqlServerNativeSearch property.
     *
     * @param value allowed object is {@link Integer }
     */
    public void setSqlServerNativeSearch(Integer value) {
        this.sqlServerNativeSearch = value;
    }

    /**
     * Gets the value of the sqlServerPortRange property.
     *
     * @return possible object is {@link String }
     */
    public String getSqlServerPortRange() {
        return sqlServerPortRange;
    }

    /**
     * Sets the value of the sqlServerPortRange property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSqlServerPortRange(String value) {
        this.sqlServerPortRange = value;
    }

    /**
     * Gets the value of the sybasePortRange property.
     *
     * @return possible object is {@link String }
     */
    public String getSybasePortRange() {
        return sybasePortRange;
    }

    /**
     * Sets the value of the sybasePortRange property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSybasePortRange(String value) {
        this.sybasePortRange = value;
    }

    /**
     * Gets the value of the taskDescription property.
     *
     * @return possible object is {@link String }
     */
    public String getTaskDescription() {
        return taskDescription;
    }

    /**
     * Sets the value of the taskDescription property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTaskDescription(String value) {
        this.taskDescription = value;
    }

    /**
     * Gets the value of the taskName property.
     *
     * @return possible object is {@link String }
     */
    public String getTaskName() {
        return taskName;
    }

    /**
     * Sets the value of the taskName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTaskName(String value) {
        this.taskName = value;
    }

    /**
     * @return the databaseFindTaskID
     */
    public Integer getDatabaseFindTaskID() {
        return databaseFindTaskID;
    }

    /**
     * @param databaseFindTaskID the databaseFindTaskID to set
     */
    public void setDatabaseFindTaskID(Integer databaseFindTaskID) {
        this.databaseFindTaskID = databaseFindTaskID;
    }

    public String getPostgresPortRange() {
        return postgresPortRange;
    }

    public void setPostgresPortRange(String postgresPortRange) {
        this.postgresPortRange = postgresPortRange;
    }

    public String getGreenplumPortRange() {
        return greenplumPortRange;
    }

    public void setGreenplumPortRange(String greenplumPortRange) {
        this.greenplumPortRange = greenplumPortRange;
    }

    /**
     * @return the module
     */
    public String getModule() {
        return module;
    }

    /**
     * @param module the module to set
     */
    public void setModule(String module) {
        this.module = module;
    }

    public Boolean getIsHidden() {
        return isHidden;
    }

    public void setIsHidden(Boolean isHidden) {
        this.isHidden = isHidden;
    }

	public String getTeradataPortRange() {
		return teradataPortRange;
	}

	public void setTeradataPortRange(String teradataPortRange) {
		this.teradataPortRange = teradataPortRange;
	}
}
