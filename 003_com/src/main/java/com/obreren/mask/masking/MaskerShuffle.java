package com.obreren.mask.masking;

import com.obreren.adapters.MaskingOptions;

import org.apache.log4j.Logger;

public class MaskerShuffle implements IMasking {
	private Logger logger = Logger.getLogger(MaskerShuffle.class);

	/**
	 * Always returns null, whatever the input or options.
	 */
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
