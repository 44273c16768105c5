package com.obreren.mask.masking;

import com.obreren.adapters.MaskingOptions;

import org.apache.log4j.Logger;

/**
 * Interface IMasking . All the maskers must implement this.
 * The mask function returns a String after masking is done.
 * 
 */
public interface IMasking {
	 /**
	 * Method calls the actual masking function from masker.
	 * @param in String to mask
	 * @param maskingOptions MaskingOptions object.
	 * @return masked string.
	 */
	String maskData(String in, MaskingOptions maskingOptions);
	
	/**
	 * This method sets the log object in the masker.
	 * @param log object for masker.
	 */
	public void setLogger(org.apache.log4j.Logger log);
	
}
