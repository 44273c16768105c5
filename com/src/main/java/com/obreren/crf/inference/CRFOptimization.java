/*
 * Scores tag transitions along a sequence and decodes the best tags by dynamic programming. The gi
 * methods build one square matrix per position, where entry [previous tag][current tag] is a
 * weighted sum of feature-function values. computegis spreads positions over threads through
 * ComputegiElement, and computegisOld does them in one loop. Rows, columns, U arrays and index
 * lookups all follow the order of CRFInference's shared Tags list. Decoding calls initializeU,
 * then populateU, then argmaxovervUnv or argmaxesovervUnv for the last position, then computeyhat
 * or computemaxesyhat to walk back to position 0.
 */
package com.obreren.crf.inference;

import com.obreren.crf.contextonly.featurefunctions.F6ExpressionBasedAllPatternsAllWordsOnly1Master;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.Tags;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.apache.log4j.Logger;

public class CRFOptimization {

	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
	
	AllowedTagsFilter allowedTagsFilter = new AllowedTagsFilter();
	
	/**
	 * When false, gifunc checks ADDRESS transitions against AllowedTagsFilter.allowedTagNamesArray
	 * before scoring any feature.
	 */
	private boolean isUseOptimizedTags = false;
	
	public CRFOptimization(boolean _isUseOptimizedTags){
		isUseOptimizedTags = _isUseOptimizedTags;
	}
	
	//gi refactor function
	public double gifunc1(String yiminus1, String yi, int i, 
							String[] xbar, List<Double> wj, List<IFeatureFunction> fjsList){
		double sum = 0.0;
		FeatureFunctionParams ffparams = new FeatureFunctionParams();
		ffparams.yiminus1 = yiminus1;
		ffparams.yi = yi;
		ffparams.xbar = xbar;
		ffparams.i = i;
		// Weights in wj match fjsList by index. An F6 master feature counts only when yi equals
		// its sensitive type. Zero weights are skipped before f is called, so f runs only for
		// features that can add to the sum.
		for(int index = 0; index < fjsList.size(); index ++){
			double multiplicand = 0.0;
			
			/*
			 * Optimization Code
			 */
			if(fjsList.get(index) instanceof F6ExpressionBasedAllPatternsAllWordsOnly1Master){
				if(!yi.equals(((F6ExpressionBasedAllPatternsAllWordsOnly1Master)fjsList.get(index)).getSensitiveType())){
					continue;
				}
			}
			
			if(wj.get(index) != 0){
				multiplicand = fjsList.get(index).f(ffparams);
				if(multiplicand != 0.0){
					sum += wj.get(index) * multiplicand;
				}
			}
		}
		return sum;
	}

	
	//gi refactor function
	public double gifunc(String yiminus1, String yi, int i, 
							String[] xbar, List<Double> wj1, List<IFeatureFunction> fjsList){
		// Each term uses the feature's own getWeight(), not the wj1 list.
		double sum = 0.0;
		FeatureFunctionParams ffparams = new FeatureFunctionParams();
		ffparams.yiminus1 = yiminus1;
		ffparams.yi = yi;
		ffparams.xbar = xbar;
		ffparams.i = i;
		
		Tags tags = CRFInference.getInstance().tags;
		int numTags = tags.tags.size();
		
		if(!isUseOptimizedTags){
		
			if(yi.startsWith(TagNames.ADDRESS.toString())){	
				// The allowed-transition table is flat, with numTags entries per current tag. For
				// 5 tags, yi at index 2 and yiminus1 at index 3 read entry 5*2+3 = 13. A zero
				// there scores the pair 0 without evaluating any feature.
				int indexIntoAllowedTagsArray = numTags * tags.indicesForTags.get(yi) + tags.indicesForTags.get(yiminus1); 
				if(AllowedTagsFilter.allowedTagNamesArray[indexIntoAllowedTagsArray] == 0){
					return 0.0;
				}
			}
		}
		
		
		for(int index = 0; index < fjsList.size(); index ++){
			double multiplicand = 0.0;
			
			/*
			 * Optimization Code
			 */
			if(!yi.startsWith(TagNames.ADDRESS.toString()) && fjsList.get(index) instanceof F6ExpressionBasedAllPatternsAllWordsOnly1Master){
				if(!yi.equals(((F6ExpressionBasedAllPatternsAllWordsOnly1Master)fjsList.get(index)).getSensitiveType())){
					continue;
				}
			}
			
			if(fjsList.get(index).getWeight() != 0.0){
				multiplicand = fjsList.get(index).f(ffparams);
				if(multiplicand != 0.0){
					sum += fjsList.get(index).getWeight() * multiplicand;
				}
			}
		}
		return sum;
	}
	
	
	//gi function
	public double[][] gi(String[] xbar, List<Double> wj, int i, List<IFeatureFunction> fjsList){
		Tags tags = CRFInference.getInstance().tags;
		int m = tags.tags.size();
		// Rows are indexed by the previous tag and columns by the current tag, both in shared Tags
		// order.
		double[][] retVal = new double[m][m];
		for(int indexx = 0; indexx < m; indexx ++){
			for(int indexy = 0; indexy < m; indexy ++){
				String yiminus1 = tags.tags.get(indexx);
				String yi = tags.tags.get(indexy);
				retVal[indexx][indexy] = gifunc(yiminus1, yi, i, xbar, wj, fjsList);
			}//end(for)
		}//end(for)
		return retVal;
	}
	
	//gi function
	public ArrayList<double[][]> computegisOld(String[] xbar, List<Double> wj, List<IFeatureFunction> fjsList, int n){
		ArrayList<double[][]> retVal = new ArrayList<double[][]>();
		// Builds n+2 matrices, one for each position 0 through n+1, in position order.
		for(int index = 0; index < n + 2; index ++){
			retVal.add(gi(xbar, wj, index, fjsList));
		}//end(for)
		return retVal;
	}
	

	//gi function      Multithreaded
	public ArrayList<double[][]> computegis(String[] xbar, List<Double> wj, List<String> sensitiveTypes, boolean isTraining, List<IFeatureFunction> fjsList, int n){
		ArrayList<double[][]> retVal = new ArrayList<double[][]>();
		
		CRFInference.getInstance();
		// This setting acts as the batch size; the number of threads started equals the number of
		// batches.
		int numberOfThreads = CRFInference.getConf().getCrfNoOfThreads();
		
		// positions 0..n+1 are split into batches, each ending at a multiple of numberOfThreads or at n+1
		int lastElements = 0;
		// With n=5 and batch size 3, positions 0..6 are cut at 3 and 6, giving batches [0,1,2,3]
		// and [4,5,6] in 6/3 = 2 slots. With n=4, 5/3 = 1 plus one for the remainder gives 2
		// slots, for cuts at 3 and 5.
		if((n+1)%numberOfThreads != 0){
			lastElements = 1;
		}
		ComputegiElement[] computegiEleArray = new ComputegiElement[(n+1)/numberOfThreads + lastElements];
		Thread[] threadArray = new Thread[(n+1)/numberOfThreads + lastElements];
		
		ArrayList<Integer> is = new ArrayList<Integer>();
		int arrayIndex = 0;
		int lengthOfArray = 0;
		// Counts cuts with the same rule as the loop below, so the latch expects one countDown per
		// batch.
		for(int index = 0; index < n + 2; index ++){		
			if((index != 0 && index%numberOfThreads == 0) || index == n + 1){
				lengthOfArray++;
			}
		}
		CountDownLatch latch = new CountDownLatch(lengthOfArray); 
		
		for(int index = 0; index < n + 2; index ++){	
			is.add(index);	
			if((index != 0 && index%numberOfThreads == 0) || index == n + 1){
				// Each element receives its own list of positions, and is is replaced after
				// hand-off, so batches never share a list.
				computegiEleArray[arrayIndex] = new ComputegiElement(xbar, wj, is, sensitiveTypes, isTraining, latch, fjsList);
				threadArray[arrayIndex] = new Thread(computegiEleArray[arrayIndex]);
				threadArray[arrayIndex].start();
				is = new ArrayList<Integer>();
				arrayIndex++;
			}
		}//end(for)
		
		//wait for all the threads to complete
		try {
			// Blocks until every batch has counted down, so each getRetVal list is filled before
			// it is read.
			latch.await();
		} catch (InterruptedException e1) {
			e1.printStackTrace();
			LOGGER.error("Error in thread based computegis ", e1);
			
		}
		
		// Batches are appended in creation order, which keeps the matrices in position order
		// 0..n+1 as the decoder indexes them.
		for(int index = 0; index < computegiEleArray.length; index ++){
			retVal.addAll(computegiEleArray[index].getRetVal());
		}
		
		return retVal;
	}
	
	//initialize U for the DP algorithm
	public  void initializeU(HashMap<String, double[]> _U, List<double[][]> gis, int n){
		Tags tags = CRFInference.getInstance().tags;
		for ( int indextags = 0; indextags < tags.tags.size(); indextags++){
			// Each tag gets n+1 scores. Position 1 is seeded from row 0 of the position-0 matrix,
			// as if the previous tag were the first tag in the list. n must be at least 1 for
			// uk[1] to exist.
			double[] uk = new double[n+1];
			uk[0] = 0.0;
			uk[1] = gis.get(0)[0][indextags];
			for ( int i = 2 ; i < n+1; i++){
				uk[i] = 0.0;
			}
			_U.put(tags.tags.get(indextags), uk);
		}
		}
	
	
	//fill U position by position, taking the best predecessor tag for each tag
	public  void populateU(HashMap<String, double[]> _U, List<double[][]> gis, int n){
		Tags tags = CRFInference.getInstance().tags;
		
		// k runs forward, so column k-1 is final for every tag before column k is read. Because k
		// starts at 1, this overwrites the position-1 values set by initializeU, using position 0
		// (all zeros) plus gis[k].
		for(int k = 1; k < n + 1; k++){
			for(int indexv = 0; indexv<tags.tags.size(); indexv++){
				String v = tags.tags.get(indexv);
				// The maximum starts at 0, so negative candidates never win. With U values of 0,
				// gis[1][A][A]=2 and gis[1][B][A]=-1 give U[A][1]=2; if both were negative,
				// U[A][1] would stay 0.
				double max = 0; 
				
				for(int indextags = 0; indextags<tags.tags.size(); indextags++){
					String u = tags.tags.get(indextags);
					double temp = _U.get(u)[k-1] + gis.get(k)[indextags][indexv];
					if(max <temp){
						max = temp;
					} 
				}
				_U.get(v)[k] = max;
			}
		
		}
		}
	
	public  ArrayList<String> argmaxesovervUnv(HashMap<String, double[]> _U, int n){
		Tags tags = CRFInference.getInstance().tags;
		 double max = 0.0;
		 ArrayList<String> maxStrings= new ArrayList<String>();
		 boolean tempGTmaxSeen = false;
		 boolean firsttempEQmax = true;
		for(int indexv = 0; indexv<tags.tags.size(); indexv++){
			String v = tags.tags.get(indexv);
			double temp = _U.get(v)[n];
			// values within the tolerance of the current maximum count as ties
				double diff = temp-max;
				if(diff<0){
					diff = -1*diff;
				}
				double tolerance = 0.01;
			     if(diff < tolerance) {
			    	 // A near tie is added only when the list already has a first entry that is
			    	 // not START, so a tag close to the starting max of 0 is not added.
			    	 if(maxStrings.size()>0 && !maxStrings.get(0).equalsIgnoreCase(TagNames.START.toString())){
			    		 maxStrings.add(v);
			    	 }
			    	 firsttempEQmax = false;
			     }
			 // A value more than 0.01 above the max starts a new list. For last-position scores
			 // 0.5, 0.505 and 0.3, the first gives [A] with max 0.5, the second is within 0.01 and
			 // is added, and the third is dropped. A difference of exactly 0.01 is neither a tie
			 // nor a new max.
			 if(temp > max && diff > tolerance) {
				 tempGTmaxSeen = true;  
				 max = temp;
				 maxStrings.clear();
				 maxStrings.add(v);
			 }
			}//end(for)
		
		// When no score rose more than 0.01 above 0, the list is empty and START is returned
		// alone.
		if(maxStrings.size()==0){
			maxStrings.add("START");
		}
		
		return maxStrings;
	}
	
	//calculate yhats from the last observation to the first, keeping tied tags
	public  List<List<String>> computemaxesyhat(ArrayList<String> yns, HashMap<String, double[]> _U, List<double[][]> gis, int n){
		Tags tags = CRFInference.getInstance().tags;
		List<List<String>> retVal = new ArrayList<List<String>>();
		for(int index = n; index >= 0; index --){
			// Every slot starts as the same yns list. Position n keeps it, and each earlier slot
			// is replaced below.
			retVal.add(yns);
		}//end(for)
		for(int index = n-1; index >= 0; index --){
			double max = -Double.MAX_VALUE;
			ArrayList<String> maxStrings= new ArrayList<String>();
			boolean tempGTmaxSeen = false;
			boolean firsttempEQmax = true;				
			for(int indexu = 0; indexu < tags.tags.size(); indexu ++){
				String u = tags.tags.get(indexu);
				// Backtracking follows only the first tag of the next position's list, so tied
				// alternatives there do not affect earlier choices.
				double temp = _U.get(u)[index] + 
						gis.get(index + 1)[indexu][tags.indicesForTags.get(retVal.get(index + 1).get(0))];
				double diff = temp - max;
			if(diff < 0) {
				diff = -1 * diff;
			}
			double tolerance = 0.01;
			// Starting from -Double.MAX_VALUE, the first tag always sets the max, and later tags
			// within 0.01 of it are added as ties.
			if(diff < tolerance) {
	   	    	 if(maxStrings.size()>0 && 
	   	    			 !maxStrings.get(0).equalsIgnoreCase(TagNames.START.toString())){
	   	    		 maxStrings.add(u);
	   	    	 }
	   	    	 firsttempEQmax = false;
	   	     }
			if(temp > max && diff > tolerance) {
				tempGTmaxSeen = true;
		   	    	 maxStrings.clear();
					max = temp;
					maxStrings.add(u);
				}
			
			}//end(for)
		retVal.set(index, maxStrings);
			}//end(for)
		return retVal;	
	}

	//calculate yhats from the last observation to the first
	public  ArrayList<String> computeyhat(String yn, HashMap<String, double[]> _U, ArrayList<double[][]> gis, int n){  
		Tags tags = CRFInference.getInstance().tags;
		ArrayList<String> retVal = new ArrayList<String>();
		for(int index = n; index >= 0; index --){
			retVal.add(yn);
		}
		for(int index = n-1; index >= 0; index --){
			double max = -Double.MAX_VALUE;
			String maxString = "";		
			for(int indexu = 0; indexu < tags.tags.size(); indexu ++){
				String u = tags.tags.get(indexu);
				double temp = _U.get(u)[index] + 
						gis.get(index + 1)[indexu][tags.indicesForTags.get(retVal.get(index + 1))];
				if(temp > max) {
					max = temp;
					maxString = u;			
				}			
				}//end(for)
			retVal.set(index, maxString); 
			}//end(for)
		return retVal;	
	}

	//find the best tag for the last observation
	public  String argmaxovervUnv(HashMap<String, double[]> _U, int n){
		Tags tags = CRFInference.getInstance().tags;
		double max = 0.0;
		String maxString = "";
		for(int indexv = 0; indexv<tags.tags.size(); indexv++){
			String v = tags.tags.get(indexv);
			double temp = _U.get(v)[n];
			// With >=, a later tag wins an exact tie. Because max starts at 0, the empty string is
			// returned when every last-position score is negative.
			if(temp >= max){
				max = temp;
				maxString = v;
			}
		}
		return maxString;
	}

}
