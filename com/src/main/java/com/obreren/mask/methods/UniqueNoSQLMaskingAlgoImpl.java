/*
 * NoSQL unique-masking algorithm that keeps a domain id and a Couch URL, but getMask returns null
 * for any input, so callers get null instead of a masked value.
 */
package com.obreren.mask.methods;

import com.obreren.adapters.TransformationMetadata;

import org.apache.log4j.Logger;

public class UniqueNoSQLMaskingAlgoImpl implements UniqueMaskingAlgorithm {
	String domainId;
	String couchURL;
	private static Logger logger = Logger
			.getLogger(UniqueNoSQLMaskingAlgoImpl.class);

	public UniqueNoSQLMaskingAlgoImpl(String domainId, String couchURL) {
		this.domainId = domainId;
		this.couchURL = couchURL;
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
			UniqueNoSQLMaskingAlgoImpl.logger = logger;
		}

	}

}
