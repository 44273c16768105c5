package com.obreren.runHMMAddress;

import com.obreren.interfaces.TokenMarker;

import java.util.List;

/**
 * Finds address spans of the given types (820 US, 816 US line 1, 818 Canada, 819 UK) in a text.
 */
public interface AddressDetector {
	List<TokenMarker> detectAddresses(String text, List<Integer> types);
}
