/*
 * Holds a user account's details, with Bean Validation constraints on its text fields. A validator
 * reading the annotations enforces them; the setters assign any value. Only userName is required:
 * @NotEmpty rejects null and empty, while @Size and @Pattern accept null, so the other fields may
 * be left unset. The name, info and DN fields share two patterns: a character ban and a
 * leading-character rule.
 */
package com.obreren.webservices.beans;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.NotEmpty;

public class DgUser {

	/**
	 * Starts at -1 rather than null until setUserId is called.
	 */
	private Integer userId = -1;
	/**
	 * Primitive, so false unless set.
	 */
	private boolean active;


	/**
	 * The first pattern must match the whole value and bans < > " and '. The second passes when
	 * the first character is not + = @ or -, or when the value is empty through the lookahead
	 * alternative. Example: "a=b" passes, while "=a" and "O'Neil" fail. Since . stops at line
	 * breaks, a value with a line break after the first character also fails.
	 */
	@NotEmpty(message = "User Name: Can not be empty")
	@Size(max = 512, message = "User Name: Maximum length allowed" + 512)
	@Pattern.List({@Pattern(regexp = "[^<>\"']*", message = "User Name: Special characters (\' \" > <) are not allowed"),
						   @Pattern(regexp = "(^[^+=@-].*)|^(?![\\s\\S])", message = "User Name: Can not start with (= + - @) characters")})
	private String userName;
	@Size(max = 100, message = "Last Name: Maximum length allowed" + 100)
	@Pattern.List({@Pattern(regexp = "[^<>\"']*", message = "Last Name: Special characters (\' \" > <) are not allowed"),
			@Pattern(regexp = "(^[^+=@-].*)|^(?![\\s\\S])", message = "Last Name: Can not start with (= + - @) characters")})
	private String lastName;

	@Size(max = 100, message = "First Name: Maximum length allowed" + 100)
	@Pattern.List({@Pattern(regexp = "[^<>\"']*", message = "First Name: Special characters (\' \" > <) are not allowed"),
			@Pattern(regexp = "(^[^+=@-].*)|^(?![\\s\\S])", message = "First Name: Can not start with (= + - @) characters")})
	private String firstName;

	/**
	 * Only the leading-character rule applies, so quotes and angle brackets are accepted here.
	 */
	@Size(max = 200, message = "Email ID: Maximum length allowed" + 200)
	@Pattern.List( @Pattern(regexp = "(^[^+=@-].*)|^(?![\\s\\S])", message = "Email ID: Can not start with (= + - @) characters"))
	private String emailAddress;

	@Size(max = 500, message = "Other Info: Maximum length allowed" + 500)
	@Pattern.List({@Pattern(regexp = "[^<>\"']*", message = "Other Info: Special characters (\' \" > <) are not allowed"),
			@Pattern(regexp = "(^[^+=@-].*)|^(?![\\s\\S])", message = "Other Info: Can not start with (= + - @) characters")})
	private String otherInfo;

	@Pattern.List({@Pattern(regexp = "[^<>\"']*", message = "DN String: Special characters (\' \" > <) are not allowed"),
			@Pattern(regexp = "(^[^+=@-].*)|^(?![\\s\\S])", message = "DN String: Can not start with (= + - @) characters")})
	private String dnString;
	/**
	 * roleId, domainId and shadowUser carry no constraints and may be null.
	 */
	private Integer roleId;// role reference
	private Integer domainId; // domain reference if it is Ldap user
	private Boolean shadowUser; // to indicate if it is shadow user
	
	private String password;

	/**
	 * Boxed, but it starts false and is set only through a primitive parameter, so unboxing in
	 * isPasswordHashed cannot meet null through these methods.
	 */
	private Boolean isPasswordHashed = false;

	public Integer getUserId()
	{
		return userId;
	}

	public void setUserId(Integer userId)
	{
		this.userId = userId;
	}

	public boolean getActive()
	{
		return active;
	}

	public void setActive(boolean active)
	{
		this.active = active;
	}

	public String getUserName()
	{
		return userName;
	}

	public void setUserName(String userName)
	{
		this.userName = userName;
	}

	public Integer getRoleId()
	{
		return roleId;
	}

	public void setRoleId(Integer roleId)
	{
		this.roleId = roleId;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getEmailAddress()
	{
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress)
	{
		this.emailAddress = emailAddress;
	}

	public String getOtherInfo()
	{
		return otherInfo;
	}

	public void setOtherInfo(String otherInfo)
	{
		this.otherInfo = otherInfo;
	}

	public String getDnString()
	{
		return dnString;
	}

	public void setDnString(String dnString)
	{
		this.dnString = dnString;
	}

	public void setDomainId(Integer domainId)
	{
		this.domainId = domainId;
	}

	public Integer getDomainId()
	{
		return domainId;
	}

	public Boolean getShadowUser()
	{
		return shadowUser;
	}

	public void setShadowUser(Boolean shadowUser)
	{
		this.shadowUser = shadowUser;
	}

	public String getPassword()
	{
		return password;
	}

	public void setPassword(String password)
	{
		this.password = password;
	}

	public boolean isPasswordHashed()
	{
		return isPasswordHashed;
	}

	public void setPasswordHashed(boolean isPasswordHashed)
	{
		this.isPasswordHashed = isPasswordHashed;
	}

}
