package com.obreren.mask.masking;

import com.obreren.adapters.MaskingOptions;

import org.apache.log4j.Logger;

/**
 * Masking code for FullName masker
 *
 */
public class MaskerFullName implements IMasking
{
   Logger logger = Logger.getLogger(MaskerFullName.class);
   
   @Override
   public String maskData(String in, MaskingOptions maskingOptions)
   {
      return null;
   }

	/**
	 * A null logger is ignored, leaving the MaskerFullName class logger in use for later calls.
	 */
	@Override
  public void setLogger(org.apache.log4j.Logger log) {
	if (log != null) {
      	logger = log;
	}
  }
}
