/*
 * Computes a saturation score from hit, miss-hit and null counts. A hit-share curve g is decayed
 * separately by the miss-hit and null shares, the two are mixed by mhsvn, and the mix is
 * multiplied by the hit share boosted with e^sas. The main method prints five fixed cases.
 */
package com.obreren.confidencefactorcalculations;

public class SaturationFunction2 {

	public static Double calculateSaturationFunction2(Double as, Double bmhdr,
			Double bncdr, Double mhsvn, Double hc, Double mhcw, Double mhc,
			Double nc, Double ncw) {

		Double sas = ScaledAttributeSensitiveness
				.calculateScaledAttributeSensitiveness(as);
		Double mhgc = Double.valueOf(1 - (hc / (hc + mhcw * mhc + nc * ncw + Math.pow(10, -20)))
				+ Math.pow(10, -20));
		// Since exp(−sas + ln x) is x·e^−sas, g = 1 − (1 − H)e^−sas, with H the unboosted hit
		// share, so g equals H when sas is 0. The 1e−20 inside the logarithm keeps it finite when
		// every row is a hit and H rounds to 1.
		return ((mhsvn * ((1 - Math.exp(-sas
				+ (Math.log(1 - ((hc / (hc + mhcw * mhc + nc * ncw + Math.pow(10, -20))))
						+ Math.pow(10, -20)))))) * (Math.exp(-(mhcw * mhc)
				/ ((mhcw * mhc) + hc + Math.pow(10, -20) + ((Math.exp(sas) - 1))))))
				+ ((1 - mhsvn) * ((1 - Math.exp(-sas
						+ (Math.log(1 - ((hc / (hc + mhcw * mhc + nc * ncw + Math.pow(10, -20))))
								+ Math.pow(10, -20)))))) * (Math
						.exp(-(nc * ncw) / (hc + nc * ncw + Math.pow(10, -20) + ((Math.exp(sas) - 1)))))))
				* ((hc * Math.exp(sas)) / (hc * (Math.exp(sas)) + mhcw * mhc + nc * ncw + Math.pow(10,
				-20)));

	}

	public static void main(String[] args) {
		Double result18 = calculateSaturationFunction2(0.0, 0.0, 0.0, 1.0, 0.0,
				1.0, 100.0, 9900.0, 0.0);
		Double result19 = calculateSaturationFunction2(0.0, 0.0, 0.0, 1.0, 0.0,
				1.0, 20.0, 9980.0, 0.0);
		Double result20 = calculateSaturationFunction2(0.0, 0.0, 0.0, 1.0, 1.0,
				1.0, 0.0, 9999.0, 0.0);
		Double result21 = calculateSaturationFunction2(0.0, 0.0, 0.0, 1.0, 1.0,
				1.0, 4.0, 9995.0, 0.0);
		// With 100 hits and 9900 miss hits weighted 1, H and g are 0.01, the miss decay is e^−0.99
		// ≈ 0.372 and the boosted share is 0.01, giving about 3.7e−5.
		Double result22 = calculateSaturationFunction2(0.0, 0.0, 0.0, 1.0, 100.0,
				1.0, 9900.0, 0.0, 0.0);

		System.out.println("SaturationFunction1 is : " + "\n" + result18 + "  "
				+ "\n" + result19 + "  " + "\n" + result20 + "  " + "\n" + result21
				+ "  " + "\n" + result22);
	}
}
