/*
 * Finds spans of tokens that look like UK postal addresses from per-token HMM labels.
 * validateAddress first rewrites some labels in place and then anchors each candidate span at a
 * second postcode part. Each span is extended back to the closest street number or PO box type and
 * is kept only if it passes checks against suffix and unit-type lists. The constructor calls
 * USCanadaUKPostalData.create so those lists are filled before any validation.
 */
package com.obreren.runHMMAddress;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class UKAddressValidator {

    private static Logger logger = Logger.getLogger("UKAddressValidator");

    public UKAddressValidator() {
        USCanadaUKPostalData.create();
    }

    /**
     * Returns start and end index pairs, both inclusive. It returns null when the two lists differ
     * in length or when no start or end anchor exists, and an empty list when no candidate passes.
     * predictedLabels must be mutable, and the caller sees the rewritten labels.
     */
    public List<Tuple<Integer, Integer>> validateAddress(List<String> predictedLabels, List<String> observations) {

        boolean allGood = true;
        if (observations.size() != predictedLabels.size()) return null;

        // A token directly before a street suffix is taken as part of the street name
        for (int ilab = 0; ilab < predictedLabels.size()-1; ilab++) {
            // The loop stops before the last index, so the final label is never rewritten. All
            // rules run for each index in order, so a label changed by an earlier rule is what the
            // later rules test.
            if (!predictedLabels.get(ilab).equals("streetName") && predictedLabels.get(ilab+1).equals("streetSuffix")) {
                predictedLabels.set(ilab, "streetName");
            }

            // Correct predictions where a label should match the surrounding ones
        	if (ilab > 0 && !predictedLabels.get(ilab).equals("contextWord") && predictedLabels.get(ilab-1).equals("contextWord") && predictedLabels.get(ilab+1).equals("contextWord")) {
        		// A single label between two contextWord labels becomes contextWord, for example
        		// contextWord, cityName, contextWord.
        		predictedLabels.set(ilab, "contextWord");
        	}
            // correct cases where unknown county is thought to be part of city name
            if (ilab > 0 && predictedLabels.get(ilab).equals("countyName") && predictedLabels.get(ilab-1).equals("cityName") && predictedLabels.get(ilab+1).equals("cityName")) {
                predictedLabels.set(ilab, "cityName");
            }
            // non-numeric street numbers following a street suffix, unit number or PO box number are city names
            if (ilab > 0 && predictedLabels.get(ilab).equals("streetNumber") && (
                    predictedLabels.get(ilab-1).equals("streetSuffix") ||
                    predictedLabels.get(ilab-1).equals("unitNumber") ||
                    predictedLabels.get(ilab-1).equals("poBoxNumber"))) {

                // isInteger decides the case: for example "12" stays streetNumber, while "Leeds"
                // becomes cityName.
                if (!isInteger(observations.get(ilab))) predictedLabels.set(ilab, "cityName");
            }

            if (ilab > 0 && !predictedLabels.get(ilab).equals("addresseeName") && predictedLabels.get(ilab-1).equals("addresseeName") && predictedLabels.get(ilab+1).equals("addresseeName")) {
            	predictedLabels.set(ilab, "addresseeName");
            }
        }

        List<Integer> streetNumberIds = new ArrayList<Integer>();
        List<Integer> zipCodeIds = new ArrayList<Integer>();
        List<Integer> zipCode2Ids = new ArrayList<Integer>();
        List<Integer> streetSuffixIds = new ArrayList<Integer>();
        List<Integer> poBoxIds = new ArrayList<Integer>();
        List<Integer> cityNameIds = new ArrayList<Integer>();

        for (int labelId = 0; labelId < predictedLabels.size(); labelId++) {
            String predictedLabel = predictedLabels.get(labelId);
            String observation = observations.get(labelId);
            if (predictedLabel.equals("streetNumber")) streetNumberIds.add(labelId);
            else if (predictedLabel.equals("poBoxType")) poBoxIds.add(labelId);
            else if (predictedLabel.equals("zipCode") && observation.matches("\\b[A-Z][A-Z]?(\\d{1,2}|\\d[A-Z])\\b")) zipCodeIds.add(labelId);
            else if (predictedLabel.equals("zipCode2") && observation.matches("\\b[0-9][A-Z][A-Z]\\b")) zipCode2Ids.add(labelId);
        }

        // Without a streetNumber or poBoxType there is nothing to start a span from.
        if (streetNumberIds.size() == 0 && poBoxIds.size() == 0) return null; // no start point
        if (zipCode2Ids.size() == 0 ) return null; // no end point

        // build offsets starting at each street number or PO Box back up to the nearest zip code 2
        List<Tuple<Integer, Integer>> offSets = new ArrayList<Tuple<Integer, Integer>>();
        for (int izip2 = 0; izip2 < zipCode2Ids.size(); izip2++) {
            int currentZip2Id = zipCode2Ids.get(izip2);

            // find either start of po box or street number nearest point
            int minDiff = 999999;
            // If nearest is still the postcode index after the scan, no start label precedes it
            // and this postcode yields no span.
            int nearest = currentZip2Id;
            boolean interveningContext = false;
            for (int labelId = currentZip2Id-1; labelId > -1; labelId--) {
                if ((poBoxIds.contains(labelId) || streetNumberIds.contains(labelId)) && (currentZip2Id - labelId) < minDiff) {
                    nearest = labelId;
                    minDiff = currentZip2Id - labelId;
                }
            }

            // Check for intervening context words
            if (nearest != currentZip2Id) {
                // Any contextWord from the start label up to the postcode discards the candidate.
                for (int labelId = nearest; labelId < currentZip2Id; labelId++) {
                    if (predictedLabels.get(labelId).equals("contextWord")) interveningContext = true;
                }

                if (!interveningContext) {
                    // extend the start to a preceding unit type and unit number
                    if (nearest > 1 && predictedLabels.get(nearest-1).equals("unitNumber") &&
                            predictedLabels.get(nearest-2).equals("unitType")) {
                        // nearest > 1 guarantees that nearest - 2 is a valid index. Example:
                        // unitType(0), unitNumber(1), streetNumber(2) moves the start from 2 to 0.
                        nearest =  nearest - 2;
                    }

                    Tuple<Integer, Integer> offSet = new Tuple<Integer, Integer>(nearest, currentZip2Id);

                    // Check for the 'UK' or 'United Kingdom' tokens
                    if (observations.size() > currentZip2Id+1 && observations.get(currentZip2Id+1).equals("UK")) {
                        offSet = new Tuple<Integer, Integer>(nearest, currentZip2Id+1);
                    }
                    // Checked after "UK", so "United Kingdom" extends the end by two tokens when
                    // those two tokens follow.
                    if (observations.size() > currentZip2Id+2 && observations.get(currentZip2Id+1).equals("United") && observations.get(currentZip2Id+2).equals("Kingdom")) {
                        offSet = new Tuple<Integer, Integer>(nearest, currentZip2Id+2);
                    }

                    // Two postcodes that share the same start label can produce identical pairs;
                    // contains uses Tuple equality to skip the repeat.
                    if (!offSets.contains(offSet)) offSets.add(offSet);
                }
            }
        }

        // check the offsets against the rules
        List<Tuple<Integer, Integer>> correctOffsets = new ArrayList<Tuple<Integer, Integer>>();
        for (int ioff = 0; ioff < offSets.size(); ioff++) {
            Tuple<Integer, Integer> offSet = offSets.get(ioff);
            allGood = true;
            String zipCode = "";
            String zipCode2 = "";
            String streetSuffix = "";
            String streetName = "";
            String cityName = "";
            String unitType = "";
            String unitNumber = "";
            // offSet.b is inclusive, hence the +1. The last streetSuffix or unitType in the span
            // wins, while city and street tokens are joined with a trailing space.
            for (int labelId = offSet.a; labelId < offSet.b+1; labelId++) {
                if (predictedLabels.get(labelId).equals("streetSuffix")) streetSuffix = observations.get(labelId);
                else if (predictedLabels.get(labelId).equals("cityName")) cityName += observations.get(labelId) + " ";
                else if (predictedLabels.get(labelId).equals("streetName")) streetName += observations.get(labelId) + " ";
                else if (predictedLabels.get(labelId).equals("unitType")) unitType = observations.get(labelId);
            }

            // all fields are optional but at least some subset is required
            if (streetSuffix.length() == 0 &&
            		cityName.length() == 0 &&
            		streetName.length() == 0) {
            	// A span with no suffix, no city name and no street name is rejected.
            	allGood = false;
            }

            // Rule check on valid street suffixes
            if (allGood && streetSuffix.length() > 0 && !USCanadaUKPostalData.streetSuffixes.contains(streetSuffix.toUpperCase())) allGood = false;

            // Rule check on unit types
            if (allGood && unitType.length() > 0 && !USCanadaUKPostalData.unitTypes.contains(unitType.toUpperCase())) allGood = false;

            if (allGood) correctOffsets.add(offSet);
        }

        return correctOffsets;
    }

    // Quick check for an integer
    public static boolean isInteger(String str) {
        if (str == null) {
            return false;
        }
        int length = str.length();
        if (length == 0) {
            return false;
        }
        int i = 0;
        if (str.charAt(0) == '-') {
            if (length == 1) {
                return false;
            }
            i = 1;
        }
        for (; i < length; i++) {
            char c = str.charAt(i);
            if (c <= '/' || c >= ':') {
                return false;
            }
        }
        return true;
    }
}
