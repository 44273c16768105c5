package com.obreren.util;

/**
 * Labels that DgExceptionUtil puts in front of the values it logs.
 */
public class ControllerConstants {
	public static final String ERROR_CODE = "Error Code:";
	public static final String ERROR_TEXT = " Error Text:";
	public static final String COLON = ":";
	public static final String ERROR_PARAMETERS = "Error Parameters:";
	public static final String BLANK_STRING = "";
	public static final String ERROR_MESSAGE = "Error Message:";
}
