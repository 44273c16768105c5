/*
 * Implements IMasking with a maskData that returns null for any input and options, and a setLogger
 * that ignores a null logger.
 */
package com.obreren.mask.masking;

import com.obreren.adapters.MaskingOptions;

import org.apache.log4j.Logger;

public class MaskerNameSynch implements IMasking {
	Logger logger = Logger.getLogger(MaskerNameSynch.class);

	@Override
	public String maskData(String input, MaskingOptions maskingOptions) {
		return null;
	}
	
	@Override
	public void setLogger(Logger log) {
		if (log != null) {
			logger = log;
		}
	}

}
