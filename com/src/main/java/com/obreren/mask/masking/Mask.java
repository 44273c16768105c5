/*
 * Contract for maskers that work from transformation metadata: mask one string by one policy, or
 * match and mask several policies at once, returning token markers.
 */
package com.obreren.mask.masking;

import com.obreren.adapters.TransformationMetadata;
import com.obreren.interfaces.TokenMarker;

import java.util.List;

public interface Mask {
	public String maskSingleString(String in, TransformationMetadata metaData) throws Exception;
	public List<TokenMarker> matchAndMaskSensitiveData(String in, List<TransformationMetadata> policies) throws Exception;
}
