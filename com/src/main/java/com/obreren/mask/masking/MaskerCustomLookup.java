/*
 * maskData returns null regardless of the string and options passed; setLogger swaps in the given
 * logger for this instance unless it is null.
 */
package com.obreren.mask.masking;

import com.obreren.adapters.MaskingOptions;

import org.apache.log4j.Logger;

/**
 * Masking code for Custom Lookup masker
 *
 */
public class MaskerCustomLookup implements IMasking
{
   private Logger logger = Logger.getLogger(MaskerCustomLookup.class);
   
   @Override
   public String maskData(String in, MaskingOptions maskingOptions)
   {
      return null;
   }

	@Override
  public void setLogger(org.apache.log4j.Logger log) {
	if (log != null) {
      	logger = log;
	}
  }
}
