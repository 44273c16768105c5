/*
 * Tests encryption in two stages. main builds an FPE protector from the encryption provider and
 * runs a dashed card number through encryption and decryption. testAll then swaps in an AES
 * protector and drives PODClient through detection, plain protection with decryption, and combined
 * detect-and-protect over unstructured text. The static protector field is shared by both stages,
 * so testEncrypDecryption must run before testAll replaces it in order to test the FPE protector.
 * Each run generates fresh AES keys, so encrypted output differs from run to run.
 */
package com.obreren.dglighttest;

import com.obreren.dglight.PODClient;
import com.obreren.dglight.ProtectionService;
import com.obreren.dglight.abstractclass.Protection;
import com.obreren.dglight.enums.PolicyEnum;
import com.obreren.dglight.enums.SensitiveTypesEnum;
import com.obreren.dglight.interfaces.DetectionResult;
import com.obreren.dglight.interfaces.ProtectionBuilder;
import com.obreren.dglight.interfaces.ProtectionProvider;
import com.obreren.dglight.returnobjects.SensitiveData;
import com.obreren.dglight.unstructured.EncryptionMarkerBean;
import com.obreren.dglight.util.ProtectionConstants;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.KeyGenerator;

public class TestEncryptionDecryption {

		/**
		 * Built in main for the FPE round trip; testAll replaces it with an AES protector that
		 * serves as the PODClient default and also as the override for dash-separated card numbers.
		 */
		private static Protection protector = null;
		public static void main(String[] args) throws Exception {
			ProtectionProvider ip = ProtectionService.getProtectionProvider(ProtectionConstants.ENCRYPTION_NAME);
			ProtectionBuilder protectionBuilder = ip.getBuilder();
			String fpe 			= "FPE";
			// The algorithm is chosen by the string stored under ENCRYPTION_ALGO: FPE here, AES
			// later in testAll.
			protectionBuilder.setParamValue(ProtectionConstants.ENCRYPTION_ALGO, fpe);
			// The key comes from a JCE AES KeyGenerator and is held only by the protector built
			// from this builder. Decryption therefore works only through that same protector
			// within this run.
			protectionBuilder.setEncryptionKey(KeyGenerator.getInstance("AES").generateKey());
			protector = protectionBuilder.build(); 
			testEncrypDecryption();
			testAll();
		}
		
		private static void testEncrypDecryption() throws Exception{
			String sensitiveData		= "4444-4444-4444-4444";
			String encryptedData 		= protector.getProtectedData(sensitiveData);
			// Decrypts with the same protector instance and so the same key. The third printed
			// line can then be compared with the first to check the round trip.
			String decryptedData 		= protector.doDecryption(encryptedData);
			System.out.println("Data before Encryption :"+sensitiveData);
			System.out.println("Encrypted result: "+encryptedData);
			System.out.println("Decrypted result: "+decryptedData);
		}
	
	private static void testAll() throws Exception {
		
		// Detection is limited to the PII policy.
		List<PolicyEnum> lstpolicy = new ArrayList<>();
		lstpolicy.add(PolicyEnum.PII);
		
		EncryptionMarkerBean marker = new EncryptionMarkerBean();
		// The marker uses "?" as its delimiter, "Test" as its general marker and sets the
		// new-specific-marker flag; it reaches the client through addEncryptionMarker.
		marker.setEncryptiondelimitercharacter("?");
		marker.setGeneralEncryptionMarker("Test");
		marker.setNewSpecificEncryptionMarker(true);
		
		// PODClient refuses FPE for un-structured data, so this part runs with AES.
		protector = ProtectionService.getProtectionProvider(ProtectionConstants.ENCRYPTION_NAME).getBuilder()
				.setParamValue(ProtectionConstants.ENCRYPTION_ALGO, "AES").setEncryptionKey(KeyGenerator.getInstance("AES").generateKey()).build();
		Map<SensitiveTypesEnum,Protection> sensitivetypeprotectionmap = new HashMap<>();
		// The same AES protector is both the default and the override for
		// CREDIT_CARD_DASH_SEPARATION, so dash-separated card numbers use the same key as
		// everything else.
		sensitivetypeprotectionmap.put(SensitiveTypesEnum.CREDIT_CARD_DASH_SEPARATION,protector);
		
		
		
		PODClient podclient = new PODClient.Builder()
				.addPolicy(lstpolicy)
				.addEncryptionMarker(marker)
				.addProtectionType(protector)
				.overrideSensitivetypeprotection(sensitivetypeprotectionmap).build();
		
		try {
			// For each detected span, reports the start and end index, token and type id. It also
			// prints the enum value and name when the enum lookup is not null.
			DetectionResult dr = podclient.doDetection("My address is 430 walnut ave fremont ca 94538 united states and"
					+ " My address is 220 walnut ave fremont ca 94538 united states my CCNO is 4565-6536-5698-8965");
			List<SensitiveData> lstdata = dr.getSensitiveDataInfo();
			for (SensitiveData sd : lstdata) {
				System.out.println(" Start Index      : " + sd.getStartIndex());
				System.out.println(" End Index        : " + sd.getEndIndex());
				System.out.println(" Sensitive Data   : " + sd.getToken());
				System.out.println(" Sensitive Type Id: " + sd.getType());
				SensitiveTypesEnum sentype = sd.getSensitiveTypeEnum();
				if(sentype!= null) {
					System.out.print(sentype.getValue() + " - ");
					System.out.print(sentype.name());
				}
				System.out.println("");
				System.out.println("");
			}
			
			// Protects the whole string with the default protector, without detection. The next
			// step decrypts it through the same client, which holds the same key.
			String str = podclient.doProtection("Text to Encrypte");
			System.out.println("Encrypted data "+str);
			str = podclient.doDecryption(str);
			System.out.println("Decrypted data "+str);
			// This long sample mixes addresses, card numbers, dates, identity numbers, phone
			// numbers, an IP, an email, bank codes and a vehicle number. Which spans get replaced
			// depends on what the PII policy detects.
			str = podclient.doDetectnProtect("usaddress 4308 walnut ave Apt. 123 fremont, ca 94538, Ukaddress P.O. Box 723 9351 Habitant Road Ambleside WE A4 9KK United Kingdom, "
					+ "canadaaddress 956-3337 Cras Rd.,Rae Lakes,Northwest Territories,X6Z 6R2,Canada,"
					+ " addressline 110 Campus Dr, AK, Stamford, WC2N 5DU, CA, "
					+ "ccno digit 4591694380381, ccnpspace separated 3410 924055 50778, "
					+ "ccnodashseparated 3780-3310-7230-547, ccexpirydate 12/15/2015,"
					+ "DOB 01/12/2014, DOD 15/12/1987,date 15/11/2014, UKDLnumber MORGA657054SM9IJ, "
					+ "UK postal code LS1 3DA, denamrkpostal code 4242, partname VALENTINA, "
					+ "fullname jim garry, UK nationalinsurancenumber JZ 31 88 86 B,"
					+ " italianfiscalcde TTT VLD 90R20 H517P, frenchinsee 166019675577742, "
					+ "spanish NIEcode Z8535284N, swtrland AHV 756.8888.9999.20, denamrkcpr 220550-6218,"
					+ " SSNodigitsonly 286164211, ssno dash '115-29-9854, ssnospace 617 75 7163',"
					+ "telephonegigitonly 4409328969, telephonespaceseparation 607 900 9122,"
					+ " teleponedashsparated 607-900-9122, teledashseparated 732.599.1002,"
					+ " telestandard (732)599-1002,telstdwithspace is (314) 685-7783"
					+ " and my name is John will Smith,tel_space 346 589 9621, teldash 727-609-9107, "
					+ "Ip 192.168.0.68, tel digit 6016977656, TelStdWithoutSpace (440)932-8969, "
					+ "european phone (+49) 89 3086191,email england@eng.co.uk,"
					+ "110 Campus Dr. Berkeley CA 94111,ABA 026009593, bankacc BH67BMAG00001299123456,NPI 1132286141, "
					+ "swiftcode BOFAUS3DCRD,salary 23000, UKpostalcode old WF1 2UP,"
					+ " Vihicle idenumber 2HNYD28269H524149");
			
			System.out.println("Unstructured Protected "+str);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
