/*
 * Replaces every value with the fixed string in param1, whatever the input; setLogger swaps the
 * instance logger only when given a non-null one.
 */
package com.obreren.mask.masking;

import com.obreren.adapters.MaskingOptions;

import org.apache.log4j.Logger;

public class MaskerStatic implements IMasking {

	Logger logger = Logger.getLogger(MaskerStatic.class);

	public MaskerStatic() {

	}

	@Override
	public String maskData(String input, MaskingOptions maskingOptions) {

		return maskingOptions.getParam1();

	}
	
	@Override
	public void setLogger(Logger log) {
		if (log != null) {
			logger = log;
		}
	}
}
