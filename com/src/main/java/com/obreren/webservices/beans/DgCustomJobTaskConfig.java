package com.obreren.webservices.beans;

public class DgCustomJobTaskConfig {

	/**
	 * Public, unlike the other fields, so callers can assign it directly without the setter.
	 */
	public Integer taskId;
	private String customJobKey;
	private String customJobValue;

	public DgCustomJobTaskConfig() {

	}

	/**
	 * Leaves taskId null; it has to be set separately before the config is tied to a task.
	 */
	public DgCustomJobTaskConfig(String customJobKey, String customJobValue) {
		this.customJobKey = customJobKey;
		this.customJobValue = customJobValue;
	}

	/**
	 * @return the taskId
	 */
	public Integer getTaskId() {
		return taskId;
	}

	/**
	 * @param taskId
	 *            the taskId to set
	 */
	public void setTaskId(Integer taskId) {
		this.taskId = taskId;
	}

	/**
	 * @return the customJobKey
	 */
	public String getCustomJobKey() {
		return customJobKey;
	}

	/**
	 * @param customJobKey
	 *            the customJobKey to set
	 */
	public void setCustomJobKey(String customJobKey) {
		this.customJobKey = customJobKey;
	}

	/**
	 * @return the customJobValue
	 */
	public String getCustomJobValue() {
		return customJobValue;
	}

	/**
	 * @param customJobValue
	 *            the customJobValue to set
	 */
	public void setCustomJobValue(String customJobValue) {
		this.customJobValue = customJobValue;
	}

}
