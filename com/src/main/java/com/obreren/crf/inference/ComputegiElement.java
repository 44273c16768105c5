/*
 * Fills one transition-score matrix per assigned position, using a tag list this class builds
 * itself from the given sensitive types. The creating code passes a CountDownLatch sized to the
 * number of batches. run adds the matrices and then counts down, and getRetVal is read after the
 * latch opens.
 */
package com.obreren.crf.inference;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.Tags;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Computes the gi matrices for a batch of positions; meant to run on its own thread.
 */
public class ComputegiElement implements Runnable {

	private  String[] xbar;
	private  List<Double> wj;
	private  List<Integer> is;
	private  List<double[][]> retVal = new ArrayList<double[][]>();
	/**
	 * Each element builds its own Tags, so matrix size and row and column order follow the
	 * constructor's sensitive types.
	 */
	private  Tags tags = new Tags();
	private CountDownLatch latch;
	private List<IFeatureFunction> fjsList;
	
	
	public ComputegiElement(String[] _xbar, List<Double> _wj, List<Integer> _is, List<String> sensitiveTypes, boolean isTraining, CountDownLatch latch, List<IFeatureFunction> _fjsList) {
		xbar = _xbar;
		wj = _wj;
		is = _is;
		fjsList = _fjsList;
		this.latch = latch;
		
		// With no sensitive types every tag is loaded; otherwise the list depends on the types and
		// isTraining.
		if(sensitiveTypes.size() == 0){
			tags.populateTags();
		}else{
			tags.populateTags(sensitiveTypes, isTraining);
		}
	}


	@Override
	public synchronized void run() {
		try {
		// Matrices are added in the order of is, so retVal entry j belongs to position is.get(j).
		for(int i: is){
			retVal.add(gi(xbar, wj, i, fjsList));
		}//end(for)
		} finally {
		// Counted down after all matrices are added, and also when gi throws, so await returns.
		latch.countDown();
		}
		
	}
	
	//gi function
	private synchronized double[][] gi(String[] xbar, List<Double> wj, int i, List<IFeatureFunction> fjs){
		double[][] retVal = new double[tags.tags.size()][tags.tags.size()];
		for(int indexx = 0; indexx < tags.tags.size(); indexx ++){
			for(int indexy = 0; indexy < tags.tags.size(); indexy ++){
				String yiminus1 = tags.tags.get(indexx);
				String yi = tags.tags.get(indexy);
				retVal[indexx][indexy] = gifunc(yiminus1, yi, i, xbar, wj, fjs);
			}//end(for)
		}//end(for)
		return retVal;
	}
	
	//gi refactor function
	private synchronized double gifunc(String yiminus1, String yi, int i, 
							String[] xbar, List<Double> wj, List<IFeatureFunction> fjs){
		double sum = 0.0;
		FeatureFunctionParams ffparams = new FeatureFunctionParams();
		ffparams.yiminus1 = yiminus1;
		ffparams.yi = yi;
		ffparams.xbar = xbar;
		ffparams.i = i;
		for(int index = 0; index < fjs.size(); index ++){
			// f is evaluated for every feature before the weight check, and wj is matched to fjs
			// by index. There is no ADDRESS filter and no F6 sensitive-type skip here, unlike
			// CRFOptimization.gifunc.
			Double multiplicand = new Double(fjs.get(index).f(ffparams));
			if(wj.get(index) != 0 && multiplicand != 0.0){
			    sum += wj.get(index) * multiplicand;
			}
		}
		return sum;
	}
	
	
	

	public List<double[][]> getRetVal() {
		return retVal;
	}


	public void setRetVal(ArrayList<double[][]> retVal) {
		this.retVal = retVal;
	}


}
