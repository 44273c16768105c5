/*
 * Reads the generated SpainAddress.txt and writes CRF_Labelled_Spain.txt, where each address
 * becomes one labelled training line. The upper-cased words are wrapped in START and END, followed
 * by " || " and one Address label per word, also wrapped. SpainAddressGeneration must have written
 * its file first.
 */
package com.obreren.crf.datageneration;

import com.obreren.crf.util.CommentSkippingReader;
import com.obreren.crf.util.FileIO;
import com.obreren.crf.util.Utils;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public class SpainCRFLabelledFileGeneration {
	FileIO fileIO = new FileIO();
	Utils utils = new Utils();
	public static void main(String[] args) {
		SpainCRFLabelledFileGeneration espcrflfg=new SpainCRFLabelledFileGeneration();
		espcrflfg.generateCRFLabelledFile();
	}
	public void generateCRFLabelledFile(){
		//Spain
		List<String> crfLabelledAddresses=new ArrayList<String>();
		
		try {
			FileInputStream fis = new FileInputStream("resources/addresses/generatedaddresses/SpainAddress.txt");
			CommentSkippingReader csr = CommentSkippingReader.getInstance(fis,
					"#");
			try {
				String line = csr.readLine();
				String crflabelledLine="";
				while (line != null) {
					line = line.toUpperCase();
					// The label count equals the whitespace-split word count, so "CALLE MAYOR 12"
					// becomes "START CALLE MAYOR 12 END || START Address Address Address END".
					String[] lineElements=line.split("\\s+");
					crflabelledLine="START "+line+" END";
					crflabelledLine=crflabelledLine+" || START";
					for(int i=0;i<lineElements.length;i++){
						crflabelledLine=crflabelledLine+" Address";
					}
					crflabelledLine=crflabelledLine+" END";
					crflabelledLine=utils.convertToUTF8Charset1AtSource(crflabelledLine);
					crfLabelledAddresses.add(crflabelledLine);
						line = csr.readLine();	
						
				}
			}catch (Exception ex) {
				ex.printStackTrace();
			} finally {
				fis.close();
			}
			
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
		// Runs even after a read error, so the output holds the lines gathered so far, or none.
		new java.io.File("resources/addresses/generatedaddresses/CRF_Labelled_Spain.txt").getAbsoluteFile().getParentFile().mkdirs();
		fileIO.writeOutputToFile("resources/addresses/generatedaddresses/CRF_Labelled_Spain.txt",crfLabelledAddresses);
		

	}

}
