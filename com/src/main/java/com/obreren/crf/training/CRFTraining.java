/*
 * Runs the forward-backward pass of a linear-chain CRF over one sequence of n tokens. The sequence
 * is padded by a START slot at position 0 and an END slot at n+1. The caller builds tag-keyed
 * arrays with initializeAlpha and initialzebetas, then fills them with computealphas and
 * computerbetas from gis, where gis.get(k)[u][v] is the log potential for tag u at k-1 followed by
 * tag v at k, both indexed in tags.tags order. computeExpectation combines both tables into a
 * feature's expected count under the model, and computeFj counts the same feature on the labelled
 * sequence ybar.
 */
package com.obreren.crf.training;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.nndriven.utils.SampleBernoulli;
import com.obreren.crf.nndriven.utils.Utils;
import com.obreren.crf.util.Tags;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CRFTraining {
	public HashMap<String,Double []> alpha = new HashMap<String,Double []> ();
	public Tags tags = new Tags();
	public ArrayList<IFeatureFunction> fj = new ArrayList<IFeatureFunction>();
	private Utils utils = new Utils();
	private SampleBernoulli sb = new SampleBernoulli();


	/**
	 * Each array has n+2 slots and only START gets 1, at slot 0, so every path must begin in
	 * START; for n=2, START maps to [1,0,0,0] and every other tag to [0,0,0,0].
	 */
	public void initializeAlpha (HashMap<String,double []> _alpha, int n)  {
		for (int tagindex = 0; tagindex < tags.tags.size(); tagindex++) {
			String v = tags.tags.get(tagindex);
			double [] alphavalues = new double [n + 2];
			if(v.equals("START")) {
				for (int index = 0; index <= n + 1; index++) {
					if (index == 0) {
						alphavalues[index] = 1;
					} else {
						alphavalues[index] = 0;
					}
				}
			} else {
				for (int index = 0; index <= n + 1; index++) {
					alphavalues[index] = 0;
				}
			}
			_alpha.put(v, alphavalues);
		}
	}

		/**
		* Computes the alpha values.
		* 
		* @param gis
		* @param _alpha
		* @param n
		*/
		public void computealphas(ArrayList<double[][]> gis, HashMap<String, double[]> _alpha, int n) {

		int k;
		// Positions run upward because slot k reads slot k-1; gis must hold indices 1 to n+1, and
		// initializeAlpha must already have run with the same n.
		for (k = 1; k <= n + 1; k++) {
			for (int indexv = 0; indexv < tags.tags.size(); indexv++) {
				String v = tags.tags.get(indexv);
				double sum = 0;
				for (int indexu = 0; indexu < tags.tags.size(); indexu++) {
					String u = tags.tags.get(indexu);
					sum = sum + _alpha.get(u)[k-1] * Math.exp(gis.get(k)[indexu][indexv]);
				}
				_alpha.get(v)[k] = sum;
			}

		}
	}

	/**
	 * Mirrors initializeAlpha: only END gets 1, at slot n+1, so every path must end in END.
	 */
	public void initialzebetas(HashMap<String,double []> _beta, int n)  {

		for (int tagindex = 0; tagindex < tags.tags.size(); tagindex++) {
			String u = tags.tags.get(tagindex);
			double [] betavalues = new double [n + 2];              
			if (u.equals("END")) {
				for (int index = 0; index <= n + 1; index++) {
					if (index == n + 1) {
						betavalues[index] = 1;
					} else {
						betavalues[index] = 0;
					}
				}
			} else {
				for (int index = 0; index <= n + 1; index++) {
					betavalues[index] = 0;
				}
			}
			_beta.put(u, betavalues);
		}
	}

		/**
		* computes the beta valuse
		* 
		* @param gis
		* @param _beta
		* @param n
		*/
		public void computerbetas(ArrayList<double[][]> gis, HashMap<String, double[]> _beta, int n) {     
		int k;
		// Runs downward from n because slot k reads slot k+1, so slot n+1 keeps its initial value.
		for (k = n; k >= 0; k--) {
			for (int indexu = 0; indexu < tags.tags.size(); indexu++) {
				String u = tags.tags.get(indexu);
				double sum = 0;
				for (int indexv = 0; indexv < tags.tags.size(); indexv++) {
					String v;
					v = tags.tags.get(indexv);
					sum = sum + _beta.get(v)[k + 1] * Math.exp(gis.get(k + 1)[indexu][indexv]);
				}
				_beta.get(u)[k] = sum;
			}
		}
	}

	public Double computeExpectation (CRFInference crfinference, List<String> ybar, String [] _xbar , 
			List<double [][]> gis, Map<String ,double []> _alpha, Map<String ,double []> _beta, int j, List<IFeatureFunction> fjs, int n) {
		double sum = 0;
		// Only positions 1 to n are summed, so the step into END at n+1 adds nothing; j picks the
		// feature out of fjs.
		for (int i = 1; i < n+1; i++) {
			for (int indexyiminus1=0; indexyiminus1<tags.tags.size(); indexyiminus1++) {
				String yiminus1 = tags.tags.get(indexyiminus1);
				for (int indexyi=0; indexyi<tags.tags.size(); indexyi++) {
					String yi = tags.tags.get(indexyi);
					FeatureFunctionParams ffparams = new FeatureFunctionParams();
					ffparams.i = i;
					ffparams.xbar = _xbar;
					ffparams.yi = yi;
					ffparams.yiminus1 = yiminus1;
					ffparams.training = true;

					Double c1 = new Double(fjs.get(j).f(ffparams));
					// The pair's marginal is alpha at i-1 times exp of the potential times beta at
					// i, divided by alpha of END at n+1, which sums the weight of all paths
					// because beta of END at n+1 is 1; a zero total yields infinity or NaN.
					double temp = c1*(_alpha.get(yiminus1)[i-1])*(Math.exp(gis.get(i)[indexyiminus1][indexyi]))*(_beta.get(yi)[i])/(_alpha.get("END")[n+1]);
					sum = sum + temp; 
				}
			}
		}
		return sum;
	}

	/**
	 * ybar needs a tag for every slot from 0 to n, because position i reads both ybar[i-1] and
	 * ybar[i].
	 */
	public Double computeFj(List<IFeatureFunction> fj, List<String> ybar , String [] _xbar, int j, int n) {
		double sum = 0;
		for (int i = 1; i < n+1; i++) {
			FeatureFunctionParams ffparams = new FeatureFunctionParams();
			ffparams.i = i;
			ffparams.xbar = _xbar;
			ffparams.yi = ybar.get(i);
			ffparams.yiminus1 = ybar.get(i-1);
			ffparams.training = true;

			sum = sum + fj.get(j).f(ffparams);
		}
		return sum;
	}


}
