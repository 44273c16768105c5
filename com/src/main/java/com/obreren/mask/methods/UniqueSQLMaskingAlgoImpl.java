/*
 * SQL unique-masking algorithm that keeps a DgConnection, but getMask returns null for any input,
 * so callers get null instead of a masked value.
 */
package com.obreren.mask.methods;

import com.obreren.adapters.DgConnection;
import com.obreren.adapters.TransformationMetadata;

import org.apache.log4j.Logger;

public class UniqueSQLMaskingAlgoImpl implements UniqueMaskingAlgorithm {
	DgConnection dgConnection;
	private static Logger logger = Logger
			.getLogger(UniqueSQLMaskingAlgoImpl.class);

	public UniqueSQLMaskingAlgoImpl(DgConnection dgConnection) {
		this.dgConnection = dgConnection;
	}

	@Override
	public String getMask(String tokenToReplace, String maskedValue,
			TransformationMetadata tMetaData) {
		return null;
	}

	@Override
	public void setLogger(Logger logger) {
		if (logger != null) {
			// Replaces the logger shared by all instances and ignores null.
			UniqueSQLMaskingAlgoImpl.logger = logger;
		}
	}

}
