/*
 * Turns comma-separated address rows into CRF training lines: each method reads a file through
 * FileIO, skips the header row, splits each record on commas and its fields into tokens, and
 * builds a token list with a parallel tag list from TagNames. The two lists are joined into one
 * line per record, the lines are collected, and the list is written through FileIO after the loop.
 * crfLabelData1 decides tags by looking tokens up in CRFInference's static sets, while the three
 * open-address methods tag purely by column position. A row that throws is printed, logged and
 * skipped. LOGGER is assigned only in main, so the logging in the other methods relies on main
 * having run first.
 */
package com.obreren.crf.datapreprocessing;

import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.util.FileIO;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class CreateCRFLabelledDataFromTrainFile {
    static String trainFileLocation = "H:\\Consulting\\ClientCo\\Docs\\Discovery\\AddressExamples\\InternationalAndGermanAddresses\\openaddr-collected-europe-7z\\openaddr-collected-europe\\fr\\nord-short.csv";
    /**
     * Output path shared by all four labelling methods.
     */
    String crfLabelledDataFileLocation = "H:\\Consulting\\ClientCo\\Docs\\Discovery\\AddressExamples\\InternationalAndGermanAddresses\\openaddr-collected-europe-7z\\openaddr-collected-europe\\fr\\nord_CRFLabelled-short.txt";
    /**
     * Only crfLabelOpenAddresses_IONoCityName writes to this path, with the CSV rows it rebuilds.
     */
    String csvDataFileLocation = "H:\\Consulting\\ClientCo\\Docs\\Discovery\\AddressExamples\\InternationalAndGermanAddresses\\openaddr-collected-europe-7z\\openaddr-collected-europe\\de\\sn\\statewide_NoCity-short1.csv";
    Regexes regexes = new Regexes();

    /**
     * Assigned only in main; the other methods set GetAndSetLoggerClass again but never reassign
     * this field.
     */
    private static Logger LOGGER;

    public static void main(String args[]) {

        CreateCRFLabelledDataFromTrainFile ccld = new CreateCRFLabelledDataFromTrainFile();
        GetAndSetLoggerClass.setInstance(Logger.getLogger(CreateCRFLabelledDataFromTrainFile.class));
        LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
        // Only the Italian variant runs from main; the other methods are reached only by calling
        // them directly.
        ccld.crfLabelOpenAddresses_IO_Italian(trainFileLocation);
    }

    /**
     * Labels records of a training file whose first three fields are the street line,
     * the city and the state with zipcode.
     *
     * @param trainFileLocation
     */
    public void crfLabelData1(String trainFileLocation) {
        GetAndSetLoggerClass.setInstance(Logger.getLogger(CreateCRFLabelledDataFromTrainFile.class));
        FileIO fileIO = new FileIO();
        ArrayList<String> outputRecords = new ArrayList<String>();
        List<String> trainRecords = fileIO.readInputsFromFile(trainFileLocation);
        // Called before the loop in every method; its return value is not kept, and crfLabelData1
        // reads CRFInference's static sets after it.
        CRFInference.getInstance();
        ArrayList<String> xbarList = null;
        ArrayList<String> ybar = null;
        // Start with i=1 as the first record is the header
        for (int i = 1; i < trainRecords.size(); i++) {
            String trainRecord = "";
            try {
                trainRecord = trainRecords.get(i);
                xbarList = new ArrayList<String>();
                ybar = new ArrayList<String>();
                String[] trainRecordArray = trainRecord.split(",");
                String addressStr1 = trainRecordArray[0].trim();
                String addressStr2 = trainRecordArray[1].trim();
                String addressStr3 = trainRecordArray[2].trim();
                String[] addressStr1Array = addressStr1.split("\\s+");
                String[] addressStr2Array = addressStr2.split("\\s+");
                String[] addressStr3Array = addressStr3.split("\\s+");
                // Process string 1
                // The first token is the street number
                xbarList.add(addressStr1Array[0]);
                ybar.add(TagNames.STNO.toString());
                // Tokens before the street title are part of the street name
                int indexIntoStr1Array = 1;
                // The loop stops at the first token found in streettitles, looked up as written,
                // while the apartment-title check below uppercases the token first. If no token is
                // a street title, the index runs past the array, and the exception sends the row
                // to the catch.
                while (!CRFInference.streettitles.contains(addressStr1Array[indexIntoStr1Array])) {
                    xbarList.add(addressStr1Array[indexIntoStr1Array]);
                    ybar.add(TagNames.STNAME.toString());
                    indexIntoStr1Array++;
                }
                // Else it is a street title
                xbarList.add(addressStr1Array[indexIntoStr1Array]);
                ybar.add(TagNames.STTITLE.toString());
                // The street line must continue past the title, since the next line reads the
                // following token; a line ending at its street title throws and the row is
                // skipped.
                indexIntoStr1Array++;
                // If it is apartment title
                while (CRFInference.apttitles.contains(addressStr1Array[indexIntoStr1Array].toUpperCase())) {
                    xbarList.add(addressStr1Array[indexIntoStr1Array]);
                    ybar.add(TagNames.APTTITE.toString());
                    indexIntoStr1Array++;
                }
                // Else it must be the apartment number
                Pattern pDigits = Regexes.isDigitsOnly;
                Matcher mDigits = pDigits.matcher(addressStr1Array[indexIntoStr1Array]);
                boolean isDigits = mDigits.find();
                // Assertions are checked only when the JVM runs with -ea, and AssertionError is
                // not an Exception, so a failed check then ends the whole run instead of skipping
                // the row; without -ea the token is tagged APTNUMBER whatever it holds.
                assert (isDigits);
                xbarList.add(addressStr1Array[indexIntoStr1Array]);
                ybar.add(TagNames.APTNUMBER.toString());
                // With assertions off, any street-line tokens after the apartment number are never
                // added, so they vanish from the output line.
                assert (indexIntoStr1Array == addressStr1Array.length - 1);
                // Process String 2
                // All tokens of the second address string are the city name
                int indexIntoStr2Array = 0;
                while (indexIntoStr2Array < addressStr2Array.length) {
                    xbarList.add(addressStr2Array[indexIntoStr2Array]);
                    ybar.add(TagNames.CITYNAME.toString());
                    indexIntoStr2Array++;
                }
                // Process String 3
                // State name and zipcode
                assert (addressStr3Array.length == 2);
                // This tests whether the next name is one of known state names
                assert (CRFInference.stateNames.contains(addressStr3Array[0]));
                xbarList.add(addressStr3Array[0].trim());
                ybar.add(TagNames.STATENAME.toString());
                // Next element is zipcode
                mDigits = pDigits.matcher(addressStr3Array[1]);
                isDigits = mDigits.find();
                assert (isDigits);
                xbarList.add(addressStr3Array[1]);
                ybar.add(TagNames.ZIPCODE.toString());
                // Tokens of the remaining fields are tagged START
                // Start with index 3 as the first three strings are already processed.
                for (int index = 3; index < trainRecordArray.length; index++) {
                    String startStr = trainRecordArray[index];
                    // These fields are not trimmed, so a leading space gives an empty first token
                    // that is still tagged START.
                    String[] startStrArray = startStr.split("\\s+");
                    int indexIntoStartStringArray = 0;
                    while (indexIntoStartStringArray < startStrArray.length) {
                        xbarList.add(startStrArray[indexIntoStartStringArray]);
                        ybar.add(TagNames.START.toString());
                        indexIntoStartStringArray++;
                    }
                }
                String[] xbar = new String[xbarList.size()];
                for (int j = 0; j < xbarList.size(); j++) {
                    xbar[j] = xbarList.get(j);
                }

                // For the sample record this gives 12 Oak Hill St Apt 4 San Jose CA 95112, then "
                // || START", then the ten tags STNO, STNAME, STNAME, STTITLE, APTTITE, APTNUMBER,
                // CITYNAME, CITYNAME, STATENAME, ZIPCODE.
                String strToPersist = xbarList.get(0);
                for (int j = 1; j < xbarList.size(); j++) {
                    strToPersist = strToPersist + " " + xbarList.get(j);
                }
                strToPersist = strToPersist + " || START";
                for (int j = 0; j < ybar.size(); j++) {
                    strToPersist = strToPersist + " " + ybar.get(j);
                }
                outputRecords.add(strToPersist);
                // The size check comes after the add, so the method keeps at most 1000 records and
                // stops reading there, and the 1000th line is not printed.
                if (outputRecords.size() >= 1000) break;
                System.out.println(strToPersist);
            } catch (Exception ex) {
                ex.printStackTrace();
                LOGGER.debug("Error processing trainRecord " + trainRecord, ex);
            }
        }
        LOGGER.debug("OutputRecords size " + outputRecords.size());
        fileIO.writeOutputToFileWithIndex(crfLabelledDataFileLocation, outputRecords);
    }

    /**
     * Labels records of the open addresses dataset.
     * The optional "id" and "hash" fields are tagged START.
     *
     * @param trainFileLocation
     */
    public void crfLabelOpenAddresses_IO(String trainFileLocation) {
        GetAndSetLoggerClass.setInstance(Logger.getLogger(CreateCRFLabelledDataFromTrainFile.class));
        FileIO fileIO = new FileIO();
        ArrayList<String> outputRecords = new ArrayList<String>();
        List<String> trainRecords = fileIO.readInputsFromFile(trainFileLocation);
        CRFInference.getInstance();
        ArrayList<String> xbarList = null;
        ArrayList<String> ybar = null;
        // Start with i=1 as the first record is the header
        for (int i = 1; i < trainRecords.size(); i++) {
            String trainRecord = "";
            try {
                trainRecord = trainRecords.get(i);
                // String.split drops trailing empty strings, so a row whose id and hash columns
                // are empty has only 9 elements; the length checks below handle that, while a row
                // whose fields from index 8 on are all empty is shorter still, index 8 throws, and
                // the row is skipped.
                String[] trainRecordArray = trainRecord.split(",");
                xbarList = new ArrayList<String>();
                ybar = new ArrayList<String>();
                ArrayList<String> csvxbarList = new ArrayList<String>();
                // Process hdr[2] - street no
                String streetNumber = trainRecordArray[2];
                // Empty pieces are not skipped here, so an empty street-number field adds one
                // empty token tagged STNO.
                String[] streetNumberArray = streetNumber.split(" ");
                for (int j = 0; j < streetNumberArray.length; j++) {
                    xbarList.add(streetNumberArray[j]);
                    ybar.add(TagNames.STNO.toString());
                }
                // Done with hdr[2]
                // Process hdr[3] - street name
                String streetName = trainRecordArray[3].trim();
                // The field is trimmed before the split, but two spaces inside it still produce an
                // empty token, which this loop keeps.
                String[] streetNameArray = streetName.split(" ");
                for (int j = 0; j < streetNameArray.length; j++) {
                    xbarList.add(streetNameArray[j]);
                    ybar.add(TagNames.STNAME.toString());
                }
                // Done with hdr[3]
                // Process hdr[4] = street name
                streetName = trainRecordArray[4].trim();
                streetNameArray = streetName.split(" ");
                for (int j = 0; j < streetNameArray.length; j++) {
                    // Skipping empty pieces means an empty second street-name column adds nothing,
                    // since splitting an empty string on a space yields one empty string.
                    if (streetNameArray[j].equals("")) continue;
                    xbarList.add(streetNameArray[j]);
                    ybar.add(TagNames.STNAME.toString());
                }
                // Done with hdr[4]
                // Process hdr[5] - city name
                String cityName = trainRecordArray[5];
                // Unlike columns 6 and 7, empty pieces of column 5 are not skipped, so an empty
                // first city column adds one empty CITYNAME token.
                String[] cityNameArray = cityName.split(" ");
                for (int j = 0; j < cityNameArray.length; j++) {
                    xbarList.add(cityNameArray[j]);
                    ybar.add(TagNames.CITYNAME.toString());
                }
                // Done with hdr[5]
                // Process hdr[6] - city name
                cityName = trainRecordArray[6];
                cityNameArray = cityName.split(" ");
                for (int j = 0; j < cityNameArray.length; j++) {
                    if (cityNameArray[j].equals("")) continue;
                    xbarList.add(cityNameArray[j]);
                    ybar.add(TagNames.CITYNAME.toString());
                }
                // Done with hdr[6]
                // Process hdr[7] - city name
                cityName = trainRecordArray[7];
                cityNameArray = cityName.split(" ");
                for (int j = 0; j < cityNameArray.length; j++) {
                    if (cityNameArray[j].equals("")) continue;
                    xbarList.add(cityNameArray[j]);
                    ybar.add(TagNames.CITYNAME.toString());
                }
                // Done with hdr[7]
                // Process hdr[8] - zipcode
                String zipCode = trainRecordArray[8];
                // An empty zipcode column adds no token and no tag, which keeps the two lists the
                // same length.
                if (!zipCode.equals(null) && !zipCode.equals("")) {
                    xbarList.add(zipCode);
                    ybar.add(TagNames.ZIPCODE.toString());
                }
                // The id column is read only when the split kept it, as trailing empty columns are
                // dropped.
                if (trainRecordArray.length >= 10) {
                    // Process hdr[9] - ID
                    String id = trainRecordArray[9];
                    if (!id.equals(null) && !id.equals("")) {
                        xbarList.add(id);
                        ybar.add(TagNames.START.toString());
                    }
                }
                if (trainRecordArray.length >= 11) {
                    // Process hdr[10] - hash
                    String hash = trainRecordArray[10];
                    if (!hash.equals(null) && !hash.equals("")) {
                        xbarList.add(hash);
                        ybar.add(TagNames.START.toString());
                    }
                }
                // Finally add the tag "Start" at the beginning of ybarList and "End" at the end of xbarList and ybarList
                ybar.add(0, TagNames.START.toString());
                xbarList.add(TagNames.END.toString());
                ybar.add(TagNames.END.toString());
                String[] xbar = new String[xbarList.size()];
                for (int j = 0; j < xbarList.size(); j++) {
                    xbar[j] = xbarList.get(j);
                }
                String strToPersist = xbarList.get(0);
                for (int j = 1; j < xbarList.size(); j++) {
                    strToPersist = strToPersist + " " + xbarList.get(j);
                }
                // The tag side of the written line starts with this literal START, followed by the
                // START tag inserted into ybar.
                strToPersist = strToPersist + " || START";
                for (int j = 0; j < ybar.size(); j++) {
                    strToPersist = strToPersist + " " + ybar.get(j);
                }
                outputRecords.add(strToPersist);
            } catch (Exception ex) {
                ex.printStackTrace();
                LOGGER.error("Error processing trainRecord ", ex);
            }

        }
        System.out.println("OutputRecords size " + outputRecords.size());
        LOGGER.debug("OutputRecords size " + outputRecords.size());
        // Written once after the loop, so the file holds only rows that got through without an
        // exception.
        fileIO.writeOutputToFileWithIndexAndStartPrefix(crfLabelledDataFileLocation, outputRecords);
    }

    /**
     * Tags the same columns as crfLabelOpenAddresses_IO except the three city columns, which add
     * no tokens, and also rebuilds each row as CSV text with those three columns emptied, written
     * to csvDataFileLocation.
     */
    public void crfLabelOpenAddresses_IONoCityName(String trainFileLocation) {
        GetAndSetLoggerClass.setInstance(Logger.getLogger(CreateCRFLabelledDataFromTrainFile.class));
        FileIO fileIO = new FileIO();
        ArrayList<String> outputRecords = new ArrayList<String>();
        List<String> trainRecords = fileIO.readInputsFromFile(trainFileLocation);
        CRFInference.getInstance();
        ArrayList<String> xbarList = null;
        ArrayList<String> ybar = null;
        // Holds one rebuilt CSV line per row that completes; it lives outside the loop, unlike the
        // per-row lists.
        ArrayList<String> csvxbarsList = new ArrayList<String>();
        // Start with i=1 as the first record is the header
        for (int i = 1; i < trainRecords.size(); i++) {
            String trainRecord = "";
            try {
                trainRecord = trainRecords.get(i);
                String[] trainRecordArray = trainRecord.split(",");
                xbarList = new ArrayList<String>();
                ybar = new ArrayList<String>();
                ArrayList<String> csvxbarList = new ArrayList<String>();

                // The first two fields are copied unchanged and are not labelled.
                csvxbarList.add(trainRecordArray[0]);
                csvxbarList.add(trainRecordArray[1]);

                // Process hdr[2] - street no
                String streetNumber = trainRecordArray[2];
                String[] streetNumberArray = streetNumber.split(" ");
                for (int j = 0; j < streetNumberArray.length; j++) {
                    xbarList.add(streetNumberArray[j]);
                    ybar.add(TagNames.STNO.toString());
                    // Each street-number token becomes its own CSV column, since the join below
                    // puts a comma after every non-placeholder entry.
                    csvxbarList.add(streetNumberArray[j]);
                }
                // Done with hdr[2]
                // Process hdr[3] - street name
                String streetName = trainRecordArray[3].trim();
                String[] streetNameArray = streetName.split(" ");
                for (int j = 0; j < streetNameArray.length; j++) {
                    xbarList.add(streetNameArray[j]);
                    ybar.add(TagNames.STNAME.toString());
                    // A multi-word street name is spread over several columns, e.g. Rue de la Paix
                    // becomes Rue,de,la,Paix in the rebuilt line.
                    csvxbarList.add(streetNameArray[j]);
                }
                // Done with hdr[3]
                // Process hdr[4] = street name
                streetName = trainRecordArray[4].trim();
                streetNameArray = streetName.split(" ");
                for (int j = 0; j < streetNameArray.length; j++) {
                    if (streetNameArray[j].equals("")) continue;
                    xbarList.add(streetNameArray[j]);
                    ybar.add(TagNames.STNAME.toString());
                    csvxbarList.add(streetNameArray[j]);
                }
                // Done with hdr[4]
                // Skip hdr[5] - cityName
                String cityName = trainRecordArray[5];
                String[] cityNameArray = cityName.split(" ");
                // A lone comma is a placeholder that the join below appends as it is, giving an
                // empty column where the city name was.
                csvxbarList.add(",");
                // Skip hdr[6] - cityName
                cityName = trainRecordArray[6];
                cityNameArray = cityName.split(" ");
                csvxbarList.add(",");
                // Skip hdr[7] - cityName
                cityName = trainRecordArray[7];
                cityNameArray = cityName.split(" ");
                csvxbarList.add(",");
                // Process hdr[8] - zipcode
                String zipCode = trainRecordArray[8];
                if (!zipCode.equals(null) && !zipCode.equals("")) {
                    xbarList.add(zipCode);
                    ybar.add(TagNames.ZIPCODE.toString());
                }
                // The zipcode goes into the CSV even when empty, and the join then adds a comma
                // after it, so the column stays in place.
                csvxbarList.add(trainRecordArray[8]);
                if (trainRecordArray.length >= 10) {
                    // Process hdr[9] - ID
                    String id = trainRecordArray[9];
                    if (!id.equals(null) && !id.equals("")) {
                        xbarList.add(id);
                        ybar.add(TagNames.START.toString());
                        csvxbarList.add(trainRecordArray[9]);
                    } else {
                        // An empty id column still gets a placeholder so the hash column that
                        // follows keeps its position.
                        csvxbarList.add(",");
                    }
                } else {
                    csvxbarList.add(",");
                }
                // Done with hdr[9]
                if (trainRecordArray.length >= 11) {
                    // Process hdr[10] - hash
                    String hash = trainRecordArray[10];
                    if (!hash.equals(null) && !hash.equals("")) {
                        xbarList.add(hash);
                        ybar.add(TagNames.START.toString());
                        csvxbarList.add(trainRecordArray[10]);
                    }
                } else {
                    // A row without a hash column gets a placeholder; a hash column that is
                    // present but empty adds nothing to the CSV.
                    csvxbarList.add(",");
                }
                // Done with hdr[10]
                // Finally add the tag "Start" at the beginning of ybarList and "End" at the end of xbarList and ybarList
                ybar.add(0, TagNames.START.toString());
                xbarList.add(TagNames.END.toString());
                ybar.add(TagNames.END.toString());
                String[] xbar = new String[xbarList.size()];
                for (int j = 0; j < xbarList.size(); j++) {
                    xbar[j] = xbarList.get(j);
                }
                String strToPersist = xbarList.get(0);
                for (int j = 1; j < xbarList.size(); j++) {
                    strToPersist = strToPersist + " " + xbarList.get(j);
                }
                strToPersist = strToPersist + " || START";
                for (int j = 0; j < ybar.size(); j++) {
                    strToPersist = strToPersist + " " + ybar.get(j);
                }
                outputRecords.add(strToPersist);

                // Non-placeholder entries get a comma appended and placeholders are appended as
                // they are, e.g. x, y, 12, Rue, de, la, Paix, three placeholders, 75002, 7, ab
                // joins to x,y,12,Rue,de,la,Paix,,,,75002,7,ab, with a trailing comma.
                String csvRecord = "";
                for (int j = 0; j < csvxbarList.size(); j++) {
                    if (j == 0) {
                        if (csvxbarList.get(j).equals(",")) {
                            csvRecord = csvxbarList.get(j);
                        } else {
                            csvRecord = csvxbarList.get(j) + ",";
                        }
                    } else if (csvxbarList.get(j).equals(",")) {
                        csvRecord = csvRecord + csvxbarList.get(j);
                    } else {

                        csvRecord = csvRecord + csvxbarList.get(j) + ",";
                    }

                }
                csvxbarsList.add(csvRecord);
            } catch (Exception ex) {
                ex.printStackTrace();
                LOGGER.error("Error processing trainRecord ", ex);
            }

        }
        System.out.println("OutputRecords size " + outputRecords.size());
        LOGGER.debug("OutputRecords size " + outputRecords.size());
        fileIO.writeOutputToFileWithIndexAndStartPrefix(crfLabelledDataFileLocation, outputRecords);
        // Both files are written after the loop, each holding one line for every row that
        // completed.
        fileIO.writeOutputToFileWithIndex(csvDataFileLocation, csvxbarsList);
    }

    /**
     * Runs the same per-column steps as crfLabelOpenAddresses_IO, including the START and END
     * wrapping, and writes to the same crfLabelledDataFileLocation; this is the method main calls.
     */
    public void crfLabelOpenAddresses_IO_Italian(String trainFileLocation) {
        GetAndSetLoggerClass.setInstance(Logger.getLogger(CreateCRFLabelledDataFromTrainFile.class));
        FileIO fileIO = new FileIO();
        ArrayList<String> outputRecords = new ArrayList<String>();
        List<String> trainRecords = fileIO.readInputsFromFile(trainFileLocation);
        CRFInference.getInstance();
        ArrayList<String> xbarList = null;
        ArrayList<String> ybar = null;

        // Start with i=1 as the first record is the header
        for (int i = 1; i < trainRecords.size(); i++) {
            String trainRecord = "";
            try {
                trainRecord = trainRecords.get(i);
                String[] trainRecordArray = trainRecord.split(",");
                xbarList = new ArrayList<String>();
                ybar = new ArrayList<String>();
                ArrayList<String> csvxbarList = new ArrayList<String>();

                // Process hdr[2] - street no
                String streetNumber = trainRecordArray[2];
                String[] streetNumberArray = streetNumber.split(" ");
                for (int j = 0; j < streetNumberArray.length; j++) {
                    xbarList.add(streetNumberArray[j]);
                    ybar.add(TagNames.STNO.toString());
                }
                // Done with hdr[2]
                // Process hdr[3] - street name
                String streetName = trainRecordArray[3].trim();
                String[] streetNameArray = streetName.split(" ");
                for (int j = 0; j < streetNameArray.length; j++) {
                    xbarList.add(streetNameArray[j]);
                    ybar.add(TagNames.STNAME.toString());
                }
                // Done with hdr[3]
                // Process hdr[4] = street name
                streetName = trainRecordArray[4].trim();
                streetNameArray = streetName.split(" ");
                for (int j = 0; j < streetNameArray.length; j++) {
                    if (streetNameArray[j].equals("")) continue;
                    xbarList.add(streetNameArray[j]);
                    ybar.add(TagNames.STNAME.toString());
                }
                // Done with hdr[4]
                // Process hdr[5] - cityName
                String cityName = trainRecordArray[5];
                String[] cityNameArray = cityName.split(" ");
                for (int j = 0; j < cityNameArray.length; j++) {
                    xbarList.add(cityNameArray[j]);
                    ybar.add(TagNames.CITYNAME.toString());
                }
                // Done with hdr[5]
                // Process hdr[6] - cityName
                cityName = trainRecordArray[6];
                cityNameArray = cityName.split(" ");
                for (int j = 0; j < cityNameArray.length; j++) {
                    if (cityNameArray[j].equals("")) continue;
                    xbarList.add(cityNameArray[j]);
                    ybar.add(TagNames.CITYNAME.toString());
                }
                // Done with hdr[6]
                // Process hdr[7] - cityName
                cityName = trainRecordArray[7];
                cityNameArray = cityName.split(" ");
                for (int j = 0; j < cityNameArray.length; j++) {
                    if (cityNameArray[j].equals("")) continue;
                    xbarList.add(cityNameArray[j]);
                    ybar.add(TagNames.CITYNAME.toString());
                }
                // Done with hdr[7]
                // Process hdr[8] - zipcode
                String zipCode = trainRecordArray[8];
                if (!zipCode.equals(null) && !zipCode.equals("")) {
                    xbarList.add(zipCode);
                    ybar.add(TagNames.ZIPCODE.toString());
                }
                // The id and hash checks depend on the array length, because split drops trailing
                // empty columns.
                if (trainRecordArray.length >= 10) {
                    // Process hdr[9] - ID
                    String id = trainRecordArray[9];
                    if (!id.equals(null) && !id.equals("")) {
                        xbarList.add(id);
                        ybar.add(TagNames.START.toString());
                    }
                }
                // Done with hdr[9]
                if (trainRecordArray.length >= 11) {
                    // Process hdr[10] - hash
                    String hash = trainRecordArray[10];
                    if (!hash.equals(null) && !hash.equals("")) {
                        xbarList.add(hash);
                        ybar.add(TagNames.START.toString());
                    }
                }
                // Done with hdr[10]
                // Finally add the tag "Start" at the beginning of ybarList and "End" at the end of xbarList and ybarList
                ybar.add(0, TagNames.START.toString());
                xbarList.add(TagNames.END.toString());
                ybar.add(TagNames.END.toString());
                String[] xbar = new String[xbarList.size()];
                for (int j = 0; j < xbarList.size(); j++) {
                    xbar[j] = xbarList.get(j);
                }
                String strToPersist = xbarList.get(0);
                for (int j = 1; j < xbarList.size(); j++) {
                    strToPersist = strToPersist + " " + xbarList.get(j);
                }
                strToPersist = strToPersist + " || START";
                for (int j = 0; j < ybar.size(); j++) {
                    strToPersist = strToPersist + " " + ybar.get(j);
                }
                outputRecords.add(strToPersist);

            } catch (Exception ex) {
                ex.printStackTrace();
                LOGGER.error("Error processing trainRecord ", ex);
            }

        }
        System.out.println("OutputRecords size " + outputRecords.size());
        LOGGER.debug("OutputRecords size " + outputRecords.size());
        // Written once after the loop; rows that threw are missing from the file.
        fileIO.writeOutputToFileWithIndexAndStartPrefix(crfLabelledDataFileLocation, outputRecords);
    }

}
