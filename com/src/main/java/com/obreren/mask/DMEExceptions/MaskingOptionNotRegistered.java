package com.obreren.mask.DMEExceptions;

/**
 * Thrown when a masking option id has no masker registered with the masking engine.
 */
public class MaskingOptionNotRegistered extends MaskingException {
	private static final long serialVersionUID = 1L;

	public MaskingOptionNotRegistered(int exceptionCode, String message) {
		super(exceptionCode, message);
	}
}
