/*
 * Finds spans of tokens that look like a US first address line from per-token HMM labels.
 * validateAddress runs six full relabeling passes in place, in sequence, so each pass sees the
 * results of the earlier ones. It then pairs each street suffix with the closest preceding street
 * number or PO box type and keeps spans whose labels and suffix pass the checks. The constructor
 * calls USCanadaUKPostalData.create so the state and suffix lists are filled first.
 */
package com.obreren.runHMMAddress;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class USAddressLine1Validator {

    private static Logger logger = Logger.getLogger("USAddressLine1Validator");

    private static String usZipCodeRegex = "\\b(\\d{5})(-\\d{4})?\\b";

    public USAddressLine1Validator() {
        USCanadaUKPostalData.create();
    }

    /**
     * Returns inclusive start and end index pairs. It returns null when the two list lengths
     * differ or when there is no start or suffix anchor, and an empty list when no span passes.
     * predictedLabels is rewritten in place.
     */
    public List<Tuple<Integer, Integer>> validateAddress(List<String> predictedLabels, List<String> observations) {

        boolean allGood = true;
        if (observations.size() != predictedLabels.size()) {
            return null;
        }

        // A token directly before a street suffix is taken as part of the street name
        for (int ilab = 0; ilab < predictedLabels.size()-1; ilab++) {
            if (!predictedLabels.get(ilab).equals("streetName") && predictedLabels.get(ilab+1).equals("streetSuffix")) {
                predictedLabels.set(ilab, "streetName");
            }

        }

        for (int ilab = 0; ilab < predictedLabels.size()-1; ilab++) {
            // A poBoxNumber that does not follow a poBoxType and that comes before a streetName is
            // treated as a house number.
            if (ilab > 0 &&
                    predictedLabels.get(ilab).equals("poBoxNumber") &&
                    ! predictedLabels.get(ilab-1).equals("poBoxType") &&
                    predictedLabels.get(ilab+1).equals("streetName")) {
                    predictedLabels.set(ilab, "streetNumber");
            }
        }

        for (int ilab = 0; ilab < predictedLabels.size() - 1; ilab++) {
            // In a run of stateAbbr labels, every label but the last becomes cityName. For
            // example, s, s, s becomes cityName, cityName, s, because index 1 is tested against
            // the unchanged index 2.
            if (predictedLabels.get(ilab).equals("stateAbbr") && predictedLabels.get(ilab + 1).equals("stateAbbr")) {
                predictedLabels.set(ilab, "cityName");
            }
        }

        for (int ilab = 0; ilab < predictedLabels.size() - 1; ilab++) {
            if (predictedLabels.get(ilab).equals("unitType") && predictedLabels.get(ilab + 1).equals("unitType")) {
                // Same run rule for unitType: all but the last unitType in a run become
                // streetSuffix.
                predictedLabels.set(ilab, "streetSuffix");
            }
        }

        for (int ilab = 0; ilab < predictedLabels.size() - 1; ilab++) {
            // The raw token is looked up as is, so its case must match the entries in
            // usStateAbbreviations.
            if (!predictedLabels.get(ilab).equals("stateAbbr") && predictedLabels.get(ilab + 1).equals("zipCode") && USCanadaUKPostalData.usStateAbbreviations.contains(observations.get(ilab))) {
                predictedLabels.set(ilab, "stateAbbr");
            }
        }

        for (int ilab = 0; ilab < predictedLabels.size() - 1; ilab++) {
            if (ilab > 0 && !predictedLabels.get(ilab).equals("contextWord") && predictedLabels.get(ilab - 1).equals("contextWord") && predictedLabels.get(ilab + 1).equals("contextWord")) {
                predictedLabels.set(ilab, "contextWord");
            }
        }

        List<Integer> streetNumberIds = new ArrayList<Integer>();
        List<Integer> zipCodeIds = new ArrayList<Integer>();
        List<Integer> streetSuffixIds = new ArrayList<Integer>();
        List<Integer> poBoxIds = new ArrayList<Integer>();

        for (int labelId = 0; labelId < predictedLabels.size(); labelId++) {
            String predictedLabel = predictedLabels.get(labelId);
            String observation = observations.get(labelId);
            if (predictedLabel.equals("streetNumber")) streetNumberIds.add(labelId);
            else if (predictedLabel.equals("poBoxType")) poBoxIds.add(labelId);
            else if (predictedLabel.equals("streetSuffix")) streetSuffixIds.add(labelId);
            else if (predictedLabel.equals("zipCode") && observation.matches(usZipCodeRegex)) zipCodeIds.add(labelId);
        }

        if (streetNumberIds.size() == 0 && poBoxIds.size() == 0) return null; // no start point
        // The street suffix marks the end of line one, so with no suffix there is no span.
        if (streetSuffixIds.size() == 0) return null; // no end point

        // build offsets starting at each street number or PO Box back up to the nearest street suffix
        List<Tuple<Integer, Integer>> offSets = new ArrayList<Tuple<Integer, Integer>>();
        for (int isuffix = 0; isuffix < streetSuffixIds.size(); isuffix++) {
            int currentSuffixId = streetSuffixIds.get(isuffix);

            // find either start of po box or street number nearest point
            int minDiff = 999999;
            // Stays at the suffix index when no start label precedes it, and the span is then
            // skipped.
            int nearest = currentSuffixId;
            // A backward scan with a strict less-than keeps the closest start label. For "123 Main
            // St" labelled streetNumber, streetName, streetSuffix, the span is (0,2).
            for (int labelId = currentSuffixId-1; labelId > -1; labelId--) {
                if ((poBoxIds.contains(labelId) || streetNumberIds.contains(labelId)) && (currentSuffixId - labelId) < minDiff) {
                    nearest = labelId;
                    minDiff = currentSuffixId - labelId;
                }
            }

            // Check for intervening labels
            if (nearest != currentSuffixId) {
                // check that all labels in between belong to address line 1
                boolean interveningContext = false;
                // Every label from the start up to, but not including, the suffix must be one of
                // these. Any other label, such as stateAbbr or contextWord, drops the span.
                final String[] line1Labels = {"streetNumber", "streetName", "poBoxType", "poBoxNumber", "unitType", "unitNumber", "cityName"};
                List<String> allowedLabels = Arrays.asList(line1Labels);
                for (int labelId = nearest; labelId < currentSuffixId; labelId++) {
                        if (!allowedLabels.contains(predictedLabels.get(labelId))) interveningContext = true;
                }

                if (!interveningContext) {
                    Tuple<Integer, Integer> offSet = new Tuple<Integer, Integer>(nearest, currentSuffixId);
                    // Suffixes that share the same closest start label give distinct pairs; only
                    // an exact repeat is skipped.
                    if (!offSets.contains(offSet)) offSets.add(offSet);
                }
            }
        }

        // check the offsets against the rules
        List<Tuple<Integer, Integer>> correctOffsets = new ArrayList<Tuple<Integer, Integer>>();
        for (int ioff = 0; ioff < offSets.size(); ioff++) {
            Tuple<Integer, Integer> offSet = offSets.get(ioff);
            allGood = true;

            String streetSuffix = "";
            String streetName = "";

            for (int labelId = offSet.a; labelId < offSet.b+1; labelId++) {
                // cityName tokens inside the span count toward the street name here. The last
                // streetSuffix in the span is the one checked.
                if (predictedLabels.get(labelId).equals("streetSuffix")) streetSuffix = observations.get(labelId);
                else if (predictedLabels.get(labelId).equals("cityName")) streetName += observations.get(labelId) + " ";
                else if (predictedLabels.get(labelId).equals("streetName")) streetName += observations.get(labelId) + " ";
            }

            // Drops the trailing space added after the last joined token.
            if (streetName.length() > 0) streetName = streetName.substring(0,streetName.length() - 1);

            if (streetSuffix.length() == 0 &&
                    streetName.length() == 0) { allGood = false; }

            // Rule check on valid street suffixes
            if (allGood && streetSuffix.length() > 0 && !USCanadaUKPostalData.streetSuffixes.contains(streetSuffix.toUpperCase())) allGood = false;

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
