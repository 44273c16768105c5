/*
 * Turns each generated Italian address line into one CRF training line. Each line holds the
 * uppercased tokens framed by START and END, then "||", then START, one "Address" label per token,
 * and END. The input is the file written by ItalyAddressGeneration.main, so that generator must
 * run first. The results are written to CRF_Labelled_Italy.txt.
 */
package com.obreren.crf.datageneration;

import com.obreren.crf.util.CommentSkippingReader;
import com.obreren.crf.util.FileIO;
import com.obreren.crf.util.Utils;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public class ItalyCRFLabelledFileGeneration {

	FileIO fileIO = new FileIO();
	Utils utils = new Utils();
	
	public static void main(String[] args) {
		ItalyCRFLabelledFileGeneration generator = new ItalyCRFLabelledFileGeneration();
		generator.generateCRFLabelledFile();
	}
	
	public void generateCRFLabelledFile() {
		//Generate words and their labels.
		List<String> crfLabelledAddresses = new ArrayList<String>();
		try {
			FileInputStream fis = new FileInputStream("resources/addresses/generatedaddresses/ItalyAddresses.txt");
			try {
				// The input is read through CommentSkippingReader, with "#" as its comment marker.
				CommentSkippingReader csr = CommentSkippingReader.getInstance(fis, "#");
				String line = csr.readLine();
				String crflabelledLine = "";
				while (line != null) {
					line = line.toUpperCase();
					// Tokens are split on runs of whitespace. A line with leading whitespace
					// yields an empty first token and so one extra label.
					String[] lineElements = line.split("\\s+");
					// Example: "Via Roma 5" becomes "START VIA ROMA 5 END || START Address Address
					// Address END".
					crflabelledLine = "START " + line + " END";
					crflabelledLine = crflabelledLine + " || START";
					for (int i = 0 ; i < lineElements.length; i ++) {
						crflabelledLine = crflabelledLine + " Address";
					}
					crflabelledLine = crflabelledLine + " END";
					crflabelledLine = Utils.convertToUTF8Charset1AtSource(crflabelledLine);
					crfLabelledAddresses.add(crflabelledLine);
					line = csr.readLine();
				}
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
			finally {
				fis.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Any read error is only printed, so this still writes whatever lines were collected. If
		// the input file is missing, the output is an empty file.
		new java.io.File("resources/addresses/generatedaddresses/CRF_Labelled_Italy.txt").getAbsoluteFile().getParentFile().mkdirs();
		fileIO.writeOutputToFile("resources/addresses/generatedaddresses/CRF_Labelled_Italy.txt", crfLabelledAddresses);
	}
}
