/*
 * Masks a full name by handing it to a RandNameGenerator held in a static field, so every instance
 * shares the one set through setRandNameGenerator.
 */
package com.obreren.mask.masking;

import com.obreren.adapters.MaskingOptions;
import com.obreren.randname.RandNameGenerator;

import org.apache.log4j.Logger;

/**
 * Masking code for FullName masker
 *
 */
public class MaskerFullName implements IMasking
{
   Logger logger = Logger.getLogger(MaskerFullName.class);
   private static RandNameGenerator randNameGenerator;

   /**
    * Set by MaskingEngine.initRandNameGenerator; full names are masked through it.
    */
   static void setRandNameGenerator(RandNameGenerator generator)
   {
      randNameGenerator = generator;
   }

   @Override
   public String maskData(String in, MaskingOptions maskingOptions)
   {
      // Until a generator is set, every call throws IllegalStateException; after that the
      // generator's result is returned unchanged.
      if (randNameGenerator == null)
         throw new IllegalStateException("initRandNameGenerator must be called before full name masking");
      return randNameGenerator.getMaskedName(in);
   }

	@Override
  public void setLogger(org.apache.log4j.Logger log) {
	if (log != null) {
      	logger = log;
	}
  }
}
