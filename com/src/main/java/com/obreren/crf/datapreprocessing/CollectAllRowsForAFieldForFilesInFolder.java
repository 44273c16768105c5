/*
 * Builds one list of uppercased city names from the CSV files directly in a folder plus one extra
 * text file, and writes it out through FileIO. main puts a log4j logger into GetAndSetLoggerClass
 * before calling execute, which reads it back, so execute relies on that setup having run. Each
 * CSV file gives the sixth comma-separated field of every row after its header row, and the text
 * file gives each line whole. The names are kept as HashMap keys, so duplicates collapse and the
 * output follows HashMap iteration order rather than file order.
 */
package com.obreren.crf.datapreprocessing;

import com.obreren.crf.util.FileIO;
import com.obreren.crf.util.GetAndSetLoggerClass;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.LineIterator;
import org.apache.commons.io.filefilter.FileFilterUtils;
import org.apache.log4j.Logger;

public class CollectAllRowsForAFieldForFilesInFolder {
    private String folder = "H:\\Consulting\\ClientCo\\Docs\\Discovery\\AddressExamples\\InternationalAndGermanAddresses\\openaddr-collected-europe-7z\\openaddr-collected-europe\\fr\\";
    private String outputFilesLocation = folder + "francecitynames.txt";
    /**
     * Keys are the uppercased names and every value is the empty string, so the map acts as a set:
     * a name met in several rows or files is kept once, e.g. Lille and LILLE both become one LILLE
     * key.
     */
    private HashMap<String, String> cityNames = new HashMap<String, String>();
    private static Logger LOGGER;

    private FileIO fileIO = new FileIO();

    public static void main(String args[]) {
        LOGGER = Logger.getLogger(CollectAllRowsForAFieldForFilesInFolder.class);
        GetAndSetLoggerClass.setInstance(LOGGER);

        CollectAllRowsForAFieldForFilesInFolder car = new CollectAllRowsForAFieldForFilesInFolder();
        car.execute();
    }

    public void execute() {
        LOGGER = GetAndSetLoggerClass.getInstance().getLogger();


        // A null directory filter means subfolders are not searched, and the suffix match is
        // case-sensitive, so a name ending in .CSV is not listed.
        Collection<File> files = FileUtils.listFiles(new File(folder), FileFilterUtils.suffixFileFilter("csv"), null);
        // French city names file, one city per line.
        File localFile = new File("H:\\Consulting\\ClientCo\\Docs\\Discovery\\AddressExamples\\InternationalAndGermanAddresses\\FromAnalyst\\sent_testing_ref_9_19\\sent_testing_ref_9_19\\french_files\\french_cities.txt");
        files.add(localFile);
        for (File file : files) {
            try {
                // The finally block below closes this iterator even when reading or splitting a
                // row throws.
                LineIterator it = FileUtils.lineIterator(file);
                try {
                    // CSV files start with a header row, which is not a city name.
                    if (!file.getName().endsWith("txt") && it.hasNext()) {
                        it.nextLine();
                    }
                    while (it.hasNext()) {
                        String line = it.nextLine();
                        if (null == line) continue;
                        String fileName = file.getName();
                        // Files whose names contain any of these four strings are read but add no
                        // names; the added text file's name contains none of them, so its lines
                        // are kept.
                        if (fileName.contains("CRF") || fileName.contains("test") || fileName.contains("city") || fileName.contains("short")) {
                        } else {
                            if (file.getName().endsWith("txt")) {
                                // This is the french_cities text file
                                cityNames.put(line.toUpperCase(), "");
                            } else {
                                String[] fields = line.split(",");
                                // Index 5 is the sixth column, e.g. the row a,b,c,d,e,Lille adds
                                // LILLE.
                                cityNames.put(fields[5].toUpperCase(), "");
                            }
                        }

                    }
                } finally {
                    it.close();
                }

            } catch (IOException e) {
                // Only IOException is caught, so a file that cannot be opened or read is logged
                // and the loop goes on to the next file.
                LOGGER.error("Error processing FileUtils.lineiterator", e);
                e.printStackTrace();
            }
        }

        ArrayList<String> cityNamesList = new ArrayList<>();
        Set<String> cityNamesIter = cityNames.keySet();
        for (String cityNamesKey : cityNamesIter) {
            cityNamesList.add(cityNamesKey);
        }

        // Runs once, after every file is read, so the output holds the names gathered from all of
        // them.
        fileIO.writeOutputToFile(outputFilesLocation, cityNamesList);


    }

}
