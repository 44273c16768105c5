/*
 * maskData returns null whatever string and options it receives; setLogger replaces this
 * instance's logger only when the argument is non-null.
 */
package com.obreren.mask.masking;

import com.obreren.adapters.MaskingOptions;

import org.apache.log4j.Logger;

/**
 * Masking code for Custom masker3.
 *
 */
public class MaskerCustom3 implements IMasking
{
   private Logger logger = Logger.getLogger(MaskerCustom3.class);
   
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
