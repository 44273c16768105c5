/*
 * Builds an HMMAddressDetector from three sets of model parameters, one each for US, Canada and UK
 * addresses. A properties resource names one JSON model resource per country. Each is parsed by
 * its own HMMModelReader, and the reader's public fields are copied into this class's static
 * fields. Those fields are then handed to the detector constructor. A missing properties file, a
 * missing key or a parse failure is only logged, so that country keeps whatever its static fields
 * already hold: empty arrays on a first call, or values from an earlier call.
 */
package com.obreren.runHMMAddress;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.json.simple.parser.ParseException;

public class HMMAddressDetectorFactory {

    /**
     * Classpath path used by the no-argument factory method; the leading slash makes
     * getResourceAsStream resolve it from the classpath root rather than from this package.
     */
    private static String propertiesFile = "/resources/addressDetector.properties";

    /**
     * US model parameters copied by reference from an HMMModelReader; they start empty and are
     * replaced only when a US model file is named in the properties.
     */
    private static HashMap<String, Integer> statesUS = new HashMap<String, Integer>();
    private static Double[] PILOGUS = new Double[0];
    private static Double[] TAULOGUS = new Double[0];
    private static Double[][] ALOGUS = new Double[0][0];
    private static List<Map<String, Double>> BLOGUS = new ArrayList<Map<String, Double>>();
    private static int nstatesUS = 0;

    /**
     * Canada model parameters, kept and replaced the same way as the US set.
     */
    private static HashMap<String, Integer> statesCan = new HashMap<String, Integer>();
    private static Double[] PILOGCan = new Double[0];
    private static Double[] TAULOGCan = new Double[0];
    private static Double[][] ALOGCan = new Double[0][0];
    private static List<Map<String, Double>> BLOGCan = new ArrayList<Map<String, Double>>();
    private static int nstatesCan = 0;

    /**
     * UK model parameters, kept and replaced the same way as the US set.
     */
    private static HashMap<String, Integer> statesUK = new HashMap<String, Integer>();
    private static Double[] PILOGUK = new Double[0];
    private static Double[] TAULOGUK = new Double[0];
    private static Double[][] ALOGUK = new Double[0][0];
    private static List<Map<String, Double>> BLOGUK = new ArrayList<Map<String, Double>>();
    private static int nstatesUK = 0;

    private static Logger logger = Logger.getLogger("HMMAddressDetectorFactory");

    public static HMMAddressDetector HMMAddressDetectorFromFile() {
        return HMMAddressDetectorFromFile(propertiesFile);
    }

    /**
     * Loads the properties, then tries the US, Canada and UK models in turn, each in its own try
     * block so that one failing model does not stop the others, and always returns a detector.
     */
    public static HMMAddressDetector HMMAddressDetectorFromFile(String propertiesFileName) {

        Properties prop = new Properties();
        InputStream input = null;
        String modelParameterFile = "";
        try {
            // getResourceAsStream returns null for a missing resource instead of throwing, which
            // the next block checks before loading.
            input = HMMAddressDetectorFactory.class.getResourceAsStream(propertiesFileName);
        } catch (Exception e) { e.printStackTrace(); }

        try {
            if (input == null) {
                logger.error("Properties file not found: " + propertiesFileName);
            } else {
                // If loading fails, prop stays empty or partial, and each absent country key below
                // then logs its own error.
                prop.load(input);
                input.close();
            }
        } catch (IOException e) { e.printStackTrace(); }

        try {
            if (prop.containsKey("usModelParameterFile")) {
                modelParameterFile = prop.getProperty("usModelParameterFile");

                HMMModelReader modelReader = new HMMModelReader();
                // If the named JSON resource is missing, the reader returns without an exception
                // and its empty defaults are copied over the static US fields.
                modelReader.getModelParametersfromJSONFile(modelParameterFile);
                statesUS = modelReader.states;
                PILOGUS = modelReader.PILOG;
                TAULOGUS = modelReader.TAULOG;
                BLOGUS = modelReader.BLOG;
                ALOGUS = modelReader.ALOG;
                nstatesUS = modelReader.nstates;

            } else {
                logger.error("US Model Parameter file not specified in the properties file");
            }
        }
        catch (ParseException e) { logger.error("Trouble parsing file: " + modelParameterFile); }

        try {
            if (prop.containsKey("canadaModelParameterFile")) {
                modelParameterFile = prop.getProperty("canadaModelParameterFile");

                HMMModelReader modelReader = new HMMModelReader();
                modelReader.getModelParametersfromJSONFile(modelParameterFile);
                statesCan = modelReader.states;
                PILOGCan = modelReader.PILOG;
                TAULOGCan = modelReader.TAULOG;
                BLOGCan = modelReader.BLOG;
                ALOGCan = modelReader.ALOG;
                nstatesCan = modelReader.nstates;

            } else {
                logger.error("Canada Model Parameter file not specified in the properties file");
            }
        }
        catch (ParseException e) { logger.error("Trouble parsing file: " + modelParameterFile); }

        try {
            if (prop.containsKey("ukModelParameterFile")) {
                modelParameterFile = prop.getProperty("ukModelParameterFile");

                HMMModelReader modelReader = new HMMModelReader();
                modelReader.getModelParametersfromJSONFile(modelParameterFile);
                statesUK = modelReader.states;
                PILOGUK = modelReader.PILOG;
                TAULOGUK = modelReader.TAULOG;
                BLOGUK = modelReader.BLOG;
                ALOGUK = modelReader.ALOG;
                nstatesUK = modelReader.nstates;

            } else {
                logger.error("UK Model Parameter file not specified in the properties file");
            }
        }
        catch (ParseException e) { logger.error("Trouble parsing file: " + modelParameterFile); }

        // Uses whatever the static fields hold at this point, including values left over from an
        // earlier call for any country that did not load this time.
        HMMAddressDetector hmmAddressDetector =
                new HMMAddressDetector(  statesUS, PILOGUS, TAULOGUS, ALOGUS, BLOGUS,
                                         statesCan, PILOGCan, TAULOGCan, ALOGCan, BLOGCan,
                                         statesUK, PILOGUK, TAULOGUK, ALOGUK, BLOGUK);
        return hmmAddressDetector;
    }

}
