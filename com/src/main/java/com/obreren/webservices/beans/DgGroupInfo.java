/*
 * Carries one directory group record: ids, names, the DN string, object class, GUID, an active
 * flag and create and update timestamps held as strings. Bean Validation checks groupName,
 * dnString and objectClass for non-empty values within size limits, and checks objectClass and
 * groupGuid for the < > " ' characters. Accessors read and write fields directly with no checks of
 * their own.
 */
package com.obreren.webservices.beans;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.NotEmpty;

public class DgGroupInfo {
	private Integer groupId;
	/**
	 * Rejected when null or empty, or when longer than 1024 characters.
	 */
	@NotEmpty(message = "Group Name: Can not be empty")
	@Size(max = 1024, message = "Group Name: Maximum length allowed is 1024")
	private String groupName;
	private Integer domainId;

	private String domainName;

	/**
	 * Starts at 0 rather than null, so a group with no role assigned still reports 0 from
	 * getRoleId.
	 */
	private Integer roleId = 0;

	private String roleName;

	/**
	 * Must be non-empty and at most 512 characters; unlike objectClass, it has no character
	 * pattern.
	 */
	@NotEmpty(message = "Dn String: Can not be empty")
	@Size(max = 512, message = "Dn String: Maximum length allowed is 512")
	private String dnString;

	@NotEmpty(message = "Object Class: Can not be empty")
	@Size(max = 1024, message = "Object Class: Maximum length allowed is 1024")
	@Pattern(regexp = "[^<>\"']*", message = "Object Class: Special characters (\' \" > <) are not allowed")
	private String objectClass;
	/**
	 * No NotEmpty constraint here, so null or empty passes; a non-null value must be at most 512
	 * characters and free of < > " '.
	 */
	@Size(max = 512, message = "Group GUID: Maximum length allowed is 512")
	@Pattern(regexp = "[^<>\"']*", message = "Object Class: Special characters (\' \" > <) are not allowed")
	private String groupGuid;
	private Boolean active;
	/**
	 * Timestamps are held as plain strings with no format enforced by this class.
	 */
	private String createts;
	private String updatets;

	public Integer getGroupId() {
		return groupId;
	}
	public void setGroupId(Integer groupId) {
		this.groupId = groupId;
	}
	public String getGroupName() {
		return groupName;
	}
	public void setGroupName(String name) {
		this.groupName = name;
	}
	public Integer getDomainId() {
		return domainId;
	}
	public void setDomainId(Integer domainId) {
		this.domainId = domainId;
	}
	public String getDnString() {
		return dnString;
	}
	public void setDnString(String dnString) {
		this.dnString = dnString;
	}
	public String getObjectClass() {
		return objectClass;
	}
	public void setObjectClass(String objectClass) {
		this.objectClass = objectClass;
	}
	public String getGroupGuid() {
		return groupGuid;
	}
	public void setGroupGuid(String groupGuid) {
		this.groupGuid = groupGuid;
	}
	public Boolean getActive() {
		return active;
	}
	public void setActive(Boolean active) {
		this.active = active;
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

	public String getDomainName() {
		return domainName;
	}

	public void setDomainName(String domainName) {
		this.domainName = domainName;
	}

	public Integer getRoleId() {
		return roleId;
	}

	public void setRoleId(Integer roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
}
