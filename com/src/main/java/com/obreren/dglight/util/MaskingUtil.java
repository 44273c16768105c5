/*
 * Masks text with a fixed setup. maskSensitiveData selects masking option 13 with consistency on
 * and built-in key and salt strings. protectSensitiveData then looks up the registered masker and,
 * on the consistent path, encrypts through FPEngine with the multilingual setting instead of using
 * that masker.
 */
package com.obreren.dglight.util;

import com.obreren.adapters.MaskingObject;
import com.obreren.adapters.MaskingOptions;
import com.obreren.crypto.fpe.FPEngine;
import com.obreren.mask.DMEExceptions.DMEErrorConstants;
import com.obreren.mask.DMEExceptions.MaskingOptionNotRegistered;
import com.obreren.mask.masking.IMasking;
import com.obreren.mask.masking.MaskingEngine;

public class MaskingUtil {
	public static String maskSensitiveData(String inputText) throws Exception {

		// configure the Masker
		MaskingObject mObj = new MaskingObject();
		mObj.setMaskingOption(13);
		mObj.setConsistent(true);
		String fpmKey = "default_key";
		String fpmSalt = "default_salt";

		return protectSensitiveData(inputText, mObj, fpmKey, fpmSalt);
	}

	private static String protectSensitiveData(String input, MaskingObject mObj, String fpmKey, String fpmSalt) throws Exception {

		// The lookup runs first, so an unregistered option throws even on the consistent path,
		// which never uses the masker.
		IMasking maskerObject = MaskingEngine.getMaskerObject(mObj.getMaskingOption());
		if (maskerObject == null) {
			throw new MaskingOptionNotRegistered(DMEErrorConstants.MASKER_NOT_REGISTERED.errorCode(), DMEErrorConstants.MASKER_NOT_REGISTERED.errorMessage());
		}

		String maskedValue = input;
		// Throw exceptions - when to consistent and Masking Options mismatch
		if (mObj.getConsistent()) {
			if (mObj.getMaskingOption() == 13) {

				FPEngine fpEngine = new FPEngine(fpmKey, fpmSalt);
				maskedValue = fpEngine.getEncryptedValueWrapper(input, "multilingual");
			} else {
				throw new MaskingOptionNotRegistered(DMEErrorConstants.MASKER_NOT_REGISTERED.errorCode(), DMEErrorConstants.MASKER_NOT_REGISTERED.errorMessage());
			}
		} else{
			maskedValue = maskerObject.maskData(input, MaskingOptions.newInstance(mObj));
		}
		return maskedValue;
	}

}
