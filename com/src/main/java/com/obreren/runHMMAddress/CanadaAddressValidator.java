package com.obreren.runHMMAddress;

import java.util.ArrayList;
import java.util.List;

/**
 * Corrects HMM token labels for Canadian addresses and returns inclusive [start, end] token spans,
 * from a street number or PO box to the second half of the postal code ("1M4" of "K1M 1M4"), that
 * pass the rule checks.
 */
public class CanadaAddressValidator {

    public CanadaAddressValidator() {
        USCanadaUKPostalData.create();
    }

    /**
     * predictedLabels is modified in place. Returns null on a length mismatch or a missing start
     * or end anchor; otherwise returns a possibly empty list.
     */
    public List<Tuple<Integer, Integer>> validateAddress(List<String> predictedLabels, List<String> observations) {
        if (observations.size() != predictedLabels.size()) return null;
        for (int ilab = 0; ilab < predictedLabels.size()-1; ilab++) {
            if (!predictedLabels.get(ilab).equals("streetName") && predictedLabels.get(ilab+1).equals("streetSuffix")) {
                predictedLabels.set(ilab, "streetName");
            }
            if (ilab > 0 && !predictedLabels.get(ilab).equals("contextWord") && predictedLabels.get(ilab-1).equals("contextWord") && predictedLabels.get(ilab+1).equals("contextWord")) {
                predictedLabels.set(ilab, "contextWord");
            }
        }
        List<Integer> streetNumberIds = new ArrayList<Integer>();
        List<Integer> poBoxIds = new ArrayList<Integer>();
        List<Integer> zipCode2Ids = new ArrayList<Integer>();
        for (int labelId = 0; labelId < predictedLabels.size(); labelId++) {
            String predictedLabel = predictedLabels.get(labelId);
            if (predictedLabel.equals("streetNumber")) streetNumberIds.add(labelId);
            else if (predictedLabel.equals("poBoxType")) poBoxIds.add(labelId);
            else if (predictedLabel.equals("zipCode2") && observations.get(labelId).matches("\\b[0-9][A-Z][0-9]\\b")) zipCode2Ids.add(labelId);
        }
        if (streetNumberIds.size() == 0 && poBoxIds.size() == 0) return null;
        if (zipCode2Ids.size() == 0) return null;
        List<Tuple<Integer, Integer>> offSets = new ArrayList<Tuple<Integer, Integer>>();
        for (int currentZip2Id : zipCode2Ids) {
            int nearest = currentZip2Id;
            for (int labelId = currentZip2Id-1; labelId > -1 && nearest == currentZip2Id; labelId--) {
                if (poBoxIds.contains(labelId) || streetNumberIds.contains(labelId)) nearest = labelId;
            }
            if (nearest == currentZip2Id) continue;
            boolean interveningContext = false;
            for (int labelId = nearest; labelId < currentZip2Id; labelId++) {
                if (predictedLabels.get(labelId).equals("contextWord")) interveningContext = true;
            }
            if (interveningContext) continue;
            Tuple<Integer, Integer> offSet = new Tuple<Integer, Integer>(nearest, currentZip2Id);
            if (observations.size() > currentZip2Id+1 && observations.get(currentZip2Id+1).equals("Canada")) {
                offSet = new Tuple<Integer, Integer>(nearest, currentZip2Id+1);
            }
            if (!offSets.contains(offSet)) offSets.add(offSet);
        }
        List<Tuple<Integer, Integer>> correctOffsets = new ArrayList<Tuple<Integer, Integer>>();
        for (Tuple<Integer, Integer> offSet : offSets) {
            String streetSuffix = "";
            String streetName = "";
            String cityName = "";
            String unitType = "";
            String province = "";
            for (int labelId = offSet.a; labelId < offSet.b+1; labelId++) {
                String label = predictedLabels.get(labelId);
                if (label.equals("streetSuffix")) streetSuffix = observations.get(labelId);
                else if (label.equals("cityName")) cityName += observations.get(labelId) + " ";
                else if (label.equals("streetName")) streetName += observations.get(labelId) + " ";
                else if (label.equals("unitType")) unitType = observations.get(labelId);
                else if (label.equals("stateAbbr")) province = observations.get(labelId);
            }
            boolean allGood = streetSuffix.length() > 0 || cityName.length() > 0 || streetName.length() > 0;
            if (allGood && streetSuffix.length() > 0 && !USCanadaUKPostalData.streetSuffixes.contains(streetSuffix.toUpperCase())) allGood = false;
            if (allGood && unitType.length() > 0 && !USCanadaUKPostalData.unitTypes.contains(unitType.toUpperCase())) allGood = false;
            if (allGood && !USCanadaUKPostalData.candaStateAbbreviations.contains(province.toUpperCase())) allGood = false;
            if (allGood) correctOffsets.add(offSet);
        }
        return correctOffsets;
    }
}
