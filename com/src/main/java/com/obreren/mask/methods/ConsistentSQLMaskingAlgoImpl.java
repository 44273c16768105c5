/*
 * SQL-side consistent masking algorithm that keeps a DgConnection, but getMask returns the masked
 * value it was given unchanged, without any lookup.
 */
package com.obreren.mask.methods;

import com.obreren.adapters.DgConnection;
import com.obreren.adapters.TransformationMetadata;

import org.apache.log4j.Logger;

public class ConsistentSQLMaskingAlgoImpl implements
		ConsistentMaskingAlgorithm {
	private static Logger logger = Logger
			.getLogger(ConsistentSQLMaskingAlgoImpl.class);

	DgConnection dgConnection;

	public ConsistentSQLMaskingAlgoImpl(DgConnection dgConnection) {
		this.dgConnection = dgConnection;
	}

	@Override
	public String getMask(String tokenToReplace, String maskedValue,
			TransformationMetadata tMetaData) {
		return maskedValue;
	}

	@Override
	public void setLogger(Logger logger) {
		// Swaps the class-wide static logger for every instance and ignores null.
		if (logger != null) {
			ConsistentSQLMaskingAlgoImpl.logger = logger;
		}

	}

}
