/*
 * Subtype of MaskingAlgorithm that declares no members of its own.
 */
package com.obreren.mask.methods;

public interface ConsistentMaskingAlgorithm extends MaskingAlgorithm {
	
}
