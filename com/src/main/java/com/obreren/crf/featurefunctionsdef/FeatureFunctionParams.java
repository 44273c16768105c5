/*
 * Carries one scoring query: the label pair, token array and current index i.
 */
package com.obreren.crf.featurefunctionsdef;

public class FeatureFunctionParams {
	public String yiminus1 = "";
	public String yi = "";
	public String[] xbar = null;
	public int i = 0;
	public boolean training = false;	
}
