/*
 * maskData disregards both arguments and returns null; setLogger swaps in the given logger for
 * this instance unless it is null.
 */
package com.obreren.mask.masking;

import com.obreren.adapters.MaskingOptions;

import org.apache.log4j.Logger;

/**
 * Masking code for Custom masker2.
 *
 */
public class MaskerCustom2 implements IMasking
{
   private Logger logger = Logger.getLogger(MaskerCustom2.class);
   
   public String maskData(String in, MaskingOptions maskingOptions)
   {
      return null;
   }

 public void setLogger(org.apache.log4j.Logger log) {
	if (log != null) {
      	logger = log;
	}
  }
}
