package com.obreren.util;

import com.obreren.webservices.beans.DgException;
import com.obreren.webservices.beans.DgFaultInfo;

import org.apache.log4j.Logger;

/**
 * General purpose class for handling exceptions and errors
 * 
 */
public class DgExceptionUtil {

	static Logger logger = Logger.getLogger(DgExceptionUtil.class);

	/**
	 * Creates exception
	 * 
	 * @param error
	 *            ErrorConstants
	 * @param message
	 *            String
	 * @param parameters
	 *            String
	 * @return DgException
	 */
	public static DgException createException(ErrorConstants error, String message, String parameters) {
		DgFaultInfo dgFaultInfo = new DgFaultInfo();
		dgFaultInfo.setErrorCode(error.errorCode());
		dgFaultInfo.setErrorText(message == null ? error.errorMessage() : message);
		dgFaultInfo.setErrorParameters(parameters == null ? error.errorParams() : parameters);
		populateErrorLog(dgFaultInfo, logger);
		return new DgException(dgFaultInfo.getErrorText(), dgFaultInfo);
	}

	/**
	 * Creates exception
	 * 
	 * @param ex
	 *            Exception
	 * @param error
	 *            ErrorConstants
	 * @param message
	 *            String
	 * @param parameters
	 *            String
	 * @return DgException
	 */
	public static DgException createException(Exception ex, ErrorConstants error, String message, String parameters) {
		DgFaultInfo dgFaultInfo = new DgFaultInfo();
		dgFaultInfo.setErrorCode(error.errorCode());
		dgFaultInfo.setErrorText(message == null ? ex.getMessage() : message);
		dgFaultInfo.setErrorParameters(parameters == null ? error.errorParams() : parameters);
		populateErrorLog(ex, logger);
		return new DgException(dgFaultInfo.getErrorText(), dgFaultInfo);
	}

	/**
	 * Throws exception
	 * 
	 * @param error
	 *            ErrorConstants
	 * @param message
	 *            String
	 * @param parameters
	 *            String
	 * @throws DgException
	 */
	public static void throwException(ErrorConstants error, String message, String parameters) throws DgException {
		throw createException(error, message, parameters);
	}

	/**
	 * Throws exception
	 * 
	 * @param ex
	 *            Exception
	 * @param error
	 *            ErrorConstants
	 * @param message
	 *            String
	 * @param parameters
	 *            String
	 * @throws DgException
	 */
	public static void throwException(Exception ex, ErrorConstants error, String message, String parameters) throws DgException {

		throw createException(ex, error, message, parameters);
	}

	/**
	 * Throws exception
	 * 
	 * @param ex
	 *            Exception
	 * @param error
	 *            ErrorConstants
	 * @throws DgException
	 */
	public static void throwException(Exception ex, ErrorConstants error) throws DgException {

		throw createException(ex, error, error.errorMessage(), error.errorParams());
	}

	/**
	 * Throws exception
	 * 
	 * @param error
	 *            ErrorConstants
	 * @param errMessage
	 *            String
	 * @throws DgException
	 */
	public static void throwException(ErrorConstants error, String errMessage) throws DgException {

		throw createException(error, error.errorMessage(), errMessage);
	}

	/**
	 * Throws exception if the specified object is null
	 * 
	 * @param error
	 *            ErrorConstants
	 * @param obj
	 *            Object
	 * @param errorMessage
	 *            String
	 * @throws DgException
	 */
	public static void throwNullPointerDgException(ErrorConstants error, Object obj, String errorMessage) throws DgException {
		// The message reaches throwException as parameters, so the fault text stays the error's
		// default.
		if (obj == null) {
			throwException(error, errorMessage == null ? error.errorMessage() : errorMessage);
		}
	}

	/*
	 * Logs the given error and always throws a DgException built from the
	 * provided code and message, wrapping the cause when present.
	 */
	public static DgException throwDgException(Logger logger, Exception e, String dgErrorCode, String dgErrorMessage)
			throws DgException {
		if (logger != null) {
			logger.error(dgErrorMessage, e);
		} else {
			// With no logger, the message and cause are not logged here; only the fault summary
			// below is, through the class logger.
			logger = DgExceptionUtil.logger;
		}
		DgFaultInfo dgFaultInfo = new DgFaultInfo();
		dgFaultInfo.setErrorCode(dgErrorCode);
		dgFaultInfo.setErrorText(dgErrorMessage);
		// The original exception is chained as the cause only when one is given.
		if (null != e) {
			populateErrorLog(dgFaultInfo, logger);
			throw new DgException(dgFaultInfo.getErrorText(), dgFaultInfo, e);
		}
		populateErrorLog(dgFaultInfo, logger);
		throw new DgException(dgFaultInfo.getErrorText(), dgFaultInfo);
	}

	/**
	 * Throws a DgException carrying the given message to the user.
	 * 
	 * @param message
	 *            String
	 * @throws DgException
	 */
	public static void UserMessage(String message) throws DgException {
		DgFaultInfo dgFaultInfo = new DgFaultInfo();
		dgFaultInfo.setErrorCode(ErrorConstants.ERROR_SAVING_ACL_FILE.errorCode());
		dgFaultInfo.setErrorText(message.toString());
		throw new DgException(message.toString(), dgFaultInfo);
	}

	/**
	 * Populate logger with required titles and values
	 * 
	 * @param dgFaultInfo
	 * @param logger
	 * @return the logger
	 */
	public static Logger populateErrorLog(DgFaultInfo dgFaultInfo, Logger logger) {
		// Parameters are appended only when they are non-null and non-empty.
		logger.error(ControllerConstants.ERROR_CODE + dgFaultInfo.getErrorCode() + ControllerConstants.ERROR_TEXT + dgFaultInfo.getErrorText()
				+ (CommonUtil.checkNotnullValue(dgFaultInfo.getErrorParameters()) ? ControllerConstants.COLON + ControllerConstants.ERROR_PARAMETERS
						+ dgFaultInfo.getErrorParameters() : ControllerConstants.BLANK_STRING));
		if (logger.isDebugEnabled() || logger.isTraceEnabled()) {
			logger.debug(ControllerConstants.ERROR_PARAMETERS + dgFaultInfo.getErrorParameters());
		}
		return logger;
	}

	/**
	 * Populate logger with required titles and values for Dg exception.
	 * 
	 * @param dgExceptionInfo
	 * @param logger
	 * @return the logger
	 */
	public static Logger populateErrorLog(DgException dgExceptionInfo, Logger logger) {
		DgFaultInfo dgFaultInfo = dgExceptionInfo.getFaultInfo();
		boolean isErrorParameterAvailable = false;
		if (dgFaultInfo != null) {
			isErrorParameterAvailable = CommonUtil.checkNotnullValue(dgFaultInfo.getErrorParameters());
			logger.error(ControllerConstants.ERROR_CODE + dgFaultInfo.getErrorCode() + ControllerConstants.ERROR_TEXT + dgFaultInfo.getErrorText()
					+ (isErrorParameterAvailable ? ":" + ControllerConstants.ERROR_MESSAGE + dgFaultInfo.getErrorParameters()
							: ControllerConstants.BLANK_STRING));
		} else {
			logger.error(ControllerConstants.ERROR_MESSAGE + dgExceptionInfo.getMessage());
		}

		// The debug line is written only when fault info exists and has parameters.
		if ((logger.isDebugEnabled() || logger.isTraceEnabled()) && dgFaultInfo != null && isErrorParameterAvailable) {
			logger.debug(ControllerConstants.ERROR_PARAMETERS + dgFaultInfo.getErrorParameters());
		}
		return logger;
	}

	/**
	 * Populate logger details for exceptions. Log the cause if present.
	 * 
	 * @param exceptionObj
	 * @param logger
	 * @return the logger
	 */
	public static Logger populateErrorLog(Exception exceptionObj, Logger logger) {
		// The cause is appended only when present.
		logger.error("Error message:" + exceptionObj.getMessage()
				+ ((exceptionObj.getCause() != null) ? ":" + "Cause:" + exceptionObj.getCause() : ControllerConstants.BLANK_STRING));
		return logger;
	}

}
