package com.obreren.crf.util;

import com.obreren.crf.inference.CRFBasedDetection;

import org.apache.log4j.Logger;

/**
 * This class is akin to a service provider for getting the logger object -
 * the first time a logger object needs to be instantiated, the object needs to be passed in, 
 * the instance of this class is set (and also returned). After it is called for the first time, 
 * the same instance of the logger is just returned for all subsequent calls to it.
 */
public class GetAndSetLoggerClass {
	private static volatile GetAndSetLoggerClass instance = null;
	private Logger    logger;
	
	private GetAndSetLoggerClass() { 
		this.logger = null;
	}

	private GetAndSetLoggerClass(Logger logger)
	{
		this.logger = logger;
	}
	/**
	 * Singleton pattern
	 * 
	 * @return
	 * @throws IllegalStateException
	 */
	public static GetAndSetLoggerClass getInstance() throws IllegalStateException {
		// Without an earlier setInstance call, this falls back to a logger named for
		// CRFBasedDetection.
		if (instance == null) {
			setInstance(Logger.getLogger(CRFBasedDetection.class));
		}
		return instance;
	}
	/**
	 * First time call only
	 * 
	 * @param logger
	 */
	public static void setInstance(Logger logger) {
		// Double-checked locking on a volatile field. Only the first logger passed in is kept, and
		// later calls are ignored.
		if (instance == null) {
			synchronized (GetAndSetLoggerClass.class) {
				if (instance == null) {
					instance = new GetAndSetLoggerClass(logger);
				}
			}
		}
	}
	
	public Logger getLogger()
	{
		return this.logger;
	}
}
