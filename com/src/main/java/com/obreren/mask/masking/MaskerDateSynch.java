/*
 * maskData ignores both arguments and returns null; setLogger replaces this instance's logger only
 * when given a non-null value.
 */
package com.obreren.mask.masking;

import com.obreren.adapters.MaskingOptions;

import org.apache.log4j.Logger;

/**
 * Masking code for DateSynch masker
 *
 */
public class MaskerDateSynch implements IMasking
{
   Logger logger = Logger.getLogger(MaskerDateSynch.class);

   @Override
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
