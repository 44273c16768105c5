/*
 * Unique-masking counterpart of MaskerConsistent that keeps a UniqueMaskingAlgorithm, but getMask
 * returns null instead of a list and uses neither the tokens nor the algorithm.
 */
package com.obreren.mask.methods;

import com.obreren.adapters.TransformationMetadata;
import com.obreren.interfaces.TokenMarker;

import java.util.List;

import org.apache.log4j.Logger;

public class MaskerUnique implements Masking {

	UniqueMaskingAlgorithm consistentAlgoImpl;
	private static Logger logger = Logger
			.getLogger(MaskerUnique.class);

	public MaskerUnique(UniqueMaskingAlgorithm consistentAlgoImpl) {
		this.consistentAlgoImpl = consistentAlgoImpl;
	}

	@Override
	public List<TokenMarker> getMask(List<TokenMarker> tokens,
			TransformationMetadata tMetaData) {
		return null;
	}

	@Override
	public void setLogger(Logger logger) {
		if (logger != null) {
			// Unlike MaskerConsistent, only this class's static logger is replaced and nothing is
			// forwarded to the algorithm.
			MaskerUnique.logger = logger;
		}

	}

}
