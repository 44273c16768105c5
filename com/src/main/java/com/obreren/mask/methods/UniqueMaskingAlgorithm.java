/*
 * Subtype of MaskingAlgorithm that adds no methods, so MaskerUnique can require a unique-masking
 * implementation by type.
 */
package com.obreren.mask.methods;

public interface UniqueMaskingAlgorithm extends MaskingAlgorithm {
}
