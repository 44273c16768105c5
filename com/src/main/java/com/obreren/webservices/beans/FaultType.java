/*
 * Holds an error's text, code and severity as three plain strings, without checks.
 */
package com.obreren.webservices.beans;

public class FaultType
{
	private String errorTxt;
	private String errorCode;
	private String errorSeverityType;

	/**
	 * The accessors are named errorText while the field is errorTxt, so bean-based tools see a
	 * property named errorText.
	 */
	public void setErrorText(String errorTextInput)
	{
		this.errorTxt = errorTextInput;
	}

	public String getErrorText()
	{
		return this.errorTxt;
	}

	public void setErrorCode(String errorCodeInput)
	{
		this.errorCode = errorCodeInput;
	}

	public String getErrorCode()
	{
		return this.errorCode;
	}

	public void setErrorSeverityType(String errorSeverityTypeInput)
	{
		this.errorSeverityType = errorSeverityTypeInput;
	}

	public String getErrorSeverityType()
	{
		return this.errorSeverityType;
	}

}
