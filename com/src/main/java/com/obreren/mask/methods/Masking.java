/*
 * Contract for masking a whole token list under one transformation, implemented by
 * MaskerConsistent and MaskerUnique; setLogger lets callers redirect their logging.
 */
package com.obreren.mask.methods;

import com.obreren.adapters.TransformationMetadata;
import com.obreren.interfaces.TokenMarker;

import java.util.List;

import org.apache.log4j.Logger;

public interface Masking {
	
	public List<TokenMarker> getMask(List<TokenMarker> tokens,
			TransformationMetadata maskingOptionNode) throws Exception;
	
	public void setLogger(Logger logger);

}
