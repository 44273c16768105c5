package com.obreren.common;

public class LoggerMask {

	/**
	 * @param rawData
	 * @return masked raw_data, cut to at most 50 characters, where one character in every two is masked.
	 * 
	 * */

	public static String maskLogData(String rawData) {
		StringBuffer maskedDataBuffer = null;

		if (rawData != null) {
			// Truncation happens before masking, so at most 50 characters are kept. "abcde"
			// becomes "*b*d*".
			rawData = rawData.substring(0,rawData.length()>50 ?50 :rawData.length());
			maskedDataBuffer = new StringBuffer(rawData);

			for (int i = 0; i < rawData.length(); i += 2) {
				if (i < rawData.length())
					maskedDataBuffer.replace(i, i + 1, "*");
			}

			return maskedDataBuffer.toString();

		}

		// Null input gives null rather than an exception.
		return null;
	}

}
