/*
 * Small independent helpers that share only a logger and do not call one another. Most return a
 * fallback value (null, 0, an empty string or an exception's text) on empty or failing input,
 * while the error-text extraction wraps any failure in a DgException.
 */
package com.obreren.util;

import com.obreren.webservices.beans.DgException;
import com.obreren.webservices.beans.DgServerErrorInfo;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.sql.Clob;
import java.sql.SQLException;
import java.util.Properties;
import java.util.Set;

import javax.swing.text.Utilities;

import org.apache.log4j.Logger;

public class CommonUtil {

	static Logger logger = Logger.getLogger(Utilities.class);

	/**
	 * Only checks for a trailing "=="; the input must be non-null.
	 */
	public static boolean isSessionIdDecoded(String inputStr) {
		boolean alreadyDecoded = false;
		if (inputStr.endsWith("==")) {
			alreadyDecoded = true;
		}
		return alreadyDecoded;
	}

	public static Boolean checkNotnullValue(String value) {

		Boolean checkFlag = false;
		if (value != null && !value.isEmpty()) {
			checkFlag = true;
		}
		return checkFlag;

	}

	/**
	 * Integer percentage, truncated: 1 null of 3 gives 33; a zero total returns 0 instead of
	 * dividing.
	 */
	public static Long calNullRatio(Long nullCount, Long totalCount) {
		if (totalCount == 0) {
			return 0L;
		}
		return nullCount * 100 / totalCount;
	}

	public String getErrorMesageFromResponse(DgServerErrorInfo serverErrorInfo) throws DgException {

		String errorText = "";
		try {
			// Keeps the text after the first "Cause:" up to any second one; without a marker the
			// result stays empty.
			String[] errorMessage = serverErrorInfo.getMessage().split("Cause:");
			if (errorMessage.length > 1) {
				errorText = errorMessage[1];
			}

		} catch (Exception e) {
			logger.error(e.getMessage());
			throw DgExceptionUtil.createException(ErrorConstants.REPO_INTERNAL_ERROR, errorText, errorText);

		}

		return errorText;

	}
	
	public static Properties createCopyofProperties(Properties objProp) {
		Properties conPropCopy = new Properties();
		// Returns null, not an empty copy, when the source is null or has no string-keyed
		// properties.
		if(null!=objProp && objProp.stringPropertyNames().size()>0){
			Set<String> objPropNames= objProp.stringPropertyNames();
			for (String curName : objPropNames) {
				conPropCopy.put(curName, objProp.getProperty(curName));
			}
			return conPropCopy;
		}
			return null;
	}
	public static String getObjectAsJsonString(Object obj) {
		ObjectMapper mapper = new ObjectMapper();
		String objToJson = null;
		try {
			// The second call replaces this setting; NON_EMPTY already omits nulls.
			mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
			mapper.setSerializationInclusion(JsonInclude.Include.NON_EMPTY);
			objToJson = mapper.writeValueAsString(obj);
		} catch (JsonProcessingException e) {
			return null;
		}
		return objToJson;
	}

	/**
	 * Reads one character at a time; on SQL or IO failure the exception's text is returned in
	 * place of data, and a null CLOB yields an empty string.
	 */
	public static String clobToString(Clob data) {
		final StringBuilder sb = new StringBuilder();
		try {
			if (data != null) {
				final Reader reader = data.getCharacterStream();
				final BufferedReader br = new BufferedReader(reader);
				try {
					int b;
					while (-1 != (b = br.read())) {
						sb.append((char) b);
					}
				} finally {
					br.close();
				}
			}
		} catch (final SQLException e) {
			return e.toString();
		} catch (final IOException e) {
			return e.toString();
		}
		return sb.toString();
	}

}
