/*
 * maskData ignores its input and options and returns null; setLogger stores the given logger on
 * this instance unless it is null.
 */
package com.obreren.mask.masking;

import com.obreren.adapters.MaskingOptions;

import org.apache.log4j.Logger;

/**
 * Masking code for Custom masker4.
 *
 */
public class MaskerCustom4 implements IMasking
{
   Logger logger = Logger.getLogger(MaskerCustom4.class);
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
