/*
 * Turns the addresses written by PortugalAddressGeneration.main into CRF training lines, so that
 * main must run first to create resources/addresses/PortugalAddress.txt. Each input line is
 * uppercased, split on whitespace, and paired with one "Address" label per token. All lines go to
 * resources/addresses/trainingfiles/CRF_Labelled_Portugal.txt.
 */
package com.obreren.crf.datageneration;

import com.obreren.crf.addressesdata.PortugueseAddressesData;
import com.obreren.crf.util.CommentSkippingReader;
import com.obreren.crf.util.FileIO;
import com.obreren.crf.util.Utils;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public class PortugalCRFLabelledFileGeneration {
    FileIO fileIO = new FileIO();
    Utils utils = new Utils();

    public static void main(String args[]) {
        PortugalCRFLabelledFileGeneration pcrflfg = new PortugalCRFLabelledFileGeneration();
        pcrflfg.generateCRFLabelledFile();

    }

    public void generateCRFLabelledFile() {
        CommentSkippingReader csr;
        String crflabelledLine;
        List<String> crfLabelledAddresses = new ArrayList<String>();
        try {
            FileInputStream fis = new FileInputStream("resources/addresses/PortugalAddress.txt");
            csr = CommentSkippingReader.getInstance(fis, "#");
            try {
                String line = csr.readLine();
                crflabelledLine = "";
                while (line != null) {
                    line = line.toUpperCase();
                    String lineElements[] = line.split("\\s+");
                    // The output puts the tokens between START and END, then " || ", then one
                    // label per token between START and END; "RUA SOL 12" becomes "START RUA SOL
                    // 12 END || START Address Address Address END".
                    crflabelledLine = "START" + " " + line + " END";
                    crflabelledLine = crflabelledLine + " || START";
                    for (int i = 0; i < lineElements.length; i++) {
                        crflabelledLine = crflabelledLine + " " + "Address";
                    }
                    crflabelledLine = crflabelledLine + " " + "END";
                    crflabelledLine = Utils.convertToUTF8Charset1AtSource(crflabelledLine);
                    crfLabelledAddresses.add(crflabelledLine);
                    line = csr.readLine();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                fis.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs even if reading failed. The output then holds the lines labelled before the
        // error, or none if the file could not be opened.
        new java.io.File("resources/addresses/trainingfiles/CRF_Labelled_Portugal.txt").getAbsoluteFile().getParentFile().mkdirs();
        fileIO.writeOutputToFile("resources/addresses/trainingfiles/CRF_Labelled_Portugal.txt", crfLabelledAddresses);
    }
}
