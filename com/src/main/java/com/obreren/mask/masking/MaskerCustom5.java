/*
 * maskData returns null for any input and options; setLogger replaces this instance's logger only
 * when handed a non-null one.
 */
package com.obreren.mask.masking;

import com.obreren.adapters.MaskingOptions;

import org.apache.log4j.Logger;

/**
 * Masking code for Custom masker5.
 *
 */
public class MaskerCustom5 implements IMasking
{
   Logger logger = Logger.getLogger(MaskerCustom5.class);
   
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
