/*
 * Finds European addresses in a string by running an HMM detector and a CRF detector over it and
 * merging their results. Building an instance loads both models, so the constructor can fail with
 * IOException.
 */
package com.obreren.europeanAddressDetection;

import com.obreren.crf.inference.CRFBasedDetection;
import com.obreren.implementations.Token;
import com.obreren.interfaces.TokenMarker;
import com.obreren.runHMMAddress.AddressDetector;
import com.obreren.runHMMAddress.HMMAddressDetectorFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class EuropeanAddressDetector {
	AddressDetector hmmEuDetector = null;
	CRFBasedDetection crfEuDetector = null;

	/**
	 * Type list handed to the HMM detector, holding only Token.TYPE_EUROPEAN_ADDRESS.
	 */
	List<Integer> euTokenTypeList = new ArrayList<Integer>();

	public EuropeanAddressDetector() throws IOException {
		hmmEuDetector = HMMAddressDetectorFactory.HMMAddressDetectorFromFile();
		crfEuDetector = CRFBasedDetection.createCrfBasedDMEDetection();
		euTokenTypeList.add(Token.TYPE_EUROPEAN_ADDRESS);

	}

	public List<TokenMarker> getAddresses(String addressString) {
		List<TokenMarker> crfList = null;
		crfList = crfEuDetector.detectCRFAddresses(addressString);

		List<TokenMarker> hmmList = hmmEuDetector.detectAddresses(addressString, euTokenTypeList);
		// CRF matches come first, then HMM ones; a span found by both stays as two separate
		// entries.
		if (crfList == null) {
			return hmmList;
		} else {
			crfList.addAll(hmmList);
			return crfList;
		}
	}

}
