/*
 * Labels a sequence of observation symbols with hidden-state names using a hidden Markov model
 * kept entirely in log space. The model is a state-name-to-index map with its inverse, initial
 * scores PILOG, a square transition matrix ALOG and one emission map per state in BLOG. Parameters
 * come from the constructor or from getModelsParamsfromJSON, and either must run before
 * viterbiProbabilityLOG, whose table size comes from nstates.
 */
package com.obreren.hmmPredictor;

import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class HMMPredictor {
	/**
	 * Floor used to start every maximum search, so any real log score beats it.
	 */
	public static final double logProbabilityLimit = -1.00E99;
	public static final double probabilityLimit = -9.9999999999E10;
	public static final double ninf = -1.0/0.0;
	
	/**
	 * Maps each state name to the row index used in PILOG, ALOG and BLOG; reverse turns a winning
	 * index back into its name.
	 */
	public HashMap<String,Integer> states = new HashMap<String,Integer>();
	public HashMap<Integer,String> reverse = new HashMap<Integer,String>();
	public Double[] PILOG = new Double[0];
	public Double[] TAULOG = new Double[0];
	public Double[][] ALOG = new Double[0][0];
	public List<Map<String,Double>> BLOG = new ArrayList<Map<String,Double>>();
	public int nstates = 0;
	private Logger logger = null;

	/* constructor */
	public HMMPredictor(HashMap<String,Integer> StatesMap, Double[] PILOGMat, Double[] TAULOGMat, Double[][] ALOGMat, List<Map<String,Double>> BLOGMat) {
		logger = Logger.getLogger("HMMPredictor");
		
		states = StatesMap;
		PILOG = PILOGMat;
		TAULOG = TAULOGMat;
		ALOG = ALOGMat;
		BLOG = BLOGMat;
		// If two names share an index, the name iterated last wins in reverse.
		nstates = StatesMap.size();
		for (String keyString: states.keySet()) {
			Integer keyVal = states.get(keyString);
			reverse.put(keyVal, keyString);
		}
	}
	
	/**
	 * Adds to the current states map and its reverse rather than replacing them. Any read, parse
	 * or cast failure exits the JVM with status 1.
	 */
	public int getModelsParamsfromJSON(String fileName) {
		//input: JSON data file containing the HMM stated and parameters in (hidden state -> Integer ID) and (Ptable #2) format.
		//output: set up the HMM model.
		JSONParser parser = new JSONParser();

		// try-with-resources closes the reader even when parsing fails.
		try (FileReader reader = new FileReader(fileName)) {
			Object obj = parser.parse(reader);
			JSONObject modelParams = (JSONObject) obj;
			
			// json-simple parses whole numbers as Long, so IDs are narrowed with intValue;
			// probability lists must use decimals, because a Long cannot be stored into the
			// Double[] built below.
			HashMap<String,Long> statesMap = (HashMap<String,Long>)modelParams.get("hmmStates");
			for (String key1: statesMap.keySet()) {
				Integer key1Value = new Integer(statesMap.get(key1).intValue());
				states.put(key1, key1Value);
				reverse.put(key1Value, key1);
			}
			List<Double> tokens =(List<Double>)(modelParams.get("PILOG"));
			PILOG = tokens.toArray(new Double[tokens.size()]);
			tokens =(List<Double>)(modelParams.get("TAULOG"));
			TAULOG = tokens.toArray(new Double[tokens.size()]);
			BLOG = (List<Map<String,Double>>)(modelParams.get("BMATLOG"));
			nstates = states.size();
			
			List<List<Double>> tokens2 =(List<List<Double>>)(modelParams.get("AMATLOG")); 
			// ALOG is square and sized by the row count; each row needs at least that many
			// entries, and any extras are ignored.
			ALOG = new Double[tokens2.size()][tokens2.size()];
			for (int istate = 0; istate < tokens2.size(); istate++) {
				List<Double> rowList = tokens2.get(istate);
				for (int jstate = 0; jstate < tokens2.size(); jstate++) {
					ALOG[istate][jstate] = rowList.get(jstate);
				}
			}
			
		} catch (Exception e) {
		    	e.printStackTrace();
			System.exit(1);
		}
		return (nstates);
	}

	/**
	 * Fills arrayViterbis[state][t] with the best log score of any path ending in that state at
	 * step t. At each step it reports the state with the highest score in that column, with no
	 * backtracking pass. Needs at least one observation, because an empty array fails at
	 * observations[0].
	 */
	public String[] viterbiProbabilityLOG(String[] observations) {
		//input: observation symbol string array.
		//output: most probable hidden state for each observation.
		
		double[][] arrayViterbis = new double[nstates][observations.length];
		double maxProb = logProbabilityLimit;
		int maxState = 0;
		int tF = observations.length;
		String[] predictedStates = new String[tF];
		int predictIndex = 0;
		
		//initialize
		for (int jstate = 0; jstate < nstates; jstate++) {
			// A symbol missing from a state's emission map adds nothing, as if its probability
			// were 1. Example: PILOG [-1,-2] with emissions for "a" of -0.5 and -0.1 gives -1.5
			// and -2.1, so state 0 is predicted.
			if (BLOG.get(jstate).containsKey(observations[0])) {
			    arrayViterbis[jstate][0] = PILOG[jstate] + BLOG.get(jstate).get(observations[0]);
			} else {
			    arrayViterbis[jstate][0] = PILOG[jstate];
			}
			// The strict comparison lets the lower index win ties; if no score beats the floor,
			// state 0 is chosen.
			if (arrayViterbis[jstate][0] > maxProb) {
			    maxProb = arrayViterbis[jstate][0];
			    maxState = jstate;
			}
		}
		
		predictedStates[predictIndex] = reverse.get(maxState);
		predictIndex++;
		
		//viterbique
		for (int t = 1; t < tF; t++) {
			double thisProb = 0;
			double maxViterProb = logProbabilityLimit;
			int maxViterState = 0;
			for (int jstate = 0; jstate < nstates; jstate++) {
				maxProb = logProbabilityLimit;
				for (int istate = 0; istate < nstates; istate++) {
					thisProb = logProbabilityLimit;
					if (BLOG.get(jstate).containsKey(observations[t])) {
					    // Example: previous scores -1.5 and -2.1, transitions into j of -0.2 and
					    // -0.7, and emission -0.3 give -2.0 and -3.1, so -2.0 is kept for j.
					    thisProb = arrayViterbis[istate][t-1] + ALOG[istate][jstate] + BLOG.get(jstate).get(observations[t]);
					} else {
					    thisProb = arrayViterbis[istate][t-1] + ALOG[istate][jstate];
					}
					if (thisProb > maxProb) {
					    maxProb = thisProb;
					}
				}
				if (maxProb > maxViterProb) {
				    maxViterProb = maxProb;
				    maxViterState = jstate;
				}
				// The stored maximum becomes a predecessor score at step t+1.
				arrayViterbis[jstate][t] = maxProb; 
			}
			// reverse.get returns null when no name maps to that index.
			predictedStates[predictIndex] = reverse.get(maxViterState);
			predictIndex++;
			
		}
		
		return predictedStates;
	}
	
	public void runPrint() {
		System.out.println("Package hmm, class HMMPredictor.");
	}
}
