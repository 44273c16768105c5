/*
 * Describes one controller instance: its address, port, Tomcat id and status, host name and create
 * and update timestamps. The fields use wrapper types, so each can be null until set, and a null
 * tomcatStatus stays distinct from false. The accessors do no checks.
 */
package com.obreren.common.beans;

public class DgControllerInstanceBean {
	private Integer id;
	private String controllerIp;
	private Integer port;
	private String tomcatId;
	private Boolean tomcatStatus;
	private String hostname;
	/**
	 * Both timestamps are plain Strings, so no format or ordering between create and update time
	 * is enforced.
	 */
	private String createts;
	private String updatets;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getControllerIp() {
		return controllerIp;
	}

	public void setControllerIp(String controllerIp) {
		this.controllerIp = controllerIp;
	}

	public Integer getPort() {
		return port;
	}

	public void setPort(Integer port) {
		this.port = port;
	}

	public String getTomcatId() {
		return tomcatId;
	}

	public void setTomcatId(String tomcatId) {
		this.tomcatId = tomcatId;
	}

	public Boolean getTomcatStatus() {
		return tomcatStatus;
	}

	public void setTomcatStatus(Boolean tomcatStatus) {
		this.tomcatStatus = tomcatStatus;
	}

	public String getHostname() {
		return hostname;
	}

	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	public String getCreatets() {
		return createts;
	}

	public void setCreatets(String createts) {
		this.createts = createts;
	}

	public String getUpdatets() {
		return updatets;
	}

	public void setUpdatets(String updatets) {
		this.updatets = updatets;
	}
}
