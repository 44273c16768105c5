/*
 * Holds one monitor configuration record as plain mutable properties: connection and topic
 * settings, endpoints, timestamps and site fields. Four string fields carry Bean Validation
 * constraints, and these take effect only when a validator is run on the bean. The other fields
 * accept any value, including null. Each setter assigns its final parameter directly, so nothing
 * is checked or normalised when a value is set.
 */
package com.obreren.webservices.beans.dgmonitor;

import java.sql.Timestamp;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.NotEmpty;

public class DgMonitorConfigurationBean {

	/**
	 * A primitive int, so an unset id reads as 0 rather than null.
	 */
	private int id;

    /**
     * When a validator runs, NotEmpty rejects null and "" but lets a blank "  " through, and Size
     * caps the length at 256 characters. The Pattern must match the whole value, so any single < >
     * " or ' fails it. For example, "web<1>" is rejected while "web-1" passes.
     */
    @NotEmpty(message = "Service Type Can not be empty")
    @Size(max = 256)
    @Pattern(regexp = "[^<>\"']*", message = "Service Type Special characters (' \" > <) are not allowed")
	private String serviceType;

	private String datasourceTimeZone;

    /**
     * Carries the same three constraints as serviceType. The zookeper spelling must stay as it is,
     * since the accessor names define the bean property name.
     */
    @NotEmpty(message = "Zookeeper Conntection Can not be empty")
    @Size(max = 256)
    @Pattern(regexp = "[^<>\"']*", message = "Zookeeper Conntection Special characters (' \" > <) are not allowed")
	private String zookeperConnection;

    /**
     * Carries the same constraints again, each with its own message naming the field.
     */
    @NotEmpty(message = "Kafka Input Topic Can not be empty")
    @Size(max = 256)
    @Pattern(regexp = "[^<>\"']*", message = "Kafka Input Topic Special characters (' \" > <) are not allowed")
	private String kafkaTopic;

    @NotEmpty(message = "fs.defaultType Can not be empty")
    @Size(max = 256)
    @Pattern(regexp = "[^<>\"']*", message = "fs.defaultType Special characters (' \" > <) are not allowed")
	private String defaultFS;

	/**
	 * From here on no field has constraints, so datasinkBroker and the rest may be null, empty or
	 * contain < > " ' and still pass validation.
	 */
	private String datasinkBroker;

	private String datasinkTopic;

	private String resourceManagerEndPoint;

	private String jobHistoryEndPoint;

	/**
	 * createts and updatets hold whatever Timestamp is given; this class never sets either one
	 * itself.
	 */
	private Timestamp createts;

	private Timestamp updatets;

	private String commandType;

	private String siteName;

	private String auditLogType;

	public int getId() {
		return id;
	}

	public void setId(final int id) {
		this.id = id;
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setServiceType(final String serviceType) {
		this.serviceType = serviceType;
	}

	public String getDatasourceTimeZone() {
		return datasourceTimeZone;
	}

	public void setDatasourceTimeZone(final String datasourceTimeZone) {
		this.datasourceTimeZone = datasourceTimeZone;
	}

	public String getZookeperConnection() {
		return zookeperConnection;
	}

	public void setZookeperConnection(final String zookeperConnection) {
		this.zookeperConnection = zookeperConnection;
	}

	public String getKafkaTopic() {
		return kafkaTopic;
	}

	public void setKafkaTopic(final String kafkaTopic) {
		this.kafkaTopic = kafkaTopic;
	}

	public String getDefaultFS() {
		return defaultFS;
	}

	public void setDefaultFS(final String defaultFS) {
		this.defaultFS = defaultFS;
	}

	public String getDatasinkBroker() {
		return datasinkBroker;
	}

	public void setDatasinkBroker(final String datasinkBroker) {
		this.datasinkBroker = datasinkBroker;
	}

	public String getDatasinkTopic() {
		return datasinkTopic;
	}

	public void setDatasinkTopic(final String datasinkTopic) {
		this.datasinkTopic = datasinkTopic;
	}

	public String getResourceManagerEndPoint() {
		return resourceManagerEndPoint;
	}

	public void setResourceManagerEndPoint(final String resourceManagerEndPoint) {
		this.resourceManagerEndPoint = resourceManagerEndPoint;
	}

	public String getJobHistoryEndPoint() {
		return jobHistoryEndPoint;
	}

	public void setJobHistoryEndPoint(final String jobHistoryEndPoint) {
		this.jobHistoryEndPoint = jobHistoryEndPoint;
	}

	public String getAuditLogType() {
		return auditLogType;
	}

	public void setAuditLogType(final String auditLogType) {
		this.auditLogType = auditLogType;
	}

	public Timestamp getCreatets() {
		return createts;
	}

	public void setCreatets(final Timestamp createts) {
		this.createts = createts;
	}

	public Timestamp getUpdatets() {
		return updatets;
	}

	public void setUpdatets(final Timestamp updatets) {
		this.updatets = updatets;
	}

	public String getCommandType() {
		return commandType;
	}

	public void setCommandType(final String commandType) {
		this.commandType = commandType;
	}

	public String getSiteName() {
		return siteName;
	}

	public void setSiteName(final String siteName) {
		this.siteName = siteName;
	}
}
