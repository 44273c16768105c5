/*
 * maskData ignores its input and options and returns null; setLogger replaces this instance's
 * logger only when given a non-null one.
 */
package com.obreren.mask.masking;

import com.obreren.adapters.MaskingOptions;

import org.apache.log4j.Logger;

/**
 * Masking code for Custom masker1.
 *
 */
public class MaskerCustom1 implements IMasking
{
   private Logger logger = Logger.getLogger(MaskerCustom1.class);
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
