/*
 * Parses one JSON model resource into public fields that callers read after calling
 * getModelParametersfromJSONFile. The fields start empty, so a missing resource leaves an empty
 * model with nstates 0. The JSON object must have the keys hmmStates, PILOG, TAULOG, BMATLOG and
 * AMATLOG.
 */
package com.obreren.runHMMAddress;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class HMMModelReader {

    private static Logger logger = Logger.getLogger("HMMModelReader");

    /**
     * Maps each state name to its integer index as given in hmmStates.
     */
    public HashMap<String, Integer> states = new HashMap<String, Integer>();
    public Double[] PILOG = new Double[0];
    public Double[] TAULOG = new Double[0];
    public Double[][] ALOG = new Double[0][0];
    public List<Map<String, Double>> BLOG = new ArrayList<Map<String, Double>>();
    public int nstates = 0;

    public HMMModelReader() {};

    /**
     * Fills the fields from a classpath resource. A ParseException reaches the caller only after
     * the finally block has closed the stream.
     */
    @SuppressWarnings("unchecked")
    public void getModelParametersfromJSONFile(String jsonFileName) throws ParseException {

        InputStream input = null;

            // Resolved relative to this class unless the name starts with a slash.
            input = HMMModelReader.class.getResourceAsStream(jsonFileName);
            if (input == null) {
               logger.error("Model resource not found: " + jsonFileName);
               // Returns before any parsing, so every field keeps its empty default.
               return;
            }

            // JSON parser object to parse read file
        JSONParser parser = new JSONParser();

        try {

            Object obj = parser.parse(new InputStreamReader(input, "UTF-8"));

            JSONObject modelParams = (JSONObject) obj;

            // Get the HMM states and their indices
            HashMap<String, Long> statesMap = (HashMap<String, Long>) modelParams.get("hmmStates");
            // The parser yields whole JSON numbers as Long, so each index is narrowed with
            // intValue before it is stored.
            Iterator<String> statesIterator = statesMap.keySet().iterator();
            while (statesIterator.hasNext()) {
               String key1 = statesIterator.next();
               Integer key1Value = new Integer(statesMap.get(key1).intValue());
               states.put(key1, key1Value);
            }

            List<Double> tokens = (List<Double>) modelParams.get("PILOG");
            PILOG = tokens.toArray(new Double[tokens.size()]);

            tokens = (List<Double>) modelParams.get("TAULOG");
            TAULOG = tokens.toArray(new Double[tokens.size()]);

            // Stored as the parsed JSON array itself: one map per entry, from string keys to
            // numeric values.
            BLOG = (List<Map<String, Double>>) modelParams.get("BMATLOG");

            List<List<Double>> tokens2 = (List<List<Double>>) modelParams.get("AMATLOG");

            // Built as a square matrix whose side is the number of AMATLOG rows, and each row is
            // read up to that length. For example, 3 rows fill a 3x3 array. A row shorter than the
            // row count throws IndexOutOfBoundsException.
            ALOG = new Double[tokens2.size()][tokens2.size()];
            for (int istate = 0; istate < tokens2.size(); istate++) {
               List<Double> rowList = tokens2.get(istate);
               for (int jstate = 0; jstate < tokens2.size(); jstate++) {
                  ALOG[istate][jstate] = rowList.get(jstate);
               }
            }

            // Counts the entries of hmmStates, not the rows of AMATLOG.
            nstates = states.size();

        } catch (IOException e) { e.printStackTrace(); }
        finally {
            // Closes the stream after success or after an IOException; a ParseException also
            // passes through here before it propagates.
            try { input.close(); } catch (IOException e) { e.printStackTrace(); }
        }
    }

}
