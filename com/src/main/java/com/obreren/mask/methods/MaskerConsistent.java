/*
 * Masks a list of tokens under one transformation. For each token, the first of its types that
 * maps to the transformation's regex id gets a value from MaskingEngine, which is then passed to
 * the consistent algorithm; that algorithm may replace it with a value stored earlier. Tokens with
 * no matching type, or whose option number is above 1000, are passed through unchanged, so the
 * output keeps the order and size of the input. setLogger also forwards the logger to the
 * algorithm.
 */
package com.obreren.mask.methods;

import com.obreren.adapters.MaskedToken;
import com.obreren.adapters.MaskingOptions;
import com.obreren.adapters.TransformationMetadata;
import com.obreren.implementations.BackwardCompatible;
import com.obreren.interfaces.TokenMarker;
import com.obreren.mask.DMEExceptions.MaskingOptionNotRegistered;
import com.obreren.mask.masking.MaskingEngine;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class MaskerConsistent implements Masking {

	static Logger logger = Logger.getLogger(MaskerConsistent.class);
	private ConsistentMaskingAlgorithm consistentAlgoImpl;
	public MaskerConsistent(ConsistentMaskingAlgorithm consistentAlgoImpl) {
		this.consistentAlgoImpl = consistentAlgoImpl;
	}

	@Override
	public List<TokenMarker> getMask(
			List<TokenMarker> tokens,
			TransformationMetadata tMetaData) throws Exception{
		TokenMarker maskedToken = null;
		List<TokenMarker> list = new ArrayList<TokenMarker>();
		for (TokenMarker ctoken : tokens) {
			// The original token is the default, so a token that matches nothing is added to the
			// list as it is.
			maskedToken = ctoken;
			for (Integer tokenType : ctoken.getType()) {
				int regexId = BackwardCompatible
						.mapTokenIdToRegexId(tokenType);
				// BackwardCompatible converts the token type into a regex id; only types with this
				// transformation's regex are masked.
				if (regexId != tMetaData.getRegexObject().getRegexId())
					continue;

				try {
					MaskingOptions maskingOption = tMetaData
							.getMaskingOption();
					// The option is the same for every type, so a token under an option above 1000
					// is always returned unchanged.
					if (maskingOption.getMaskingOption() > 1000) {
						continue;
					}
					String maskedValue = MaskingEngine.maskData(
								ctoken.getToken().toString(),
								tMetaData.getMaskingOption());
					logger.debug("Maintain consistency for DG masking option");
					maskedValue = consistentAlgoImpl.getMask(
							ctoken.getToken().toString(), maskedValue,tMetaData);
					maskedToken = new MaskedToken(ctoken, maskedValue);
				} catch (MaskingOptionNotRegistered e) {
					logger.error(e.getMessage());
					// The exception is logged and rethrown; the IOException below is wrapped in an
					// unchecked exception.
					throw e;
				}  catch (IOException e) {
					throw new IllegalStateException(e);
				}
				// Stopping after the first matching type means a token is masked once at most.
				break;
			}
			list.add(maskedToken);
		}
		return list; 

	}

	@Override
	public void setLogger(Logger logger) {
		if (logger != null) {
			MaskerConsistent.logger = logger;
			if(consistentAlgoImpl != null) {
				consistentAlgoImpl.setLogger(logger);
			}
		}

	}
}
